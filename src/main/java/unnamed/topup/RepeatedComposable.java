package unnamed.topup;

/**
 * The keyboard options of the top-up screen's amount field: the keyboard type (3, numbers) and the
 * IME action (0, the default), with the mask of the options left at their defaults. The app's text
 * fields take keyboard options for their callers' sake; unnamed.RepeatedComposable is another
 * class under this name.
 */
public final class RepeatedComposable {
    public final int keyboardType;
    public final int imeAction;
    public final int defaults;

    public RepeatedComposable(int keyboardType, int imeAction, int defaults) {
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.defaults = defaults;
    }
}
