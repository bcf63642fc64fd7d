package unnamed;

/**
 * A saveable holder of one long value (FactoryProvider makes it with 1); it is saved as that value
 * and made again from it.
 */
public final class LayoutStateHolder {
    public long value;

    public LayoutStateHolder(long value) {
        this.value = value;
    }
}
