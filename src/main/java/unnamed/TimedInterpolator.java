package unnamed;

/**
 * Holds a fixed origin, time and offset with a mutable range; value is set once at construction
 * from the time over 0..duration.
 */
public final class TimedInterpolator {
	public final long offset;
	public final long time;
	public final long origin;
	public long value;
	public long elapsed;
	public long duration;
	public long startValue;
	public long endValue;

	public TimedInterpolator(long origin, long time, long duration, long startValue, long endValue, long offset) {
		this.origin = origin;
		this.time = time;
		this.elapsed = 0;
		this.duration = duration;
		this.startValue = startValue;
		this.endValue = endValue;
		this.offset = offset;
		this.value = interpolate(time, 0, duration, startValue, endValue, offset);
	}

	// Maps the time linearly onto the value range, pulls it back by the offset and a twentieth of the step,
	// and clamps it below the end value. Degenerate ranges yield the start value.
	public static long interpolate(long time, long timeStart, long timeEnd, long valueStart, long valueEnd, long offset) {
		long scaled;
		// Ranges of width one or less skip scaling, so a zero time span never reaches the
		// division.
		if(valueStart + 1 < valueEnd && timeStart + 1 < timeEnd) {
			// Computed in float, so large spans lose precision; values 0..100 over times 0..10 at
			// time 5 scale to 50, then 50 - offset - 2 before clamping.
			scaled = ((long)(((float)(valueEnd - valueStart)) / (((float)(timeEnd - timeStart))) * (((float)(time - timeStart)))));
			return ByteUtils.constrain(valueStart + scaled - offset - scaled / 20, valueStart, valueEnd - 1);
		}

		return valueStart;
	}
}
