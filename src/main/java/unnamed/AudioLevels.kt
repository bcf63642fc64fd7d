package unnamed

/** A subtitle's audio loudness: [samples] levels, [rate] of them per second. */
class AudioLevels(
    @JvmField val rate: Int,
    @JvmField val samples: IntArray,
)
