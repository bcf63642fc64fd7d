package unnamed;

/**
 * The node of a pressable component: it reports the presses on it, their releases and cancels, to
 * {@link #events}.
 */
public class Coordinator extends ModifierNode {
    /** Where presses are reported; null when the component has no event sink. */
    public EventSink events;
}
