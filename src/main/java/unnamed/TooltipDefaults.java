package unnamed;

/** The plain tooltip's measures. */
public final class TooltipDefaults {
    private TooltipDefaults() {
    }

    /** The gap between a tooltip and its anchor, in dp. */
    public static final float spacingBetweenTooltipAndAnchor = 4f;
}
