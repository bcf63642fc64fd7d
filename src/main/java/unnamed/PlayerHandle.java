package unnamed;

/** What the analytics collector ({@link PlayerCommands}) reads of its player. */
public interface PlayerHandle {
    MediaTimeline getTimeline();

    /** The index of the window that plays. */
    int getCurrentIndex();

    /** The ad group that plays, or -1. */
    int getGroupIndex();

    /** The index of the ad in its group, or -1. */
    int getIndexInGroup();

    long getContentPosition();
}
