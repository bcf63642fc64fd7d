/*
 * Holds the arguments of a conversation render call and replays them when invoked with a composer.
 */
package unnamed;

import kotlin.Unit;

public final class RenderLambda implements SuspendFunction {
    public final AssistantAnswer response;
    public final boolean flagJ;
    public final boolean flagK;
    public final boolean flagL;
    public final Callback3 onClick;
    public final Callback3 onLongClick;
    public final ActionCallback3 scope;

    public RenderLambda(AssistantAnswer response, boolean flagJ, boolean flagK, boolean flagL,
                        Callback3 onClick, Callback3 onLongClick, ActionCallback3 scope, int mask) {
        this.response = response;
        this.flagJ = flagJ;
        this.flagK = flagK;
        this.flagL = flagL;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.scope = scope;
    }

    /**
     * The changed argument is not read. The flags come from updateChangedFlags on a fixed 9, and
     * the call returns Unit.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int j = ComposeUtils.updateChangedFlags(9);
        SupportChatScreens.renderConversation(
                response, flagJ, flagK, flagL, onClick, onLongClick, scope, c, j);
        return Unit.INSTANCE;
    }
}
