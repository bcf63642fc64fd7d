package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs a screen that takes the api and an action: kinds 7 and 8 the guest showcase ({@link SampleViewKt#renderFilterSection});
 * or the api and the tool panel's header: kinds 2 and 3 the subtitle tool ({@link SubtitleScreens#SubtitleScreen}: its loading and loaded screen).
 */
public final class ScreenLambda implements Function2 {
    private final ApiClient api;
    private final ActionCallback3 onAction;
    private final ContentStyle header;
    private final int changed;
    private final int kind;

    public ScreenLambda(ApiClient api, ActionCallback3 onAction, int changed, int kind) {
        this.api = api;
        this.onAction = onAction;
        this.header = null;
        this.changed = changed;
        this.kind = kind;
    }

    public ScreenLambda(ApiClient api, ContentStyle header, int changed, int kind) {
        this.api = api;
        this.onAction = null;
        this.header = header;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (kind == 2 || kind == 3) {
            SubtitleScreens.SubtitleScreen(api, header, (Composer) composer, ComposeUtils.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        SampleViewKt.renderFilterSection(api, onAction, (Composer) composer, ComposeUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
