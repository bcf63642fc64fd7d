package unnamed;

/**
 * The data-saver setting (preference "hn_data"/"low"): while it is on, screens load smaller
 * previews and skip autoplay. Held as state so screens that read it follow a change.
 */
public final class DataSaverState {
    private DataSaverState() {
    }

    public static final StateValue lowData = ComposerHelpers.mutableStateOf(Boolean.FALSE);
}
