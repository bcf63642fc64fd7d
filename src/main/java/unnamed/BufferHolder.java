package unnamed;

/**
 * A pointer icon by its platform type id ({@link android.view.PointerIcon#TYPE_HAND} and the
 * like), as a hover icon modifier asks for it; two icons of one id are the same icon.
 */
public final class BufferHolder {
    public final int id;

    public BufferHolder(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BufferHolder && ((BufferHolder) other).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public String toString() {
        return "PointerIcon(" + id + ")";
    }
}
