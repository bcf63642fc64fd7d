package unnamed;

/** An int snapshot state as the genjutsu template list names it ({@link Counter} is one). */
public interface IntState extends androidx.compose.runtime.MutableIntState {
}
