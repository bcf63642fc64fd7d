/*
 * A guard that allows one claim at a time: tryClaim succeeds only while the slot is empty and then
 * fills it with a marker. releaseClaim empties the slot again and returns an empty continuation
 * array.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleUseGuard extends SeekableSourceBase {

    /**
     * Null means unclaimed; the marker object means claimed.
     */
    public final AtomicReference claimed = new AtomicReference(null);

    @Override
    public final boolean tryClaim(SeekRequest seekRequest) {
        ClaimSlot slot = (ClaimSlot) seekRequest;
        AtomicReference atomicReference = claimed;
        if (atomicReference.get() != null) {
            return false;
        }
        atomicReference.set(BackgroundKt.claimedMarker);
        return true;
    }

    /**
     * Clears the slot whatever it held, so a release without a matching claim also leaves it
     * empty.
     */
    @Override
    public final Continuation[] releaseClaim(SeekRequest seekRequest) {
        ClaimSlot slot = (ClaimSlot) seekRequest;
        claimed.set(null);
        return PermissionChecker.emptyContinuations;
    }
}
