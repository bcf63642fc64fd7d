package unnamed;

/**
 * The show/hide's layout step: the content is measured as it is, and takes no room once the
 * transition rests on a state in which it is not visible (it is then on its way out).
 */
public final class VisibilityLayoutLambda implements Lambda3 {
    private final kotlin.jvm.functions.Function1 visible;
    private final StateTransition transition;

    public VisibilityLayoutLambda(kotlin.jvm.functions.Function1 visible, StateTransition transition) {
        this.visible = visible;
        this.transition = transition;
    }

    @Override
    public Object invoke(Object scope, Object measurable, Object constraints) {
        MeasuredPlaceable child = ((MeasurableSource) measurable).measure((Long) constraints);
        Object target = transition.targetState.getValue();
        boolean gone = java.util.Objects.equals(transition.currentState(), target)
                && !Boolean.TRUE.equals(visible.invoke(target));
        int width = gone ? 0 : child.width;
        int height = gone ? 0 : child.height;
        return new MeasureResult(width, height, null, placement -> CanvasScope.place(placement, child, 0, 0));
    }
}
