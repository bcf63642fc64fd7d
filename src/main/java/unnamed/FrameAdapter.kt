package unnamed

import java.util.concurrent.TimeUnit

/**
 * Adapts a frame callback to the clock's nanosecond frame time; [kind] 1 hands [callback] the
 * time in milliseconds (the withFrameMillis form).
 */
class FrameAdapter(private val callback: Function1<Long, Any?>, private val kind: Int) : Function1<Long, Any?> {
    override fun invoke(frameTimeNanos: Long): Any? = when (kind) {
        1 -> callback(TimeUnit.NANOSECONDS.toMillis(frameTimeNanos))
        else -> callback(frameTimeNanos)
    }
}
