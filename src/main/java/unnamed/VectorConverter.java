package unnamed;

/** Turns an animation vector back into the animated value (a Float for one-dimensional values). */
public interface VectorConverter {
    Object read(Object vector);
}
