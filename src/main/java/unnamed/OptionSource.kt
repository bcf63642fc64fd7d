package unnamed

/** The motion maker's home: the styles it offers (in the server's order) and how many photos an order takes. */
class OptionSource(@JvmField val options: ArrayList<MotionResult>, @JvmField val limits: MotionLimits) {
    /** Whether the home offers voice profiles: the draft sends its mood only then ("voice_profiles"). */
    @JvmField var o: Boolean = false
    /** The home's AI-visuals offer ("ai_visuals"), or null when it has none; the draft asks for them only then. */
    @JvmField var p: Any? = null
}
