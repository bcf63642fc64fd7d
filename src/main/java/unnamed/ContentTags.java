package unnamed;

/**
 * The keys of the semantics properties that describe a node: what it shows and what state it is
 * in. Actions have their keys in {@link SemanticsActions}; {@link ContentKeys} has the setters.
 */
public final class ContentTags {
    /** A text for the node's current state, such as on/off of a switch (a String). */
    public static final ContentKey STATE_DESCRIPTION = new ContentKey("StateDescription");

    /** A text that says what the node is when it shows no text itself (a String). */
    public static final ContentKey CONTENT_DESCRIPTION = new ContentKey("ContentDescription");

    /** The current value of a progress indicator or slider and its range. */
    public static final ContentKey PROGRESS_RANGE = new ContentKey("ProgressBarRangeInfo");

    /** Whether a selectable item, such as a card in a picker, is the selected one (a Boolean). */
    public static final ContentKey SELECTED = new ContentKey("Selected");

    /** A tag by which tests and the screen dump find the node, such as a grid item's key (a String). */
    public static final ContentKey TEST_TAG = new ContentKey("TestTag");

    /** What kind of control the node is: 0 button, 1 checkbox, 2 switch, 3 radio button, 4 tab, 5 image (an Integer). */
    public static final ContentKey ROLE = new ContentKey("Role");

    /** Marks a group of selectable items, such as the top-up packages, of which one is chosen (Unit). */
    public static final ContentKey SELECTABLE_GROUP = new ContentKey("SelectableGroup");

    /** How a change of the node's content is announced: 0 politely, 1 at once (an Integer). */
    public static final ContentKey LIVE_REGION = new ContentKey("LiveRegion");

    private ContentTags() {
    }

    // Flags a node carries with no value (set to Unit); ValueMapper cases set them.
    public static final ContentKey flag = new ContentKey("Flag");
    public static final ContentKey primaryFlag = new ContentKey("PrimaryFlag");
    public static final ContentKey secondaryFlag = new ContentKey("SecondaryFlag");

    // A node's text-change entry, and the entry that must not be set with it (AccessibilityHelper reads both).
    public static final ContentKey TEXT_CHANGE_KEY = new ContentKey("TextChange");
    public static final ContentKey BLOCKING_KEY = new ContentKey("TextChangeBlocked");
}
