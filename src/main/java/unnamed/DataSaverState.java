package unnamed;

/**
 * The data-saver setting (preference "hn_data"/"low"): restored at the start and switched in the
 * account's appearance section. Held as state so screens that read it follow a change.
 */
public final class DataSaverState {
    private DataSaverState() {
    }

    public static final StateValue lowData = ComposerHelpers.mutableStateOf(Boolean.FALSE);
}
