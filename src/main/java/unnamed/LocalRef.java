package unnamed;

/** A composition local as the genjutsu screens name it ({@link LocalKey} is one). */
public interface LocalRef extends CompositionKey {
}
