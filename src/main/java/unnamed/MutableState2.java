package unnamed;

/**
 * The app's mutable state under the name that the screens' Java files cast it to; {@link StateValue}
 * is the one implementation.
 */
public interface MutableState2 extends androidx.compose.runtime.MutableState, ValueState, BoolState {
}
