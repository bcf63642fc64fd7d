package unnamed;

import kotlin.Unit;

/** A field's change (kind 2): puts the new text in place of the list's text at index. */
public final class ReloadDispatch2 implements Callback {
    private final java.util.List texts;
    private final int index;

    public ReloadDispatch2(java.util.List texts, int index, int kind) {
        this.texts = texts;
        this.index = index;
    }

    @Override
    public Object invoke(Object text) {
        texts.set(index, text);
        return Unit.INSTANCE;
    }
}
