package unnamed;

/**
 * Tracks the player's queue of media periods for the analytics collector: which period is playing
 * ({@link #lastPeriodId}), which is read ({@link #readingPeriod}), which the player is at now
 * ({@link #current}), and the timeline each of them belongs to.
 */
public final class PeriodQueueTracker {
    /** Scratch period for timeline look-ups. */
    public final PeriodInfo timelineInfo;
    public final PeriodList periods = new PeriodList();
    public final PeriodMap periodById = new PeriodMap();
    public PeriodId current;
    public PeriodId readingPeriod;
    public PeriodId lastPeriodId;

    public PeriodQueueTracker(PeriodInfo period) {
        this.timelineInfo = period;
    }

    /**
     * The queued period the player is at: the one of the timeline's current period and of the
     * player's group position; the playing period when the queue is empty; else null.
     */
    public static PeriodId findCurrentPeriod(PlayerHandle player, PeriodList queue, PeriodId playing, PeriodInfo period) {
        MediaTimeline timeline = player.getTimeline();
        int index = player.getCurrentIndex();
        Object uid = timeline.getWindowCount() > 0 ? timeline.getUidOfPeriod(index) : null;
        for (PeriodId id : queue) {
            if (isAt(id, uid, player)) {
                return id;
            }
        }
        if (queue.isEmpty() && playing != null && isAt(playing, uid, player)) {
            return playing;
        }
        return null;
    }

    private static boolean isAt(PeriodId id, Object uid, PlayerHandle player) {
        return id.uid.equals(uid) && id.groupIndex == player.getGroupIndex() && id.indexInGroup == player.getIndexInGroup();
    }

    /** Maps each tracked period that timeline holds to it; the others are dropped. */
    public void updateTimeline(MediaTimeline timeline) {
        periodById.clear();
        for (PeriodId id : periods) {
            put(id, timeline);
        }
        put(lastPeriodId, timeline);
        put(readingPeriod, timeline);
        put(current, timeline);
    }

    private void put(PeriodId id, MediaTimeline timeline) {
        if (id != null && timeline.getIndexOfPeriod(id.uid) != -1) {
            periodById.put(id, timeline);
        }
    }
}
