package unnamed;

/**
 * The connection a gesture-handling node offers to the gesture nodes below it, so that nested
 * handlers can reach their ancestors. A marker: callers only pass it on to the code that
 * decides what to do with each ancestor's connection.
 */
public interface GestureRef {
}
