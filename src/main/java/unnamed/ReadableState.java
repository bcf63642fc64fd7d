package unnamed;

/** A state that a callback only reads, under the name the grab-bag callbacks give it. */
public interface ReadableState extends androidx.compose.runtime.State {
}
