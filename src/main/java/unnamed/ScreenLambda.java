package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs a screen that takes the api and an action: kinds 7 and 8 the guest showcase ({@link SampleViewKt#renderFilterSection}). */
public final class ScreenLambda implements Function2 {
    private final ApiClient api;
    private final ActionCallback3 onAction;
    private final int changed;
    private final int kind;

    public ScreenLambda(ApiClient api, ActionCallback3 onAction, int changed, int kind) {
        this.api = api;
        this.onAction = onAction;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SampleViewKt.renderFilterSection(api, onAction, (Composer) composer, ComposeUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
