package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A drop-down box's scope: the field it anchors to opens and closes the menu, and the menu shows
 * its items under the field while expanded (the plain form of a popup that the box places).
 */
public final class HostCell {
    public final boolean expanded;
    public final Function1 onExpandedChange;

    public HostCell(boolean expanded, Function1 onExpandedChange) {
        this.expanded = expanded;
        this.onExpandedChange = onExpandedChange;
    }

    /** The field the menu anchors to: a tap on it opens the menu, or closes it while open. */
    public static Modifier anchor(HostCell cell, Modifier modifier) {
        return ModifierKt.clickable(modifier, true, null, null, () -> {
            cell.onExpandedChange.invoke(!cell.expanded);
            return Unit.INSTANCE;
        }, 0);
    }

    /**
     * The menu: while expanded, a column in the colour and shape with the border, holding the
     * content (its rows close it through their own actions; onDismiss is for a tap outside it,
     * which the plain form does not take).
     */
    public void menu(boolean expanded, ActionCallback3 onDismiss, Modifier modifier, Object scrollState, boolean matchWidth,
            TypographyTokens shape, long color, float elevation, HostBorder border, ComposableContent content,
            Composer composer, int changed, int changed1) {
        if (!expanded) {
            composer.startReplaceGroup(0);
            composer.endReplaceGroup();
            return;
        }
        composer.startReplaceGroup(1);
        ShapeParams menuShape = (ShapeParams) shape;
        Modifier base = SizeModifiers.fillMaxWidth(modifier != null ? modifier : EmptyModifier.INSTANCE);
        Modifier box = ModifierKt.background(ModifierKt.clip(base, menuShape), color, menuShape);
        if (border != null) {
            box = ModifierKt.border(box, border.width, border.brush.color, menuShape);
        }
        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(VerticalArrangement.TOP, HorizontalAlignment.START,
                composer, 0), PaddingKt.padding(box, 0.0F, 4.0F));
        content.invoke(BoxScopeInstance.INSTANCE, composer, 0);
        composer.endNode();
        composer.endReplaceGroup();
    }
}
