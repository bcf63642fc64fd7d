package unnamed;

/**
 * Base holding an int value and a boolean flag, both fixed at construction.
 */
public abstract class so {
    public final int value;
    public final boolean flag;

    protected so(int value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }
}
