/*
 * Path segment that holds only a horizontal x target and passes kind code 3 to the base class.
 */
package unnamed;

public final class HorizontalTo extends PathSegment {
	public final float targetX;

	public HorizontalTo(float targetX) {
		super(3);
		this.targetX = targetX;
	}

	@Override
	public final boolean equals(Object other) {
		if(this == other) {
			return true;
		}

		if(!(other instanceof HorizontalTo)) {
			return false;
		}

		// Float.compare counts NaN as equal to NaN and 0.0f as different from -0.0f, which agrees
		// with Float.hashCode in hashCode.
		return Float.compare(this.targetX, ((HorizontalTo)other).targetX) == 0 ? true : false;
	}

	@Override
	public final int hashCode() {
		return Float.hashCode(this.targetX);
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("HorizontalTo(x=");
		builder.append(this.targetX);
		builder.append(')');
		return builder.toString();
	}
}
