package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * A callback of DispatchLambda2. Kind 0 (an input-method session's "all connections closed")
 * cancels the text input session's scope; kind 1 is a drop-down anchor's click action: it runs the
 * menu's toggle and then its follow-up (when given), and reports the click as handled.
 */
public final class StartCallback implements Function0<Object> {
    private final int kind;
    private final CoroutineScope scope;
    private final Function0 toggle;
    private final Function0 then;

    public StartCallback(int kind, CoroutineScope scope) {
        this.kind = kind;
        this.scope = scope;
        this.toggle = null;
        this.then = null;
    }

    public StartCallback(Function0 toggle, Function0 then) {
        this.kind = 1;
        this.scope = null;
        this.toggle = toggle;
        this.then = then;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            CoroutineScopeKt.cancel(scope, null);
            return Unit.INSTANCE;
        }
        toggle.invoke();
        if (then != null) {
            then.invoke();
        }
        return true;
    }
}
