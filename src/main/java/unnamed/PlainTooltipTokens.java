package unnamed;

/** The plain tooltip's look: a small rounded shape in the scheme's inverse surface colours. */
public final class PlainTooltipTokens {
    private PlainTooltipTokens() {
    }

    public static final ShapeParams containerShape = ShapeParams.rounded(4f);
    public static final ScrimState containerColor = ScrimState.SurfaceInverse;
    public static final ScrimState textColor = ScrimState.OnSurfaceInverse;
}
