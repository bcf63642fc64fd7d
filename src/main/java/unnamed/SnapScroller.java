/*
 * Launches a snap animation when the offset reported through updateOffset shrinks along the active
 * axis. Offsets travel as longs that pack two 32-bit halves, and the ordinal of velocityTracker
 * picks the half: 0 for the low half and 1 for the high half. updateOffset stores each offset in
 * translation. When the active half drops, it asks scrollState for bounds and starts a
 * SnapScrollTask only if those bounds were settled at the old offset and would not be after the
 * change. computeTargetOffset and findNearestOffset turn bounds into a distance through the
 * Easing, which comes from the field or, when the field is null, from the composition local.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import unnamed.snap.Easing;
import unnamed.snap.Easings;
import unnamed.snap.NodeQueue;
import unnamed.snap.Observer;
import unnamed.snap.ObserverRegistry;
import unnamed.snap.OffsetListener;
import unnamed.snap.SnapScrollTask;

public final class SnapScroller extends ModifierNode implements RequestHandler, OffsetListener {
    public final ScrollableController boundsProvider;
    public Easing easing;
    public boolean focusTarget;
    public final Function0 scrollState;
    /**
     * -1L means no offset has arrived yet, and getCurrentOffset reads it as 0.
     */
    public long translation;
    public Orientation velocityTracker;
    public final ObserverRegistry observers;
    /**
     * Set when a snap is launched. While it is set, updateOffset starts no other snap and
     * findNearestOffset may fall back to the scrollState bounds.
     */
    public boolean snapPending;
    public boolean animationRunning;

    public SnapScroller(Orientation orientation, ScrollableController scrollableController, boolean focusTarget, Easing easing, Function0 scrollScope) {
        this.velocityTracker = orientation;
        this.boundsProvider = scrollableController;
        this.focusTarget = focusTarget;
        this.easing = easing;
        this.scrollState = scrollScope;
        this.observers = new ObserverRegistry(4);
        this.translation = -1L;
    }

    @Override
    public final boolean isFlingEnabled() {
        return false;
    }

    public final long getCurrentOffset() {
        long offset = this.translation;
        return Constraints.isEqual(offset, -1L) ? 0L : offset;
    }

    public final void startSnapAnimation(long offset) {
        Easing easing = this.easing;
        if (easing == null) {
            easing = (Easing) ComposeVoiceUiHelpers.readCompositionLocal(this, Easings.localEasing);
        }
        Easing resolvedEasing = easing;
        if (this.animationRunning) {
            // A second launch while one is still running fails with an illegal-state error.
            Preconditions.failState("launchAnimation called when previous animation was running");
        }
        Easing currentEasing = this.easing;
        if (currentEasing == null) {
            currentEasing = (Easing) ComposeVoiceUiHelpers.readCompositionLocal(this, Easings.localEasing);
        }
        // Throws NullPointerException if neither the field nor the composition local gives an
        // easing.
        currentEasing.getClass();
        CoroutineBuildersKt.launch(getCoroutineScope(), null, new SnapScrollTask(this, resolvedEasing, offset), 1);
    }

    @Override
    public final void updateOffset(long offset) {
        int comparison;
        // The previous offset is read before translation is overwritten, so the comparison below
        // is old against new.
        long currentOffset = getCurrentOffset();
        this.translation = offset;
        int ordinal = this.velocityTracker.ordinal();
        int currentY = (int) (currentOffset & 4294967295L);
        int newY = (int) (offset & 4294967295L);
        if (ordinal != 0) {
            if (ordinal != 1) {
                NoMatchingBranch.fail();
                return;
            }
            comparison = ErrorMapper.compareInts((int) (offset >> 32), (int) (currentOffset >> 32));
        } else {
            comparison = ErrorMapper.compareInts(newY, currentY);
        }
        // Only a decrease on the active axis can start a snap, and equal or larger values only
        // update translation.
        if (comparison < 0) {
            long delta = 0;
            if (!this.focusTarget) {
                // delta is the size of the decrease, in the same half. For a Vertical orientation,
                // an old low half of 300 and a new one of 250 give 50 in the low half. With
                // focusTarget set, delta stays 0.
                delta = this.velocityTracker == Orientation.Vertical ? (currentY - newY) & 4294967295L : ((long) (((int) (currentOffset >> 32)) - ((int) (offset >> 32)))) << 32;
            }
            BoundsRect boundsRect = (BoundsRect) this.scrollState.invoke();
            boolean shouldSnap = true;
            // Snaps only when bounds exist, no animation or snap is pending, and the bounds were
            // within half a unit at the old offset with no delta, but would not be within it at
            // the new offset with the delta applied.
            if (boundsRect == null || this.animationRunning || this.snapPending || !isWithinSnapThreshold(this, boundsRect, currentOffset, 0L, 2) || isWithinSnapThreshold(this, boundsRect, 0L, delta, 1)) {
                shouldSnap = false;
            }
            if (shouldSnap) {
                this.snapPending = true;
                startSnapAnimation(delta);
            }
        }
    }

    /**
     * Returns two floats packed like the offsets: the easing distance on the active axis and 0.0f
     * on the other. On the low-half axis, with top 10, bottom 50 and a delta low half of 4, it
     * calls calculateDistance(6, 40, y), where y is the low float of swapFloatPair(offset).
     */
    public final long computeTargetOffset(BoundsRect boundsRect, long offset, long delta) {
        long result;
        long floatOffset = ComposeUtils2.swapFloatPair(offset);
        int ordinal = this.velocityTracker.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                NoMatchingBranch.fail();
                return 0L;
            }
            int x = (int) (floatOffset >> 32);
            Easing easing = this.easing;
            if (easing == null) {
                easing = (Easing) ComposeVoiceUiHelpers.readCompositionLocal(this, Easings.localEasing);
            }
            float left = boundsRect.left;
            result = (((long) Float.floatToRawIntBits(easing.calculateDistance(left - ((int) (delta >> 32)), boundsRect.right - left, Float.intBitsToFloat(x)))) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
        } else {
            int y = (int) (floatOffset & 4294967295L);
            Easing easing = this.easing;
            if (easing == null) {
                easing = (Easing) ComposeVoiceUiHelpers.readCompositionLocal(this, Easings.localEasing);
            }
            float top = boundsRect.top;
            float distance = easing.calculateDistance(top - ((int) (delta & 4294967295L)), boundsRect.bottom - top, Float.intBitsToFloat(y));
            result = (((long) Float.floatToRawIntBits(0.0f)) << 32) | (Float.floatToRawIntBits(distance) & 4294967295L);
        }
        return result;
    }

    public static final float findNearestOffset(SnapScroller snapScroller, Easing easing, long offset) {
        BoundsRect boundsRect;
        long currentOffset = snapScroller.translation;
        NodeQueue nodeQueue = (NodeQueue) snapScroller.observers.content;
        // Walks the observers from the last index down and skips providers that return null. The
        // check i < length keeps the walk inside the backing array.
        int i = nodeQueue.size - 1;
        Object[] items = nodeQueue.items;
        int length = items.length;
        BoundsRect fallback = null;
        if (i < length) {
            boundsRect = null;
            for (; i >= 0; i--) {
                BoundsRect candidate = (BoundsRect) ((Observer) items[i]).rectProvider.invoke();
                if (candidate != null) {
                    long position = candidate.position();
                    long floatOffset = ComposeUtils2.swapFloatPair(snapScroller.getCurrentOffset());
                    int ordinal = snapScroller.velocityTracker.ordinal();
                    int compare;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            NoMatchingBranch.fail();
                            return 0.0f;
                        }
                        compare = Float.compare(Float.intBitsToFloat((int) (position >> 32)), Float.intBitsToFloat((int) (floatOffset >> 32)));
                    } else {
                        compare = Float.compare(Float.intBitsToFloat((int) (position & 4294967295L)), Float.intBitsToFloat((int) (floatOffset & 4294967295L)));
                    }
                    // The first rect past the current offset ends the walk, and it is taken only
                    // if no rect was kept yet. Each rect at or before the offset replaces the kept
                    // one, so the kept rect is the lowest-indexed one reached before the break.
                    if (compare > 0) {
                        if (boundsRect == null) {
                            boundsRect = candidate;
                        }
                        break;
                    }
                    boundsRect = candidate;
                }
            }
        } else {
            boundsRect = null;
        }
        if (boundsRect == null) {
            // When the observers give no rect, the scrollState bounds are used only while a snap
            // is pending. Otherwise the distance is 0.
            if (snapScroller.snapPending) {
                fallback = (BoundsRect) snapScroller.scrollState.invoke();
            }
            if (fallback == null) {
                return 0.0f;
            }
            boundsRect = fallback;
        }
        // The distance uses translation as it was read on entry, applies the offset argument as
        // the delta, and follows the same formula as computeTargetOffset.
        long floatOffset2 = ComposeUtils2.swapFloatPair(currentOffset);
        int ordinal2 = snapScroller.velocityTracker.ordinal();
        if (ordinal2 == 0) {
            float top = boundsRect.top;
            return easing.calculateDistance(top - ((int) (offset & 4294967295L)), boundsRect.bottom - top, Float.intBitsToFloat((int) (floatOffset2 & 4294967295L)));
        }
        if (ordinal2 != 1) {
            NoMatchingBranch.fail();
            return 0.0f;
        }
        float left = boundsRect.left;
        return easing.calculateDistance(left - ((int) (offset >> 32)), boundsRect.right - left, Float.intBitsToFloat((int) (floatOffset2 >> 32)));
    }

    // Bit 1 of defaults selects the current offset, bit 2 a zero delta.
    public static boolean isWithinSnapThreshold(SnapScroller snapScroller, BoundsRect boundsRect, long offset, long delta, int defaults) {
        long computeTargetOffset = snapScroller.computeTargetOffset(boundsRect, (defaults & 1) != 0 ? snapScroller.getCurrentOffset() : offset, (defaults & 2) != 0 ? 0L : delta);
        // Within the threshold means both packed floats are at most 0.5 in magnitude, so (0.3,
        // 0.0) passes and (0.0, -0.6) does not.
        float f = 0.5f;
        return Math.abs(Float.intBitsToFloat((int) (computeTargetOffset >> 32))) <= f && Math.abs(Float.intBitsToFloat((int) (computeTargetOffset & 4294967295L))) <= f;
    }
}
