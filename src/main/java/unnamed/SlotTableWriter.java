package unnamed;

/**
 * Writes the slot table while a change list is applied. Marker interface: the operations that
 * take it so far only need the type (the app's composer writes its table itself).
 */
public interface SlotTableWriter {
}
