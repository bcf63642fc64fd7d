/*
 * Holds live-playback offsets in microseconds and the speed band, and derives a target offset from
 * a live offset, an optional override and min/max bounds.
 */
package unnamed;

public final class LiveSpeedController {

    public long adjustedTargetUs;

    public float currentSpeed;

    public long lastAdjustmentTimeUs;

    public long liveOffsetUs;

    public long maxLiveOffsetUs;

    public float maxSpeed;

    public long minLiveOffsetUs;

    public float minSpeed;

    public final long minPossibleLiveOffsetUs;

    public long speedAdjustEndUs;

    public long speedAdjustStartUs;

    public long targetOffsetUs;

    public final long targetLiveOffsetUs;

    public long targetOverrideUs;

    public LiveSpeedController(long targetLiveOffsetUs, long minPossibleLiveOffsetUs) {
        this.targetLiveOffsetUs = targetLiveOffsetUs;
        this.minPossibleLiveOffsetUs = minPossibleLiveOffsetUs;
        // The value -9223372036854775807 marks a field as unset, which is how updateTargetOffset
        // tests for absence.
        this.liveOffsetUs = -9223372036854775807L;
        this.targetOverrideUs = -9223372036854775807L;
        this.minLiveOffsetUs = -9223372036854775807L;
        this.maxLiveOffsetUs = -9223372036854775807L;
        // Speed starts at 1.0 inside a band from 0.97 to 1.03.
        this.minSpeed = 0.97f;
        this.maxSpeed = 1.03f;
        this.currentSpeed = 1.0f;
        this.lastAdjustmentTimeUs = -9223372036854775807L;
        this.adjustedTargetUs = -9223372036854775807L;
        this.targetOffsetUs = -9223372036854775807L;
        this.speedAdjustStartUs = -9223372036854775807L;
        this.speedAdjustEndUs = -9223372036854775807L;
    }

    public final void updateTargetOffset() {
        long live = this.liveOffsetUs;
        long j;
        // An override wins; otherwise the live offset is clamped to the min/max bounds
        if (live != -9223372036854775807L) {
            j = this.targetOverrideUs;
            // An override is used as-is, without clamping. Otherwise the live offset is clamped.
            // Example: live 5,000,000 with min 6,000,000 and max unset gives 6,000,000, and live
            // 5,000,000 with max 4,000,000 gives 4,000,000.
            if (j == -9223372036854775807L) {
                long min = this.minLiveOffsetUs;
                if (min != -9223372036854775807L && live < min) {
                    live = min;
                }
                j = this.maxLiveOffsetUs;
                if (j == -9223372036854775807L || live <= j) {
                    j = live;
                }
            }
        } else {
            j = -9223372036854775807L;
        }
        // An unchanged target returns early, so the adjustment window and timestamps are kept.
        if (this.adjustedTargetUs == j) {
            return;
        }
        this.adjustedTargetUs = j;
        this.targetOffsetUs = j;
        // A new target clears the speed-adjust window and the last adjustment time.
        this.speedAdjustStartUs = -9223372036854775807L;
        this.speedAdjustEndUs = -9223372036854775807L;
        this.lastAdjustmentTimeUs = -9223372036854775807L;
    }
}
