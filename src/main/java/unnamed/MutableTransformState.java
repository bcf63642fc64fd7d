package unnamed;

/**
 * The layer values a show/hide's enter/exit modifier draws its content with: a fade (alpha) and a
 * scale about the centre. They stand at their targets at once, so the content shows at full.
 */
public final class MutableTransformState {
    public float alpha = 1f;
    public float scale = 1f;
    /** The layer's shift (packed x and y) and the veil over it (transparent: none), as a show/hide's scope sets them. */
    public long offset = 0L;
    public long veilColor = ColorValue.TRANSPARENT;
    /** Whether a transition is under way (the child transition has a pending target). */
    public boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }
}
