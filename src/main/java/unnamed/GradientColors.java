package unnamed;

/** A three-colour gradient of packed colours: from start to end, with a glow colour over them. */
public final class GradientColors {
    public final long start;
    public final long end;
    public final long glow;

    /** Takes Android 0xAARRGGBB values, as the presets list them. */
    public GradientColors(long start, long end, long glow) {
        this.start = ColorValue.pack((int) start);
        this.end = ColorValue.pack((int) end);
        this.glow = ColorValue.pack((int) glow);
    }
}
