/*
 * Gives screens several names for the same IconSet icons. Names that differ in case or wording,
 * such as BACK, Back, Arrow and back(), all lead to one icon object.
 */
package unnamed;

/** The app's vector icons under the names some screens use; all are {@link IconSet}'s. */
public final class AppIcons {
    public static final ResourceIcon BACK = IconSet.BACK;
    public static final ResourceIcon PLAY = IconSet.PLAY;
    public static final ResourceIcon IMAGE = IconSet.IMAGE;
    public static final ResourceIcon ADD = IconSet.ADD;
    public static final ResourceIcon CLOSE = IconSet.CLOSE;
    public static final ResourceIcon close = IconSet.CLOSE;
    public static final ResourceIcon check = IconSet.CHECK;
    public static final ResourceIcon lock = IconSet.LOCK;
    public static final ResourceIcon download = IconSet.DOWNLOAD;
    public static final ResourceIcon share = IconSet.SHARE;
    /**
     * star is the outline star and starFilled the filled one; Credit and Gift below follow the
     * same split.
     */
    public static final ResourceIcon star = IconSet.STAR_OUTLINE;
    public static final ResourceIcon starFilled = IconSet.STAR;
    public static final ResourceIcon report = IconSet.FLAG;
    public static final ResourceIcon delete = IconSet.DELETE;
    /**
     * VOICE and mic are the same microphone icon.
     */
    public static final ResourceIcon VOICE = IconSet.MIC;
    public static final ResourceIcon subtitles = IconSet.SUBTITLES;

    private AppIcons() {
    }

    /**
     * Returns the BACK field, the same icon as Arrow and Back.
     */
    public static ResourceIcon back() {
        return BACK;
    }

    public static final ResourceIcon assistant = IconSet.SPARKLE;
    public static final ResourceIcon Assistant = IconSet.SPARKLE;
    /**
     * newChat shares the plus icon with ADD.
     */
    public static final ResourceIcon newChat = IconSet.ADD;
    public static final ResourceIcon more = IconSet.MORE;
    public static final ResourceIcon mic = IconSet.MIC;
    public static final ResourceIcon send = IconSet.SEND;
    public static final ResourceIcon Arrow = IconSet.BACK;
    public static final ResourceIcon Back = IconSet.BACK;
    public static final ResourceIcon Credit = IconSet.STAR;
    public static final ResourceIcon Done = IconSet.CHECK;
    public static final ResourceIcon Gift = IconSet.STAR_OUTLINE;
    public static final ResourceIcon Image = IconSet.IMAGE;
    /**
     * Memory shows the info icon and Page the file icon.
     */
    public static final ResourceIcon Memory = IconSet.INFO;
    public static final ResourceIcon Page = IconSet.FILE;
    public static final ResourceIcon Video = IconSet.VIDEO;

    /** The close icon. */
    public static ResourceIcon close() {
        // Returns the same object as the CLOSE and close fields.
        return CLOSE;
    }
}
