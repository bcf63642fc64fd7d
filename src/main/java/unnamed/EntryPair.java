/*
 * Immutable pair linking an he1 entry to its Logger2 source.
 */
package unnamed;

final public class EntryPair
{
	public final he1 entry;

	public final Logger2 source;

	public EntryPair(Logger2 source, he1 entry) {
		this.entry = entry;
		this.source = source;
	}
}
