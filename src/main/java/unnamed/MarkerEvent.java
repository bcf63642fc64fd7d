package unnamed;

/**
 * A component gained focus: reported when focus arrives and used as the key of the
 * {@link MarkerEndEvent} that ends it. Equality is identity, so each focus is its own key.
 */
public final class MarkerEvent implements UiEvent {
}
