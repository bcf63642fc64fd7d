package unnamed;

/** Kind 2: a veil's four animated channels (alpha, red, green, blue, 0..1) back to its colour. */
public final class ConverterLambda implements Lambda1 {
    public ConverterLambda(int kind, Object easing) {
    }

    @Override
    public Object invoke(Object vector) {
        float[] v = (float[]) vector;
        int argb = Math.round(v[0] * 255f) << 24 | Math.round(v[1] * 255f) << 16 | Math.round(v[2] * 255f) << 8
                | Math.round(v[3] * 255f);
        return ColorValue.pack(argb);
    }
}
