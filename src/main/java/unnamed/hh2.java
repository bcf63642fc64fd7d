/*
 * Appending builds a new instance whose array holds the old entries followed by the new ones and
 * keeps the same time. An empty append or a null argument to b returns this same instance.
 * Equality requires the exact class, arrays that are equal element by element, and the same time.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The raw-named form of {@link EntryList} (the media code's metadata list). Immutable list of entries with an optional presentation time; Long.MIN_VALUE + 1 marks the time
 * as unset.
 */
public final class hh2
{
	public final long b;

	public final ImageSource[] a;

	/**
	 * The entries array is stored as given, without a defensive copy.
	 */
	public hh2(long presentationTimeUs, ImageSource... entries) {
		this.b = presentationTimeUs;
		this.a = entries;
	}

	public hh2(ImageSource... entries) {
		// The value passed here is the unset marker, and toString leaves the time out when it is
		// present.
		this(-9223372036854775807L, entries);
	}

	public hh2(List list) {
		// Converting with a zero-length typed array yields an ImageSource[] sized to the list.
		this((ImageSource[]) list.toArray(new ImageSource[0]));
	}

	public final hh2 a(ImageSource... entries) {
		if (entries.length == 0) {
			return this;
		}

		ImageSource[] current = this.a;
		// Arrays.copyOf keeps the ImageSource[] runtime type, so the cast below holds. For
		// example, 2 current entries plus 3 new ones give 5 slots, with the new entries at indices
		// 2 to 4.
		Object[] os = Arrays.copyOf(current, current.length + entries.length);
		System.arraycopy(entries, 0, os, current.length, entries.length);

		ImageSource[] merged = (ImageSource[]) os;
		return new hh2(b, merged);
	}

	public final hh2 b(hh2 other) {
		if (other == null) {
			return this;
		}
		return a(other.a);
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o != null) {
			Class type = o.getClass();

			if (hh2.class == type) {
				hh2 other = (hh2) o;

				if (Arrays.equals(this.a, other.a) && b == other.b) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		int hash = Arrays.hashCode(this.a) * 0x1F;

		return Long.hashCode(b) + hash;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("entries=").append(Arrays.toString(a));

		long presentationTimeUs = this.b;

		return builder.append(presentationTimeUs == -9223372036854775807L ? "" : ", presentationTimeUs=" + presentationTimeUs).toString();
	}
}
