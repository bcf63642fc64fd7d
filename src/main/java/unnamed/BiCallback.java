package unnamed;

/**
 * The app's two-argument callback (a tap with its item and position, an item change, a suspend
 * body with its continuation); another name for {@link SuspendFunction}, so it goes wherever one
 * is taken and Kotlin code can call it as a function.
 */
public interface BiCallback extends SuspendFunction {
}
