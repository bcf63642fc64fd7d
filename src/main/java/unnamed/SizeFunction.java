package unnamed;

import kotlin.Unit;

/** A placement block that puts one measured child at its parent's top-left (kind 3: under rulers). */
public final class SizeFunction implements Callback3 {
    public final MeasuredPlaceable placeable;
    public final int kind;

    public SizeFunction(MeasuredPlaceable placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        CanvasScope.place((CanvasScope) scope, placeable, 0, 0);
        return Unit.INSTANCE;
    }
}
