/*
 * ZERO is a compile-time constant, so code using it inlines 0.
 */
package unnamed;

public abstract class NumericConstants {
	public static final int ZERO = 0;

	static {
		Float.floatToRawIntBits(Float.NaN);
        Float.floatToRawIntBits(Float.NaN);
	}
}
