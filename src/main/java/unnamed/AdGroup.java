/*
 * Holds one group of ads as parallel per-ad arrays of states, media entries, durations and ids,
 * plus two counts, with value equality over all of them. The constructor checks that states and
 * media entries line up and builds a URI array from the media entries. getNextPendingAdIndex scans
 * the states for the next ad whose state is 0 or 1.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;

public final class AdGroup {
    public final int count;
    public final long[] durationsUs;
    public final int maxAdCount;
    public final String[] ids;
    public final int[] states;
    public final MediaEntry[] mediaItems;
    public final Uri[] uris;

    static {
        IntLists.of(0, 1, 2, 3, 4);
        IntLists.of(5, 6, 7, 8, 9);
        ByteUtils.fieldKey(10);
    }

    public AdGroup(
            int count, int maxAdCount, int[] states, MediaEntry[] mediaItems,
            long[] durationsUs, String[] ids
    ) {
        // states and mediaItems must have the same length, because index i in one refers to the
        // same ad as index i in the other.
        boolean flag = states.length == mediaItems.length;
        ListUtil.checkArgument(flag);
        this.count = count;
        this.maxAdCount = maxAdCount;
        this.states = states;
        this.mediaItems = mediaItems;
        this.durationsUs = durationsUs;
        // uris is derived, with one slot per media entry; a null entry gives a null URI.
        this.uris = new Uri[mediaItems.length];
        for (int i = 0; i < this.uris.length; i++) {
            MediaEntry mediaItem = mediaItems[i];
            this.uris[i] = mediaItem == null ? null : mediaItem.sourceInfo.uri;
        }
        this.ids = ids;
    }

    /**
     * Returns the first index after start whose state is 0 or 1, or states.length if there is
     * none. For example, with states {2,0,3,1}, start 0 gives 1, start 1 gives 3 and start 3 gives
     * 4; a start of -1 checks from index 0.
     */
    public final int getNextPendingAdIndex(int start) {
        int index = start + 1;
        while (index < states.length) {
            int state = states[index];
            if (state == 0 || state == 1) {
                return index;
            }
            index++;
        }
        return index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        Class cls = obj.getClass();
        Class cls2 = AdGroup.class;
        if (cls2 != cls) {
            return false;
        }
        AdGroup adGroup = (AdGroup) obj;
        // uris is left out of equality because it is derived from mediaItems.
        boolean flag = adGroup.count == this.count && adGroup.maxAdCount == this.maxAdCount;
        return flag && Arrays.equals(this.mediaItems, adGroup.mediaItems)
                && Arrays.equals(this.states, adGroup.states)
                && Arrays.equals(this.durationsUs, adGroup.durationsUs)
                && Arrays.equals(this.ids, adGroup.ids);
    }

    @Override
    public final int hashCode() {
        // Folds in count and maxAdCount first, then the arrays; uris is left out as in equals, so
        // equal groups get equal hashes.
        int i = ((this.count * 31) + this.maxAdCount) * 961;
        return (Arrays.hashCode(this.ids) + (
                (Arrays.hashCode(this.durationsUs) + (
                        (Arrays.hashCode(this.states) + (
                                (Arrays.hashCode(this.mediaItems) + i) * 31)) * 31)) * 29791)) * 31;
    }
}
