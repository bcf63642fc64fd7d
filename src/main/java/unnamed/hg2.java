package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/**
 * Holds an image plus a map; the map is copied with MapsKt.toMap before storing, and equality
 * compares both.
 */
public final class hg2
{
	public final br1 a;
	public final Map b;

	public hg2(br1 image, Map map) {
		this.a = image;
		b = MapsKt.toMap(map);
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o instanceof hg2) {
			hg2 other = (hg2) o;

			br1 otherImage = other.a;
			if (ErrorMapper.objectsEqual(this.a, otherImage) && ErrorMapper.objectsEqual(b, other.b)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Standard 31-multiplier combine: hash(a) * 31 + hash(b).
		int hash = a.hashCode() * 0x1F;

		return b.hashCode() + hash;
	}

	@Override
	public final String toString() {
		return "Value(image=" + a + ", extras=" + b + ")";
	}
}
