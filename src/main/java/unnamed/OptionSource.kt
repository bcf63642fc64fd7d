package unnamed

/**
 * The motion maker's home: the styles it offers (in the server's order) and how many photos an
 * order takes, with the narrator's voices and speakers, the subtitle styles and the music tracks
 * (GET motion/options, each a MotionChoice).
 */
class OptionSource(
    @JvmField val options: ArrayList<MotionResult>,
    @JvmField val limits: MotionLimits,
    @JvmField val voiceOptions: ArrayList<OptionEntry> = ArrayList(),
    @JvmField val speakerOptions: ArrayList<OptionEntry> = ArrayList(),
    @JvmField val subtitleOptions: ArrayList<OptionEntry> = ArrayList(),
    @JvmField val musicOptions: ArrayList<OptionEntry> = ArrayList(),
) {
    /** The note of the voice or speaker under [id], shown under it in the narrator's list; null when it has none. */
    fun noteOf(id: String): String? = (voiceOptions + speakerOptions).firstOrNull { it.id == id }?.note?.takeIf { it.isNotBlank() }

    /** Whether the home offers voice profiles: the draft sends its mood only then ("voice_profiles"). */
    @JvmField var o: Boolean = false
    /** The home's AI-visuals offer ("ai_visuals"), or null when it has none; the draft asks for them only then. */
    @JvmField var p: Any? = null
}
