package unnamed;

/** A zoom factor kept as float state (1 when not zoomed); density() reads it. */
public interface DensityHolder extends androidx.compose.runtime.MutableFloatState {
    default float density() {
        return getFloatValue();
    }
}
