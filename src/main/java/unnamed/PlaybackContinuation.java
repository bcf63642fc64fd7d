/*
 * A continuation that stores its resume result, sets the sign bit of label and calls owner.play
 * again with null arguments and itself. The lock field holds a Mutex alongside the continuation.
 */
package unnamed;

public final class PlaybackContinuation extends Continuation2 {

    public kotlinx.coroutines.sync.Mutex lock;

    public Object result;

    public int label;

    public final PlaybackOwner owner;

    public PlaybackContinuation(PlaybackOwner owner, Continuation2 elementType3) {
        super(elementType3);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.play(null, null, this);
    }
}
