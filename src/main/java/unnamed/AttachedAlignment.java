package unnamed;

/**
 * Both alignments start as the same r5.w value, so a new instance compares equal to any other new
 * instance.
 */
public final class AttachedAlignment {
    public final ty minimizedAlignment;
    public final ty expandedAlignment;

    public AttachedAlignment() {
        ty endAlignment = r5.w;
        this.minimizedAlignment = endAlignment;
        this.expandedAlignment = this.minimizedAlignment;
    }

    @Override
    public final boolean equals(Object other) {
        // Same reference is equal at once; otherwise both alignments must match by ErrorMapper.objectsEqual.
        if (this != other) {
            if (other instanceof AttachedAlignment) {
                AttachedAlignment otherAlignment = (AttachedAlignment) other;
                if (ErrorMapper.objectsEqual(this.minimizedAlignment, otherAlignment.minimizedAlignment)) {
                    if (ErrorMapper.objectsEqual(this.expandedAlignment, otherAlignment.expandedAlignment)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds in a constant false flag first, matching the alwaysMinimize=false shown
        // by toString.
        int minimized = Boolean.hashCode(false);
        int result = ev3.a(this.minimizedAlignment.a, minimized * 31, 31);
        int expanded = Float.hashCode(this.expandedAlignment.a);
        return result + expanded;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Attached(alwaysMinimize=");
        sb.append(false);
        sb.append(", minimizedAlignment=");
        ty minimized = this.minimizedAlignment;
        sb.append(minimized);
        sb.append(", expandedAlignment=");
        ty expanded = this.expandedAlignment;
        sb.append(expanded);
        sb.append(")");
        String result = sb.toString();
        return result;
    }
}
