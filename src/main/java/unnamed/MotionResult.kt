package unnamed

/** One option of the motion maker's home (a style, a voice, a ratio), by the key it is sent as. */
class MotionResult(@JvmField val key: String)
