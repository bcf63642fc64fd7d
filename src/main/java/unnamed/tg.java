package unnamed;

/** An animation vector: an animated value, or its velocity, as floats (one per dimension). */
public final class tg {
    public final float[] values;

    public tg(float... values) {
        this.values = values;
    }
}
