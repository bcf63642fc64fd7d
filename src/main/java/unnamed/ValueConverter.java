package unnamed;

import kotlin.jvm.functions.Function1;

/** How an animated value becomes the floats an animation steps (toVector) and back (fromVector). */
public final class ValueConverter {
    public final Function1 toVector;
    public final Function1 fromVector;

    public ValueConverter(Function1 toVector, Function1 fromVector) {
        this.toVector = toVector;
        this.fromVector = fromVector;
    }
}
