package unnamed;

import kotlin.Unit;

/**
 * The motion form's file card removal: kind 0 drops the narration file the user picked, kind 4
 * the music file, so the form offers the pick again.
 */
public final class PlaybackSettings implements ActionCallback3 {
    private final SettingsState state;
    private final int kind;

    public PlaybackSettings(SettingsState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        (kind == 0 ? state.ownNarrationFile : state.ownMusicFile).setValue(null);
        return Unit.INSTANCE;
    }
}
