package unnamed;

import kotlin.jvm.functions.Function0;

/** Kind 1: an animation's cancel, which marks its state ({@link og}) as no longer running. */
public final class o44 implements Function0 {
    public final int kind;
    public final og state;

    public o44(int kind, og state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.isRunning = false;
        return kotlin.Unit.INSTANCE;
    }
}
