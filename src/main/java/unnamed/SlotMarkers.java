package unnamed;

/** The composer's empty-slot marker under the name the voice settings editor reads. */
public final class SlotMarkers {
    public static final EmptyMarker EMPTY = DefaultSpecHolder.instance;

    private SlotMarkers() {
    }
}
