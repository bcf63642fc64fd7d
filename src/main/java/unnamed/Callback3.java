package unnamed;

/**
 * The app's one-argument callback; it is a Kotlin function, so Kotlin code can call and pass it
 * as one. Another name for {@link Callback} and {@link ValueCallback}, whose parameters take it.
 */
public interface Callback3 extends ValueCallback {
}
