/*
 * Singleton Compose function that draws a toolbar from a CachedHelper's action and options, with a
 * remembered content lambda. It registers a restart block so the group can recompose with the same
 * arguments.
 */
package unnamed;

import unnamed.dialog.CachedHelper;

public final class ToolbarRenderer {
    public static final ToolbarRenderer INSTANCE = new ToolbarRenderer();

    public final void render(final CachedHelper helper, Composer composer, final int flags) {
        composer.startRestartGroup(1565826668);
        // 4 marks helper as changed and 2 as unchanged. This bit is ORed with the caller's flags
        // before the skip check.
        int combined = (composer.changed(helper) ? 4 : 2) | flags;
        if (composer.shouldExecute(combined & 1, (combined & 3) != 2)) {
            ListHelper.renderToolbar((ActionCallback3) helper.onAction,
                    (ToolbarOptions) helper.options,
                    ComposableLambdaKt.rememberComposableLambda(1163527043, new ToolbarContentLambda(1, helper), composer),
                    composer, 384, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        // When the composer returns a restart scope, its block reruns render with the same helper
        // and flags.
        if (scope != null) {
            scope.block = new RestartLambda(this, helper, flags, 9);
        }
    }
}
