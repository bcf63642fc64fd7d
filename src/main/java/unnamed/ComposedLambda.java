/*
 * Adapts a composable call to a two-argument function, so it can be invoked later with a Composer
 * and a flags value. Kind 0 renders an action row and any other kind renders an action item, both
 * from the stored client, name and callback.
 */
package unnamed;

import kotlin.Unit;

public final class ComposedLambda implements TwoArgFunction {
    public final int changedFlags;
    public final ApiClient scope;
    public final int kind;
    public final String name;
    public final ActionCallback3 callback;

    public ComposedLambda(ApiClient apiClient, String name, ActionCallback3 callback, int changedFlags, int kind) {
        this.kind = kind;
        this.scope = apiClient;
        this.name = name;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The stored flags get bit 1 set before they pass through updateChangedFlags; the
                // flags passed in by the caller play no part.
                CoroutineBuildersKt.renderActionRow(this.scope, this.name, this.callback, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return unit;
            default:
                Composer otherComposer = (Composer) obj;
                ((Integer) obj2).intValue();
                CoroutineBuildersKt.renderActionItem(this.scope, this.name, this.callback, otherComposer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return unit;
        }
    }
}
