/*
 * A close status that carries the Throwable it was closed with, which may be null, and compares by
 * that cause.
 */
package unnamed;

public final class ClosedCause extends CloseStatus {
    public final Throwable cause;

    public ClosedCause(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object other) {
        // Only another ClosedCause can be equal; any other CloseStatus is unequal even with the
        // same cause.
        if (other instanceof ClosedCause) {
            Throwable otherCause = ((ClosedCause) other).cause;
            return ErrorMapper.objectsEqual(this.cause, otherCause);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Throwable error = this.cause;
        // A null cause hashes to 0.
        return error != null ? error.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "Closed(" + this.cause + ")";
    }
}
