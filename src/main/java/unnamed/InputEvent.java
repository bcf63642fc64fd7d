package unnamed;

/**
 * A drag's end: the pointer's last speed in pixels a second, x in the high 32 bits of
 * {@link #velocity} and y in the low ones (as {@link Offset} packs them).
 */
public final class InputEvent {
    public final long velocity;

    public InputEvent(long velocity) {
        this.velocity = velocity;
    }
}
