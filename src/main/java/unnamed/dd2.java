package unnamed;

/** A 4×4 transform as its sixteen values, column by column (the translation in 12 and 13). */
public final class dd2 {
    public final float[] a = {1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f};
}
