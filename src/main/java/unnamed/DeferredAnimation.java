package unnamed;

/**
 * One value of a show/hide that its enter/exit modifier animates along the child transition
 * (slide, size, alpha, scale, veil). The app's transitions go to their target at once, so the value
 * is always the target's; it holds what it animates over.
 */
public final class DeferredAnimation implements VeilAnimation {
    public final StateTransition transition;
    public final ValueConverter converter;
    public final String label;

    public DeferredAnimation(StateTransition transition, ValueConverter converter, String label) {
        this.transition = transition;
        this.converter = converter;
        this.label = label;
    }
}
