package unnamed;

/**
 * Checks and pieces of the video-making form.
 */
public final class ReelComposablesKt {
    /** Fewest words the description needs before the form may move on or be sent. */
    public static final int MIN_DESCRIPTION_WORDS = 3;

    private ReelComposablesKt() {
    }

    /**
     * Whether the form can go past its first step: the video's description must hold at least
     * {@link #MIN_DESCRIPTION_WORDS} words (runs of non-blank characters).
     */
    public static boolean isSubmittable(SettingsState state) {
        String description = (String) state.description.getValue();
        String trimmed = description == null ? "" : description.trim();
        return !trimmed.isEmpty() && trimmed.split("\\s+").length >= MIN_DESCRIPTION_WORDS;
    }
}
