/*
 * Answers hasType by scanning its TrackGroupInfo entries for a group of the requested track type.
 */
package unnamed;

import java.util.List;

/** The track groups of the played media ({@link PlayerImpl#getTracks}). */
public final class TrackGroupsInfo implements TrackSelectionInfo {
    public final List<TrackGroupInfo> groups;

    public TrackGroupsInfo(List<TrackGroupInfo> groups) {
        this.groups = groups;
    }

    @Override
    public boolean hasType(int trackType) {
        // The scan stops at the first group whose type matches. An empty list gives false.
        for (TrackGroupInfo group : groups) {
            if (group.group.type == trackType) {
                return true;
            }
        }
        return false;
    }
}
