/*
 * Packs the detail view's overlay as a composable lambda that holds the item, its API client, its
 * callbacks and the states shared with the screen. invoke passes these fields, with the composer,
 * to the static bottomAndSheets. That method builds a bottom column holding either the delete
 * confirmation or the body, then the report sheet and the info sheet. Each is chosen by reading a
 * MutableState, so the overlay recomposes when those states change.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import unnamed.gallery.ActionLambda;

/**
 * What the detail view shows over a video or audio item (and, through {@link #bottomAndSheets},
 * over any item): at the bottom the body, or the delete confirmation while deleteAsked is set;
 * the report sheet while reportShown is set and the info sheet while sheetShown is set.
 */
public final class PlayerOverlayContent implements Function2 {
    /**
     * Key of the outer replaceable group; inside it, each branch opens its own group keyed 1 to 6,
     * so the composer can tell the branches apart when a state flips.
     */
    private static final int KEY = 1937559088;

    private final ApiClient client;
    private final Attachment item;
    private final MutableState reportShown;
    private final boolean canEdit;
    private final Callback3 onAction;
    private final MutableState deleteAsked;
    private final ActionCallback3 onDelete;
    private final ContentStyle body;
    private final MutableState sheetShown;
    private final MutableState details;

    public PlayerOverlayContent(ApiClient client, Attachment item, MutableState reportShown, boolean canEdit, Callback3 onAction,
            MutableState deleteAsked, ActionCallback3 onDelete, ContentStyle body, MutableState sheetShown, MutableState details) {
        this.client = client;
        this.item = item;
        this.reportShown = reportShown;
        this.canEdit = canEdit;
        this.onAction = onAction;
        this.deleteAsked = deleteAsked;
        this.onDelete = onDelete;
        this.body = body;
        this.sheetShown = sheetShown;
        this.details = details;
    }

    /**
     * The changed flags are not passed on: every call composes the full overlay from the captured
     * fields.
     */
    @Override
    public Object invoke(Object c, Object changed) {
        bottomAndSheets(client, item, reportShown, canEdit, onAction, deleteAsked, onDelete, body, sheetShown, details,
                (Composer) c);
        return Unit.INSTANCE;
    }

    /**
     * In a box over the item: the body at the bottom (or, while deleteAsked is set, the question
     * whether to delete the item for good, with delete and no), the report sheet while reportShown
     * is set, and the info sheet while sheetShown is set and the details are loaded.
     */
    static void bottomAndSheets(ApiClient client, Attachment item, MutableState reportShown, boolean canEdit, Callback3 onAction,
            MutableState deleteAsked, ActionCallback3 onDelete, ContentStyle body, MutableState sheetShown, MutableState details,
            Composer composer) {
        composer.startReplaceableGroup(KEY);
        // Outer column with 8 dp between children, filling the width at the bottom centre of the
        // box scope, over a background fill. Its node stays open until the chosen branch is done,
        // so the confirmation or the body lands inside it.
        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(new SpacedArrangement(8.0F, false, new SpacingAlignment(false)),
                HorizontalAlignment.START, composer, 0),
                DefaultSpacerHolder.INSTANCE.align(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), LayoutKeys.BOTTOM_CENTER)
                        .then(ModifierKt.background(EmptyModifier.INSTANCE, Styling.colorOf(2852126720L))));
        // The cast unboxes the state's value, so deleteAsked must hold a non-null Boolean;
        // reportShown and sheetShown are read the same way below.
        if ((Boolean) deleteAsked.getValue()) {
            composer.startReplaceableGroup(1);
            // Inner column padded 16 dp, then a row whose two buttons each take weight 1, so they
            // split the row's width equally.
            ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(new SpacedArrangement(10.0F, false, new SpacingAlignment(false)),
                    HorizontalAlignment.START, composer, 0), PaddingKt.padding(EmptyModifier.INSTANCE, 16.0F));
            ScrollHelper.dialogTitle("\u0628\u0631\u0627\u06cc \u0647\u0645\u06cc\u0634\u0647 \u067e\u0627\u06a9 \u0634\u0648\u062f\u061f", composer, 6);
            ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(new SpacedArrangement(10.0F, true, new SpacingAlignment(11)),
                    VerticalAlignment.CENTER_VERTICALLY, composer, 0), EmptyModifier.INSTANCE);
            // The delete button runs onDelete as given; the other button gets an ActionLambda
            // built over deleteAsked.
            ScrollHelper.actionButton("\u067e\u0627\u06a9 \u06a9\u0646", onDelete,
                    RowScopeInstance.INSTANCE.weight(EmptyModifier.INSTANCE, 1.0F, true), AppTheme.warningColor(), false, composer, 6, 16);
            ScrollHelper.actionButton("\u0646\u0647", new ActionLambda(4, deleteAsked),
                    RowScopeInstance.INSTANCE.weight(EmptyModifier.INSTANCE, 1.0F, true), 0L, false, composer, 54, 24);
            // Closes the row, then the inner column, in the reverse of the order they were opened.
            composer.endNode();
            composer.endNode();
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(2);
            ((ComposableContent) body).invoke(composer, 0);
            composer.endReplaceableGroup();
        }
        composer.endNode();
        if ((Boolean) reportShown.getValue()) {
            composer.startReplaceableGroup(3);
            MessageComponents.reportSheet(DefaultSpacerHolder.INSTANCE, client, item, new ActionLambda(3, reportShown),
                    MessageComponents.editAction(item, canEdit, onAction), composer, 0);
            composer.endReplaceableGroup();
        } else {
            // An empty group stands in for the hidden sheet, so the slots after it keep the same
            // group shape whether the sheet shows or not.
            composer.startReplaceableGroup(4);
            composer.endReplaceableGroup();
        }
        ResultDetails loaded = (ResultDetails) details.getValue();
        // Both conditions are needed: while details is still null, a set sheetShown shows nothing
        // until the details arrive. Dismissing the sheet clears sheetShown but leaves details
        // loaded.
        if ((Boolean) sheetShown.getValue() && loaded != null) {
            composer.startReplaceableGroup(5);
            MessageComponents.infoSheet(DefaultSpacerHolder.INSTANCE, loaded, item, () -> {
                sheetShown.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, composer, 0);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(6);
            composer.endReplaceableGroup();
        }
        // Closes the KEY group. Every start above has a matching end on each branch, and the
        // composer's group balance depends on that.
        composer.endReplaceableGroup();
    }
}
