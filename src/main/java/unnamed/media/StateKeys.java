package unnamed.media;

/**
 * The two fixed policies a player part ({@link unnamed.DataSourceHolder}) is made with, its load
 * policy {@link #T} and its retry policy {@link #U}. In unnamed the name StateKeys holds the
 * layout alignments.
 */
public final class StateKeys {
    public static final StateKeys T = new StateKeys();
    public static final StateKeys U = new StateKeys();

    private StateKeys() {
    }
}
