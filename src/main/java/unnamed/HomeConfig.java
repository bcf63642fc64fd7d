/*
 * Immutable settings bundle made of template and category lists, a seconds range, two further int
 * limits and a phone-verified flag. It provides field-wise equality, a hash over the same seven
 * fields in declaration order and a text form listing each field.
 */
package unnamed;

import java.util.ArrayList;

public final class HomeConfig
{
	public final ArrayList templates;
 	public final ArrayList categories; 	public final int minSeconds; 	public final int maxSeconds;
	public final int maxMb;
	public final int maxPhotos;
	public final boolean phoneVerified;

	public HomeConfig(ArrayList templates, ArrayList categories, int minSeconds, int maxSeconds, int maxMb, int maxPhotos, boolean phoneVerified) {
		this.templates = templates;
		this.categories = categories;
		this.minSeconds = minSeconds;
		this.maxSeconds = maxSeconds;
		this.maxMb = maxMb;
		this.maxPhotos = maxPhotos;
		this.phoneVerified = phoneVerified;
	}

	/**
	 * Returns maxSeconds, while component2 returns minSeconds, so neither one follows the declared
	 * field order.
	 */
	public final int component1() {
		return this.maxSeconds;
	}

	public final int component2() {
		return this.minSeconds;
	}

	@Override
	public final boolean equals(Object o) {
		if (this != o) {
			if (o instanceof HomeConfig) {
				HomeConfig other = (HomeConfig) o;

				// The lists are compared with ArrayList.equals, element by element and in order,
				// so the same items in a different order make two configs unequal. A null list
				// field makes this comparison throw.
				if (templates.equals(other.templates) && categories.equals(other.categories) &&
						minSeconds == other.minSeconds && maxSeconds == other.maxSeconds &&
						maxMb == other.maxMb && maxPhotos == other.maxPhotos &&
						phoneVerified == other.phoneVerified) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Builds a 31-based chain in the same field order that equals uses: templates, categories,
		// then the four ints through HashUtils.mixInt, with the Boolean hash added last. This
		// keeps equal configs hashing alike.
		int hash = templates.hashCode() * 0x1F;

		int categoriesHash = HashUtils.hashObject(categories, hash, 0x1F);

		int minHash = HashUtils.mixInt(minSeconds, categoriesHash, 0x1F);

		int maxSecondsHash = HashUtils.mixInt(maxSeconds, minHash, 0x1F);

		int maxMbHash = HashUtils.mixInt(maxMb, maxSecondsHash, 0x1F);

		int maxPhotosHash = HashUtils.mixInt(maxPhotos, maxMbHash, 0x1F);

		return Boolean.hashCode(phoneVerified) + maxPhotosHash;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("GenjutsuHome(templates=");
		builder.append(templates);
		builder.append(", categories=");
		builder.append(categories);
		builder.append(", minSeconds=");

		HashUtils.appendIntPair(builder, minSeconds, ", maxSeconds=", maxSeconds, ", maxMb=");
		HashUtils.appendIntPair(builder, maxMb, ", maxPhotos=", maxPhotos, ", phoneVerified=");

		builder.append(phoneVerified);
		builder.append(")");

		return builder.toString();
	}
}
