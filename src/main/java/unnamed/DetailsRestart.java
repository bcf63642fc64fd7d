/*
 * Composes the image maker's screen again by calling HeroFilmScreens.showFilmDetails with the
 * client, back action, style and draft it was made with.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The image maker's screen (kind 0 the form, kind 1 its loading view; both compose the whole screen). */
final class DetailsRestart implements Function2<Object, Object, Object> {
    private final ApiClient client;
    private final ActionCallback3 onBack;
    private final ContentStyle onComposedState;
    private final PromptDetails draft;
    private final int flags;

    DetailsRestart(ApiClient client, ActionCallback3 onBack, ContentStyle onComposedState, PromptDetails draft, int flags, int kind) {
        this.client = client;
        this.onBack = onBack;
        this.onComposedState = onComposedState;
        this.draft = draft;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The stored flags, with their low bit set, go through ComposeUtils.updateChangedFlags.
        HeroFilmScreens.showFilmDetails(client, onBack, onComposedState, draft, (Composer) composer, ComposeUtils.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
