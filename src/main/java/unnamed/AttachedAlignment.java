/*
 * Holds two HorizontalBias alignments, both fixed to END by the constructor. Its equals, hashCode
 * and toString also account for an alwaysMinimize value that is always false.
 */
package unnamed;

/**
 * Both alignments start as the same HorizontalBias.END value, so a new instance compares equal to any other new
 * instance.
 */
public final class AttachedAlignment {
    public final HorizontalBias minimizedAlignment;
    public final HorizontalBias expandedAlignment;

    public AttachedAlignment() {
        HorizontalBias endAlignment = HorizontalBias.END;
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
        // Folds in the constant false first, then the minimized bias through
        // CanvasRestore.hashFloat with multiplier 31, then adds the expanded bias's Float hash.
        // Since both fields are END, every instance yields the same hash, as equals requires.
        int minimized = Boolean.hashCode(false);
        int result = CanvasRestore.hashFloat(this.minimizedAlignment.bias, minimized * 31, 31);
        int expanded = Float.hashCode(this.expandedAlignment.bias);
        return result + expanded;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // alwaysMinimize is printed as the literal false, matching the constant folded into
        // hashCode.
        sb.append("Attached(alwaysMinimize=");
        sb.append(false);
        sb.append(", minimizedAlignment=");
        HorizontalBias minimized = this.minimizedAlignment;
        sb.append(minimized);
        sb.append(", expandedAlignment=");
        HorizontalBias expanded = this.expandedAlignment;
        sb.append(expanded);
        sb.append(")");
        String result = sb.toString();
        return result;
    }
}
