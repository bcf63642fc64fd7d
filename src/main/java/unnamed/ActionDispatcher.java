package unnamed;

/**
 * What hands an action on to be run for a source along an orientation (ActionTask3 case 2 passes
 * its action, source and orientation to one).
 */
public interface ActionDispatcher {
    void dispatch(ActionCallback3 action, Object source, Orientation orientation);
}
