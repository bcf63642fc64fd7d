/*
 * Combines two oq4 values: each of the four methods subtracts the second operand's result from the
 * first's and floors the difference at zero. Both operands get the same context and layout
 * direction, and equality and hashing follow the two operands.
 */
package unnamed;

public final class ClampedDifference implements oq4 {
    public final oq4 first;
    public final oq4 second;

    public ClampedDifference(oq4 first, oq4 second) {
        this.first = first;
        this.second = second;
    }

    @Override // unnamed.oq4
    public final int a(FloatContext ev) {
        // Example: 12 minus 5 gives 7, while 5 minus 12 gives -7 and so returns 0.
        int diff = this.first.a(ev) - this.second.a(ev);
        if (diff < 0) {
            return 0;
        }
        return diff;
    }

    @Override // unnamed.oq4
    public final int b(FloatContext ev) {
        int diff = this.first.b(ev) - this.second.b(ev);
        if (diff < 0) {
            return 0;
        }
        return diff;
    }

    @Override // unnamed.oq4
    public final int c(FloatContext ev, LayoutDirection i) {
        // Both operands get the same direction, so a direction-dependent operand changes only its
        // own term.
        int diff = this.first.c(ev, i) - this.second.c(ev, i);
        if (diff < 0) {
            return 0;
        }
        return diff;
    }

    @Override // unnamed.oq4
    public final int d(FloatContext ev, LayoutDirection i) {
        int diff = this.first.d(ev, i) - this.second.d(ev, i);
        if (diff < 0) {
            return 0;
        }
        return diff;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClampedDifference)) {
            return false;
        }
        ClampedDifference difference = (ClampedDifference) obj;
        return ErrorMapper.objectsEqual(difference.first, this.first) && ErrorMapper.objectsEqual(difference.second, this.second);
    }

    public final int hashCode() {
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }

    public final String toString() {
        // Printed as "(first - second)", using each operand's own toString.
        return "(" + this.first + " - " + this.second + ")";
    }
}
