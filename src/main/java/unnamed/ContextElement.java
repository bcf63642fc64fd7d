package unnamed;

import java.util.List;

import kotlin.coroutines.CoroutineContext;

/**
 * The composition's error context as a coroutine context element (its key is
 * {@code ConcurrencyLimiter} kind 20, "CompositionErrorContext"): a failure in a coroutine of the
 * composition can ask it what was being composed, to add that to the report.
 */
public interface ContextElement extends CoroutineContext.Element {
    /** What the composition holds for value, outermost first (its passes' items). */
    List loadItems(Integer value);

    /** Whether the composition adds its details to failures at all. */
    boolean isEnabled();
}
