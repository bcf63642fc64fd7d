package unnamed;

import java.util.ArrayList;

/** The queue of media periods the player holds, playing first ({@link PeriodQueueTracker}). */
public final class PeriodList extends ArrayList<PeriodId> {
}
