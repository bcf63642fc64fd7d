package unnamed;

import kotlin.Unit;

/** A template colour row's click: opens the colour picker on that colour by setting the editing index. */
public final class ColorPickCallback implements Callback0 {
    public final int index;
    public final MutableState2 editing;

    public ColorPickCallback(int index, MutableState2 editing) {
        this.index = index;
        this.editing = editing;
    }

    @Override
    public Object invoke() {
        editing.setValue(index);
        return Unit.INSTANCE;
    }
}
