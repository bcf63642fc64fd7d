package unnamed;

/**
 * A press on a component: reported when the press starts and used as the key of the
 * {@link SuccessEvent} (release) or {@link FailureEvent} (cancel) that ends it. Equality is
 * identity, so each press is its own key.
 */
public final class ResultState implements UiEvent {
}
