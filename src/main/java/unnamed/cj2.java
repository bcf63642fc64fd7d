package unnamed;

/** A modifier under its short name: every {@link Modifier} is one. */
public interface cj2 {
}
