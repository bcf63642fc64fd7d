package unnamed;

import kotlin.Unit;

/**
 * Where the app's lambdas, tasks and continuations return "no value": that is Kotlin's
 * {@link Unit}, so Kotlin code that calls them (and coroutine resumption) sees the real object.
 */
public final class UnitValue {
    /** Kotlin's {@code Unit} object itself. */
    public static final Unit INSTANCE = Unit.INSTANCE;
    public static final Unit instance = Unit.INSTANCE;

    private UnitValue() {
    }
}
