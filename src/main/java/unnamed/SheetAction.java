package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The launched block of a bottom sheet's collapse action (ActionTask2 kind 16): the sheet goes to
 * its half-open rest.
 */
public final class SheetAction implements Function2<Object, Object, Object> {
    private final ExpandViewModel sheet;

    public SheetAction(ExpandViewModel sheet, Object completion, int kind) {
        this.sheet = sheet;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        sheet.settle(SheetValue.PartiallyExpanded);
        return Unit.INSTANCE;
    }
}
