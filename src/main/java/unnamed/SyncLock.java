package unnamed;

/** The monitor that a {@link Registry}'s changes hold, so concurrent updates don't interleave. */
public final class SyncLock {
}
