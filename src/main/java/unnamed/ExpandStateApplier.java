/*
 * Adds accessibility actions for a sheet to a semantics builder, based on the sheet's current
 * value and the anchors in the view model's StateHolder. Nothing is added when enabled is false.
 * Otherwise a primary action labelled by titleKey is always set, plus at most one of expand or
 * collapse.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import unnamed.anchored.StateHolder;
import unnamed.sheet.ActionLambda;

public final class ExpandStateApplier implements Callback3 {
    public final ActionCallback3 callback;
    public final String collapsedKey;
    public final boolean enabled;
    public final String expandedKey;
    public final CoroutineScope scope;
    public final String titleKey;
    public final ExpandViewModel viewModel;

    public ExpandStateApplier(boolean z, ExpandViewModel expandViewModel, String str, String str2, String str3, ActionCallback3 actionCallback3, CoroutineScope coroutineScope) {
        this.enabled = z;
        this.viewModel = expandViewModel;
        this.titleKey = str;
        this.expandedKey = str2;
        this.collapsedKey = str3;
        this.callback = actionCallback3;
        this.scope = coroutineScope;
    }

    @Override // unnamed.Callback3
    public final Object invoke(Object obj) {
        StateHolder stateHolder = this.viewModel.stateHolder;
        Builder2 builder2 = (Builder2) obj;
        if (this.enabled) {
            ActionLambda actionLambda = new ActionLambda(this.callback, 3);
            ContentKey[] contentKeyArr = ContentKeys.keys;
            builder2.set(SemanticsActions.primaryAction, new AccessibilityActionEntry(this.titleKey, actionLambda));
            // A sheet that is currently PartiallyExpanded offers expand, labelled by expandedKey.
            if (((SheetValue) stateHolder.getCurrentValue()) == SheetValue.PartiallyExpanded) {
                ExpandLambda expandLambda = new ExpandLambda(this.viewModel, this.scope, this.viewModel, 20);
                builder2.set(SemanticsActions.expand, new AccessibilityActionEntry(this.expandedKey, expandLambda));
            } else if (stateHolder.getAnchors().hasAnchorFor(SheetValue.PartiallyExpanded)) {
                ActionTask2 actionTask2 = new ActionTask2(16, this.viewModel, this.scope);
                builder2.set(SemanticsActions.collapse, new AccessibilityActionEntry(this.collapsedKey, actionTask2));
            }
        }
        return Unit.INSTANCE;
    }
}
