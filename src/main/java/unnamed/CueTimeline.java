/*
 * Keeps timed cues in a list sorted by start time and answers timing questions against a playback
 * position. addCue inserts in start order, and getCuesAt, getNextEventTime, getPreviousEventTime
 * and removeCuesBefore all scan from the front and stop early because of that order. The cue list
 * is the only state; clear empties it.
 */
package unnamed;

import java.util.ArrayList;

public final class CueTimeline implements Timeline {
    /**
     * Sorts the cues active at one moment by combining two selector/order pairs, the CueField(20)
     * pair first and the CueField(21) pair second.
     */
    public static final CompositeComparator ORDER;
    /**
     * Holds ChunkTimeline cues in ascending startUs order; addCue is what keeps that order, and
     * every scan here depends on it.
     */
    public final ArrayList cues;

    static {
        Comparators primaryOrder = Comparators.primary;
        CueField firstSelector = new CueField(20);
        ComparatorPair firstPair = new ComparatorPair(firstSelector, primaryOrder);
        Comparators secondaryOrder = Comparators.secondary;
        CueField secondSelector = new CueField(21);
        ComparatorPair secondPair = new ComparatorPair(secondSelector, secondaryOrder);
        ORDER = new CompositeComparator(firstPair, secondPair);
    }

    public CueTimeline() {
        this.cues = new ArrayList();
    }

    @Override // unnamed.Timeline
    public final void clear() {
        this.cues.clear();
    }

    @Override // unnamed.Timeline
    public final ImmutableList getCuesAt(long positionUs) {
        ArrayList cues = this.cues;
        // An empty list, or a position before the first cue's start, skips the scan and returns
        // the empty cue list.
        if (!cues.isEmpty()) {
            int index = 0;
            if (positionUs >= ((ChunkTimeline) cues.get(0)).startUs) {
                ArrayList items = new ArrayList();
                for (int i = 0; i < cues.size(); i++) {
                    ChunkTimeline cue = (ChunkTimeline) cues.get(i);
                    if (positionUs >= cue.startUs && positionUs < cue.endUs) {
                        items.add(cue);
                    }
                    // Cues are sorted by start time, so nothing later can be active
                    if (positionUs < cue.startUs) {
                        break;
                    }
                }
                // Active cues are put in ORDER, and each cue's segments are added to the builder
                // in that order.
                CueList sorted = ImmutableList.sortedCopyOf(ORDER, items);
                ImmutableListBuilder builder = ImmutableList.builder();
                for (; index < sorted.size(); index++) {
                    builder.add(((ChunkTimeline) sorted.get(index)).segments);
                }
                return builder.build();
            }
        }
        EmptyCues empty = ImmutableList.EMPTY;
        return CueList.EMPTY;
    }

    /**
     * getNextEventTime returns the smallest end of a cue covering the position, or the first start
     * after it, or Long.MIN_VALUE when neither exists. Example: cues [0,5), [3,10), [6,8) at
     * position 4 give ends 5 and 10, then start 6 stops the walk, so the result is 5.
     */
    @Override // unnamed.Timeline
    public final long getNextEventTime(long positionUs) {
        int i = 0;
        // While the loop runs, this value means that no candidate time has been found yet.
        long result = -9223372036854775807L;
        while (true) {
            ArrayList cues = this.cues;
            if (i >= cues.size()) {
                break;
            }
            long startUs = ((ChunkTimeline) cues.get(i)).startUs;
            long endUs = ((ChunkTimeline) cues.get(i)).endUs;
            // A cue that has started is a candidate only while the position is before its end;
            // finished cues are skipped.
            if (positionUs >= startUs) {
                if (positionUs < endUs) {
                    if (result == -9223372036854775807L) {
                        result = endUs;
                    } else {
                        result = Math.min(result, endUs);
                    }
                }
                i++;
                continue;
            }
            // This is the first cue starting after the position, and later cues start no earlier,
            // so its start is the last candidate.
            if (result == -9223372036854775807L) {
                result = startUs;
            } else {
                result = Math.min(result, startUs);
            }
            break;
        }
        if (result != -9223372036854775807L) {
            return result;
        }
        return Long.MIN_VALUE;
    }

    /**
     * addCue places the cue after the last cue whose start is at or before its own, so equal
     * starts keep insertion order, and returns whether the position lies in [start, end). Example:
     * starts [0,5,5] and a new start 5 put the cue at index 3.
     */
    @Override // unnamed.Timeline
    public final boolean addCue(ChunkTimeline cue, long playbackPositionUs) {
        boolean active;
        long cueEventTimeUs = cue.startUs;
        // Start and duration must both differ from the no-value sentinel before the cue is stored.
        ListUtil.checkState(cueEventTimeUs != -9223372036854775807L);
        ListUtil.checkState(cue.durationUs != -9223372036854775807L);
        if (cueEventTimeUs <= playbackPositionUs && playbackPositionUs < cue.endUs) {
            active = true;
        } else {
            active = false;
        }
        ArrayList cues = this.cues;
        // Scanning from the end means a cue starting after all others is placed after a single
        // comparison.
        for (int i = cues.size() - 1; i >= 0; i--) {
            if (cueEventTimeUs >= ((ChunkTimeline) cues.get(i)).startUs) {
                cues.add(i + 1, cue);
                return active;
            }
        }
        // No cue starts at or before the new one, so it becomes the first.
        cues.add(0, cue);
        return active;
    }

    /**
     * getPreviousEventTime returns the latest cue start or end that is at or before the position.
     * Example: cues [0,5), [3,10) at position 7 give end 5 and start 3, so 5; at position 12 the
     * result is 10.
     */
    @Override // unnamed.Timeline
    public final long getPreviousEventTime(long playbackPositionUs) {
        ArrayList cues = this.cues;
        // An empty list, or a position before the first start, returns the sentinel.
        if (cues.isEmpty() || playbackPositionUs < ((ChunkTimeline) cues.get(0)).startUs) {
            return -9223372036854775807L;
        }
        long previous = ((ChunkTimeline) cues.get(0)).startUs;
        for (int i = 0; i < cues.size(); i++) {
            long start = ((ChunkTimeline) cues.get(i)).startUs;
            long end = ((ChunkTimeline) cues.get(i)).endUs;
            if (end <= playbackPositionUs) {
                previous = Math.max(previous, end);
            } else {
                // The list is sorted, so a cue starting after the position ends the scan.
                if (start > playbackPositionUs) {
                    return previous;
                }
                previous = Math.max(previous, start);
            }
        }
        return previous;
    }

    /**
     * removeCuesBefore drops cues whose start and end both lie strictly before the given time and
     * stops at the first cue starting after it. Example: cues [0,5), [3,10) at time 7 remove [0,5)
     * and keep [3,10); a cue ending exactly at 7 is kept.
     */
    @Override // unnamed.Timeline
    public final void removeCuesBefore(long packetEventTimeUs) {
        int t = 0;
        while (true) {
            ArrayList removeCues = this.cues;
            if (t >= removeCues.size()) {
                return;
            }
            long startUs = ((ChunkTimeline) removeCues.get(t)).startUs;
            if (packetEventTimeUs > startUs && packetEventTimeUs > ((ChunkTimeline) removeCues.get(t)).endUs) {
                removeCues.remove(t);
                // Stepping back cancels the increment below, so the cue shifted into this slot is
                // checked next.
                t--;
            } else if (packetEventTimeUs < startUs) {
                return;
            }
            t++;
        }
    }
}
