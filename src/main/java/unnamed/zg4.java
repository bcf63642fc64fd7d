package unnamed;

import kotlin.jvm.functions.Function1;

/** How an animated type turns into an animation vector ({@link tg}) and back. */
public final class zg4 {
    public final Function1 toVector;
    public final Function1 fromVector;

    public zg4(Function1 toVector, Function1 fromVector) {
        this.toVector = toVector;
        this.fromVector = fromVector;
    }
}
