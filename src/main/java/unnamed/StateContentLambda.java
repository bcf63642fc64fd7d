/*
 * Wraps composable content in a top-start box whose layout coordinates are written into the given
 * state each time it is placed, so other code can read where the anchor sits.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content over a state. Kind 6: a tooltip's anchor, content in a box whose placed
 * coordinates go into state.
 */
public final class StateContentLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final MutableState state;
    public final ComposableContent content;

    public StateContentLambda(int kind, MutableState state, ComposableContent content) {
        this.kind = kind;
        this.state = state;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The box node opened here stays open while content runs and is closed by endNode, so the
        // content becomes the box's children.
        ComposerHelpers.startLayout(c, BoxLayout.measurePolicy(BoxAlignment.TOP_START, false),
                ModifierLayouts.onPlaced(EmptyModifier.INSTANCE, coordinates -> {
                    state.setValue(coordinates);
                    return Unit.INSTANCE;
                }));
        content.invoke(c, 0);
        c.endNode();
        return Unit.INSTANCE;
    }
}
