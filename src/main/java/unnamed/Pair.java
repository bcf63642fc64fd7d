/*
 * Serializable immutable pair of two arbitrary objects, either of which may be null. It has value
 * equality, a hash that treats null as zero, and a "(first, second)" text form. The field i is a
 * copy of first taken at construction.
 */
package unnamed;

import java.io.Serializable;

public final class Pair implements Serializable {
	public final Object first;
	public final Object second;
	/** {@link #first} under the name the template editor's tabs read it by. */
	public final Object i;

	public Pair(Object first, Object second) {
		super();
		this.first = first;
		this.second = second;
		this.i = first;
	}

	public final Object getFirst() {
		return this.first;
	}

	public final Object getSecond() {
		return this.second;
	}

	@Override
	public final boolean equals(Object other) {
		if(this == other) {
			return true;
		}

		if(!(other instanceof Pair)) {
			return false;
		}

		Pair pair = (Pair)other;
		// Both components take part in equality, and they are compared in order, first then
		// second.
		if(!ErrorMapper.objectsEqual(this.first, pair.first)) {
			return false;
		}

		if(!ErrorMapper.objectsEqual(this.second, pair.second)) {
			return false;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		Object first = this.first;
		int secondHash = 0;
		int firstHash = first == null ? 0 : first.hashCode();
		Object second = this.second;
		if(second != null) {
			secondHash = second.hashCode();
		}

		// Each null component hashes as 0. For example, a first hash of 2 and a second hash of 5
		// give 2*31+5 = 67.
		return firstHash * 0x1F + secondHash;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append('(');
		builder.append(this.first);
		builder.append(", ");
		builder.append(this.second);
		builder.append(')');
		return builder.toString();
	}
}
