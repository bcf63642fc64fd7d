package unnamed;

/**
 * The pointer started hovering over a component: reported when the hover starts and used as the
 * key of the {@link ImmutableState} (exit) that ends it. Equality is identity, so each hover is its
 * own key.
 */
public final class EnterInteraction implements UiEvent {
}
