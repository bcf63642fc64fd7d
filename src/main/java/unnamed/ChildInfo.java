package unnamed;

/** One step of a path found in a source-info tree: its offset, and the group and child it went through. */
public final class ChildInfo {
    public final int offset;
    public final Object group;
    public final Object child;

    public ChildInfo(int offset, Object group, Object child) {
        this.offset = offset;
        this.group = group;
        this.child = child;
    }
}
