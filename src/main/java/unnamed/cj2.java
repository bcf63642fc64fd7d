package unnamed;

/** A modifier under its short name: every {@link Modifier} is one. */
public interface cj2 {
    /** This modifier, then other ({@link Modifier#then}). */
    default Modifier d(cj2 other) {
        return ((Modifier) this).then((Modifier) other);
    }
}
