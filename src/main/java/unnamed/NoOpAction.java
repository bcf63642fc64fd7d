package unnamed;

import kotlin.Unit;

/** An action that does nothing: what a disposable effect undoes when it set nothing up. */
public final class NoOpAction implements ActionCallback3 {
    public final int kind;

    public NoOpAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
