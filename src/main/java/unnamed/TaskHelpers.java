package unnamed;

/** The action that has the ready watcher tell the user when a started job of a kind is made. */
public final class TaskHelpers {
    private TaskHelpers() {
    }

    /**
     * {@link ScreenHelper#rememberAssetFont} under the name the subtitle and audio screens use: asks
     * for the notification permission, then starts the ready watcher for kind.
     */
    public static ActionCallback3 rememberTaskCallback(String kind, Composer composer) {
        return ScreenHelper.rememberAssetFont(kind, composer);
    }
}
