package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A drop-down box's scope: the field it is anchored to opens and closes it ({@link #anchor}), and
 * {@link #menu} shows the items in a card under the field while it is open.
 */
public final class DropdownScope {
    private static final int MENU_KEY = 1403867670;
    private final MutableState2 expanded;

    public DropdownScope(MutableState2 expanded) {
        this.expanded = expanded;
    }

    /** The field: a tap opens the menu, or closes it while it is open. */
    public static Modifier anchor(DropdownScope scope, Modifier modifier) {
        Function0 toggle = () -> {
            scope.expanded.setValue(!Boolean.TRUE.equals(scope.expanded.getValue()));
            return Unit.INSTANCE;
        };
        return ModifierKt.clickable(modifier, true, null, null, toggle, 0);
    }

    /** The items (content, in a column scope) in a card of the shape, colour and border while expanded. */
    public void menu(boolean expanded, ActionCallback3 onDismiss, Modifier modifier, Object scrollState, boolean matchWidth,
            CornerShape menuShape, long color, float elevation, StrokeStyle border, ComposableContent content, Composer composer,
            int changed, int changed1) {
        composer.startReplaceGroup(expanded ? MENU_KEY : -MENU_KEY);
        if (expanded) {
            ShapeParams shape = (ShapeParams) menuShape;
            Modifier card = ModifierKt.border(ModifierKt.background(ModifierKt.clip(SizeModifiers.fillMaxWidth(
                    modifier != null ? modifier : EmptyModifier.INSTANCE), shape), color, shape), 1f, border.color, shape);
            ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(VerticalArrangement.TOP, HorizontalAlignment.START,
                    composer, 0), card);
            ((Function3) content).invoke(RowScopeInstance.INSTANCE, composer, 0);
            composer.endNode();
        }
        composer.endReplaceGroup();
    }
}
