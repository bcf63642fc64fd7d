/*
 * Wraps a long and orders it among NumberBase values by sign rank first and then by magnitude.
 * Equality and the string form depend only on the raw value.
 */
package unnamed;

import java.util.Arrays;

public final class SignedLongNumber
extends NumberBase {
    public final long value;

    public SignedLongNumber(long value) {
        this.value = value;
    }

    @Override
    public final int signRank() {
        // Non-negative values pass 0 and negative values pass 32. The resulting rank decides the
        // ordering before any magnitudes are compared.
        int typeBits = this.value >= 0L ? 0 : 32;
        return NumberBase.rankOf((byte)typeBits);
    }

    @Override
    public final int compareTo(Object object) {
        NumberBase other = (NumberBase)object;
        if (this.signRank() != other.signRank()) {
            return this.signRank() - other.signRank();
        }
        // Equal ranks are taken to mean the other value is also a SignedLongNumber. Any other
        // subclass makes this cast throw ClassCastException.
        SignedLongNumber number = (SignedLongNumber)other;
        // Within a rank, order goes by absolute value. So -5 compared with -3 gives 5 > 3 and
        // returns 1, which places -5 after -3.
        long abs = Math.abs(this.value);
        long otherAbs = Math.abs(number.value);
        if (abs < otherAbs) {
            return -1;
        }
        if (abs > otherAbs) {
            return 1;
        }
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (SignedLongNumber.class != object.getClass()) {
            return false;
        }
        SignedLongNumber other = (SignedLongNumber)object;
        return this.value == other.value;
    }

    @Override
    public final int hashCode() {
        // Equal values always have equal ranks, so including the rank keeps the hash consistent
        // with equals.
        return Arrays.hashCode(new Object[]{this.signRank(), this.value});
    }

    @Override
    public final String toString() {
        return Long.toString(this.value);
    }
}
