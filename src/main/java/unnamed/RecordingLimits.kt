package unnamed

import kotlinx.coroutines.delay

/** The longest voice sample that is recorded, in seconds (the voice-clone info's limit), as ResumeLoop counts it. */
val CacheConfig.maxAttempts: Int get() = info.limit

/** Waits [millis] milliseconds ([delay]). */
suspend fun delayMillis(millis: Long) = delay(millis)
