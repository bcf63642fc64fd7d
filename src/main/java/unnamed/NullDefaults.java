package unnamed;

/**
 * Shared instance returning unspecified defaults: NaN float, ud0.g value and null c().
 */
public final class NullDefaults implements m94 {
    public static final NullDefaults INSTANCE = new NullDefaults();

    @Override
    public final float a() {
        // NaN means the float is unset.
        float nan = Float.NaN;
        return nan;
    }

    @Override
    public final long b() {
        int shift = ud0.h;
        long value = ud0.g;
        return value;
    }

    @Override
    public final g20 c() {
        return null;
    }
}
