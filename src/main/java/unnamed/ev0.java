package unnamed;

/** The density under its short name: {@link #u0} pixels as sp, {@link #b} the density. */
public interface ev0 extends FloatContext {
    /** The pixels as a packed sp text unit. */
    default long u0(float px) {
        return TextUnits.pack(px / (getDensity() * getFontScale()), 0x100000000L);
    }

    /** Pixels per dp. */
    default float b() {
        return getDensity();
    }
}
