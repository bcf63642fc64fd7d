package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What a node's last observed pass ran with: the density and layout direction it read them under,
 * and whether it ran off a host (detached). DispatchingLambda case 0 runs a pass under the host's
 * snapshot observer; when state read in it changes, {@link #observerKey} redraws the node.
 */
public final class LayoutState {
    /** Redraws the node whose observed pass read the changed state. */
    public static final Function1<LayoutState, Unit> observerKey = state -> {
        state.node.invalidateDraw();
        return Unit.INSTANCE;
    };

    public final ModifierNode node;
    public DensityScope density;
    public LayoutDirection layoutDirection;
    public boolean detached;

    public LayoutState(ModifierNode node) {
        this.node = node;
    }
}
