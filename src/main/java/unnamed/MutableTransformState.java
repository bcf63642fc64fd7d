package unnamed;

/**
 * The layer values a show/hide's enter/exit modifier draws its content with: a fade (alpha) and a
 * scale about the centre. They stand at their targets at once, so the content shows at full.
 */
public final class MutableTransformState {
    public float alpha = 1f;
    public float scale = 1f;
}
