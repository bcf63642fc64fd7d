package unnamed

/**
 * The frames of a keyframe animation: values the motion passes at given times within
 * [durationMillis]; the start and end values come from the animation itself.
 */
class KeyframeConfig {
    var durationMillis: Int = 300

    /** (time in ms, value) in the order added. */
    internal val frames = ArrayList<kotlin.Pair<Int, Float>>()

    /** The motion passes [value] at [timeMillis]. */
    fun addFrame(value: Float, timeMillis: Int) {
        frames.add(timeMillis to value)
    }
}
