package unnamed;

/** Click handling, row arrangements and the coroutine scope under the names the video form's media fields use. */
public final class ComposeKit {
    public static final HorizontalArrangement START_ARRANGEMENT = HorizontalArrangement.START;
    public static final HorizontalArrangement CENTER_ARRANGEMENT = HorizontalArrangement.CENTER;

    private ComposeKit() {
    }

    /** Calls onClick on a tap; see {@link ModifierKt#clickable}. */
    public static Modifier clickable(UiModifier modifier, boolean enabled, String label, Object role, ActionCallback3 onClick,
            int mask) {
        return ModifierKt.clickable((Modifier) modifier, enabled, label, role, onClick, mask);
    }

    /** A coroutine scope for this place in the composition, for the caller to remember. */
    public static kotlinx.coroutines.CoroutineScope rememberCoroutineScope(Composer composer) {
        return EffectsKt.rememberCoroutineScope(composer);
    }
}
