package unnamed;

/** Placed layout bounds under the name the position callbacks cast them to; {@link LayoutCoordinates} is the one kind. */
public interface Coordinates {
}
