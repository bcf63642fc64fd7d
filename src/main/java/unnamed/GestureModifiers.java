package unnamed;

/** Placement callbacks under the name the caption layers use. */
public final class GestureModifiers {
    private GestureModifiers() {
    }

    /** {@link CollectionUtils2#onGloballyPositioned}: onPlaced hears the content's coordinates once placed. */
    public static Modifier withGesture(Modifier modifier, Callback3 onPlaced) {
        return CollectionUtils2.onGloballyPositioned(modifier, onPlaced);
    }
}
