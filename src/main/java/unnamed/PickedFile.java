package unnamed;

/**
 * A file the user picked: its display name and size in bytes (-1 when the provider gave none). Bit 1
 * of mask leaves the size at -1.
 */
public final class PickedFile {
    public final String name;
    public final long size;

    public PickedFile(String name, long size, int mask) {
        this.name = name;
        this.size = (mask & 2) != 0 && size == 0L ? -1L : size;
    }
}
