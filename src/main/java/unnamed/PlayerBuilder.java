package unnamed;

import android.content.Context;

/**
 * Makes the app's player ({@link PlayerImpl}) for a context, as media3's player builder does.
 */
public final class PlayerBuilder {
    public final Context context;

    public PlayerBuilder(Context context) {
        this.context = context;
    }

    /** A new idle player; the caller sets its item and prepares it. */
    public PlayerImpl build() {
        return new PlayerImpl(context);
    }
}
