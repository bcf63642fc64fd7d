package unnamed

/** When something happened, in milliseconds of the clock the caller read. */
data class TimingInfo(
    @JvmField val millis: Long,
)
