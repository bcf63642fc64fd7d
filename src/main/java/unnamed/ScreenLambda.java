package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs a screen that takes the api and one more argument: kinds 7 and 8 the guest showcase
 * ({@link SampleViewKt#renderFilterSection}, with its action), the others the subtitle tool
 * ({@link SubtitleScreens#SubtitleScreen}, with its header).
 */
public final class ScreenLambda implements Function2 {
    private final ApiClient api;
    private final Object argument;
    private final int changed;
    private final int kind;

    public ScreenLambda(ApiClient api, ActionCallback3 onAction, int changed, int kind) {
        this(api, (Object) onAction, changed, kind);
    }

    public ScreenLambda(ApiClient api, ContentStyle header, int changed, int kind) {
        this(api, (Object) header, changed, kind);
    }

    private ScreenLambda(ApiClient api, Object argument, int changed, int kind) {
        this.api = api;
        this.argument = argument;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        int flags = ComposeUtils.updateChangedFlags(changed | 1);
        if (kind == 7 || kind == 8) {
            SampleViewKt.renderFilterSection(api, (ActionCallback3) argument, (Composer) composer, flags);
        } else {
            SubtitleScreens.SubtitleScreen(api, (ContentStyle) argument, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
