package unnamed;

/** The composer's empty-slot marker under the name the template editor's sheet compares with. */
public final class SlotConstants {
    public static final EmptySlot EMPTY = EmptyMarker.INSTANCE;

    private SlotConstants() {
    }
}
