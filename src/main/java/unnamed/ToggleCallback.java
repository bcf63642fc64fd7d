package unnamed;

/**
 * A callback that sets a flag from what it is handed; kind 0 (the only one so far) is a
 * focus-changed callback: the flag is whether the {@link FocusState} it gets holds the focus.
 */
public final class ToggleCallback implements Callback {
    private final int kind;
    private final MutableState2 flag;

    public ToggleCallback(int kind, MutableState2 flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object event) {
        if (kind == 0) {
            flag.setValue(((FocusState) event).isFocusedNow());
        }
        return kotlin.Unit.INSTANCE;
    }
}
