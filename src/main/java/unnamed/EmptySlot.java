package unnamed;

/** The composer's empty-slot marker under the name the voice settings editor holds it by ({@link EmptyMarker} is it). */
public interface EmptySlot {
}
