package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The sound player's overlay in the showcase (kind 1): a make button under the player that closes
 * it and runs the screen's action (signing in to make one's own).
 */
public final class PreviewLambda implements Function2<Object, Object, Object> {
    private final ActionCallback3 onMake;
    private final MutableState2 playing;

    public PreviewLambda(ActionCallback3 onMake, MutableState2 playing, int kind) {
        this.onMake = onMake;
        this.playing = playing;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ComposerHelpers.startLayout(c, Boxes.measurePolicy(BoxAlignment.BOTTOM_CENTER, false), SizeModifiers.FILL_MAX_SIZE);
        ScrollHelper.button("\u0628\u0633\u0627\u0632", (ActionCallback3) () -> {
            playing.setValue(null);
            onMake.invoke();
            return Unit.INSTANCE;
        }, Styling.padding(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), 24.0F), false, false, c, 0, 24);
        c.endNode();
        return Unit.INSTANCE;
    }
}
