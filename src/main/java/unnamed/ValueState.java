package unnamed;

/**
 * The app's mutable state under the name the grab-bag callbacks cast it to; {@link MutableState2}
 * (so {@link StateValue}) is one.
 */
public interface ValueState extends androidx.compose.runtime.MutableState, ReadableState {
}
