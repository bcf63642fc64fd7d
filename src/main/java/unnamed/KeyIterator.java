package unnamed;

import kotlin.sequences.Sequence;

/**
 * A lazily walked sequence of elements (keys of a map or JSON object, mostly) that Java callers
 * pass between the sequence helpers; it is a kotlin {@link Sequence}, so Kotlin code can use
 * every sequence operation on it.
 */
public interface KeyIterator extends Sequence {
}
