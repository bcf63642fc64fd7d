package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * A bottom sheet's expand action: when the sheet may open fully, it is launched in the sheet's
 * scope to go to its fully open rest. It answers true, as handled, either way.
 */
public final class ExpandLambda implements ActionCallback3 {
    private final ExpandViewModel sheet;
    private final CoroutineScope scope;

    public ExpandLambda(ExpandViewModel sheet, CoroutineScope scope, ExpandViewModel target, int kind) {
        this.sheet = sheet;
        this.scope = scope;
    }

    @Override
    public Object invoke() {
        if (sheet.stateHolder.confirmValueChange.invoke(SheetValue.Expanded)) {
            CoroutineBuildersKt.launch(scope, null, (s, c) -> {
                sheet.settle(SheetValue.Expanded);
                return kotlin.Unit.INSTANCE;
            }, 3);
        }
        return Boolean.TRUE;
    }
}
