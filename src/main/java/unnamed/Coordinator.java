package unnamed;

/**
 * The node of a pressable component: it reports the presses on it, their releases and cancels, to
 * {@link #events}.
 */
public class Coordinator extends ModifierNode {
    /** Where presses are reported; null when the component has no event sink. */
    public EventSink events;

    /** The hover in progress, reported to {@link #events} when it began; null when not hovered. */
    public EnterInteraction activeState;
}
