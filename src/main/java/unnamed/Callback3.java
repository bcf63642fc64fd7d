package unnamed;

/**
 * The app's one-argument callback; it is a Kotlin function, so Kotlin code can call and pass it
 * as one. Another name for {@link Callback} and {@link ValueCallback}, whose parameters take it.
 */
public interface Callback3 extends ValueCallback, InfoRenderer {

    /** Calls the callback with {@code value}, under the short name some callers use. */
    default Object a(Object value) {
        return invoke(value);
    }

    /** Calls the callback with {@code value}, under the name the sheets' and pickers' actions use. */
    default void accept(Object value) {
        invoke(value);
    }
}
