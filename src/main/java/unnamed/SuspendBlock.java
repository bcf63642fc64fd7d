package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A suspend lambda written in Java under the name the effect and upload code give it (the block
 * of a launched effect, a produced state, a multipart upload): a {@link SuspendLambda}, so it runs
 * as a coroutine body and makes fresh copies with {@code create(completion, value)}, and a
 * two-argument function (input, continuation), so effects take and start it like a Kotlin suspend
 * lambda. Each subclass gives {@code invoke}.
 */
public abstract class SuspendBlock extends SuspendLambda implements SuspendFunction {

    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }
}
