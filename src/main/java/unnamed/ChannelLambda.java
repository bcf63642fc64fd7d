package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ReceiveChannel;

/**
 * Suspend lambda over a channel; kind 26 waits for the channel's next element and returns it
 * (a closed channel ends it with the channel's close exception).
 */
public final class ChannelLambda extends SuspendLambda implements SuspendFunction {
    public final int kind;
    private final ReceiveChannel channel;
    private int label;

    public ChannelLambda(ReceiveChannel channel, Continuation completion, int kind) {
        super(2, completion);
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ChannelLambda(channel, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ChannelLambda) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (kind != 26) {
            throw new IllegalStateException("No channel lambda of kind " + kind);
        }
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                label = 1;
                // Either the element or COROUTINE_SUSPENDED, after which it arrives as result.
                return channel.receive(this);
            }
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
