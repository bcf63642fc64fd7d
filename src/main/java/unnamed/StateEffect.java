package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The effect that keeps a focused item in view above the keyboard: keyed on the focused flag and
 * the keyboard's bottom inset, it asks the requester to bring the item into view whenever the
 * item holds the focus (so again when the keyboard opens and the window shrinks). The inset is
 * only a key of the effect, so the constructor takes it and keeps nothing of it.
 */
public final class StateEffect implements SuspendFunction {
    private final BringIntoViewRequester requester;
    private final MutableState2 focused;

    public StateEffect(int imeBottom, BringIntoViewRequester requester, MutableState2 focused, Continuation<?> completion) {
        this.requester = requester;
        this.focused = focused;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if ((Boolean) focused.getValue()) {
            requester.bringIntoView();
        }
        return kotlin.Unit.INSTANCE;
    }
}
