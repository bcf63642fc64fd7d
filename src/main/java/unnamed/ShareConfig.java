package unnamed;

import java.util.Set;

/**
 * What a launch may ask the Studio to open: the {@code make:<type>} values of launch intents and
 * shortcuts.
 */
public final class ShareConfig {
    private ShareConfig() {
    }

    /**
     * The Studio tool keys (the tool panel's fixed tools in its image, video, sound and other
     * groups). Model tools ("vt:" keys) come from the server and are not accepted from outside.
     */
    public static final Set<String> allowedTypes = Set.of(
            "image", "edit", "text",
            "video", "trend", "genjutsu", "subtitle", "motion",
            "music", "voice", "voiceover", "sfx",
            "chandhoosh", "instagram", "influencer");
}
