package unnamed;

import java.util.List;

public final class ChunkTimeline {

  /** All the segments. */
  public final ImmutableList segments;
  public final long startUs;
  public final long durationUs;
  /** {@code startUs + durationUs}, or -9223372036854775807L (unset) if either of them is unset. */
  public final long endUs;

  public ChunkTimeline(long startUs, long durationUs, List segments) {
    // The segments are copied, so later changes to the caller's list are not seen.
    this.segments = ImmutableList.copyOf(segments);
    this.startUs = startUs;
    this.durationUs = durationUs;
    // The unset marker, Long.MIN_VALUE + 1, passes through; otherwise the sum is plain, for
    // example a start of 1000 and duration of 500 gives 1500.
    this.endUs =
        startUs == -9223372036854775807L || durationUs == -9223372036854775807L
            ? -9223372036854775807L
            : startUs + durationUs;
  }

}
