package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The top bar over a playing item while the controls show: play or pause (through the player's
 * controller), star or unstar, and the item menu.
 */
public final class PlayerTopBar implements Function2 {
    private final MediaViews.PlayerControl controller;
    private final Attachment item;
    private final ActionCallback3 onStar;
    private final MutableState menuOpen;
    private final MutableState controlsHidden;

    public PlayerTopBar(SuspendFunction controller, Attachment item, boolean isAudio, ActionCallback3 onStar,
            MutableState menuOpen, MutableState controlsHidden) {
        this.controller = (MediaViews.PlayerControl) controller;
        this.item = item;
        this.onStar = onStar;
        this.menuOpen = menuOpen;
        this.controlsHidden = controlsHidden;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        if ((Boolean) controlsHidden.getValue()) {
            return Unit.INSTANCE;
        }
        DetailScaffoldContent.actionRow(item, onStar, menuOpen, composer);
        boolean playing = (Boolean) controller.playing.getValue();
        MessageComponents.overlayIconButton(playing ? IconSet.PAUSE : IconSet.PLAY,
                playing ? "\u062a\u0648\u0642\u0641" : "\u067e\u062e\u0634", () -> {
                    controller.toggle();
                    return Unit.INSTANCE;
                }, 0L, composer, 0, 8);
        return Unit.INSTANCE;
    }
}
