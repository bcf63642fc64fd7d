/*
 * Invokes one of three screen composables with the captured client, style and content, chosen by
 * variant. The composer arrives as the first argument, and the second is only checked for null.
 */
package unnamed;

import kotlin.Unit;

public final class SwitchedContent implements SuspendFunction {
    public final int variant;
    public final ApiClient scope;
    public final ContentStyle modifier;
    public final ActionCallback3 content;

    public SwitchedContent(ApiClient apiClient, ContentStyle contentStyle, ActionCallback3 actionCallback3, int i, int i2) {
        // The variant comes from the last constructor argument.
        this.variant = i2;
        this.scope = apiClient;
        this.modifier = contentStyle;
        this.content = actionCallback3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Variants pair up: 0 and 1 both show TextOnImageScreen, 2 and 3 show renderTrendScreen,
        // and 4 along with every other value shows VoiceCloneScreen, with each pair passing
        // identical arguments.
        switch (this.variant) {
            case 0:
                TextOverlayUi.TextOnImageScreen(this.scope, this.modifier, this.content, (Composer) obj, ComposeUtils.updateChangedFlags(57));
                return Unit.INSTANCE;
            case 1:
                TextOverlayUi.TextOnImageScreen(this.scope, this.modifier, this.content, (Composer) obj, ComposeUtils.updateChangedFlags(57));
                return Unit.INSTANCE;
            case 2:
                // The trend screen gets a different flag value from the other two screens, run
                // through ComposeUtils.updateChangedFlags in the same way.
                TrendScreens.renderTrendScreen(this.scope, this.modifier, this.content, (Composer) obj, ComposeUtils.updateChangedFlags(3129));
                return Unit.INSTANCE;
            case 3:
                TrendScreens.renderTrendScreen(this.scope, this.modifier, this.content, (Composer) obj, ComposeUtils.updateChangedFlags(3129));
                return Unit.INSTANCE;
            case 4:
                ComposeVoiceUiHelpers.VoiceCloneScreen(this.scope, this.modifier, this.content, (Composer) obj, ComposeUtils.updateChangedFlags(57));
                return Unit.INSTANCE;
            default:
                ComposeVoiceUiHelpers.VoiceCloneScreen(this.scope, this.modifier, this.content, (Composer) obj, ComposeUtils.updateChangedFlags(57));
                return Unit.INSTANCE;
        }
    }
}
