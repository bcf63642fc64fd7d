package unnamed;

/** A measured size under its short name: width float bits high, height low, in {@link #a}. */
public final class cu2 {
    public final long a;

    public cu2(long packed) {
        this.a = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof cu2 && ((cu2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
