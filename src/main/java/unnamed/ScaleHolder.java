package unnamed;

/** A zoom level kept in snapshot state: the layer that reads it is drawn again when it changes. */
public final class ScaleHolder {
    public final StateValue state = new StateValue(1.0F);

    public float scale() {
        return ((Number) state.getValue()).floatValue();
    }
}
