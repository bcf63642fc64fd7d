package unnamed

/**
 * A set of long ids kept compactly: bit i of [lowWord] stands for id [offset] + i, bit i of
 * [highWord] for id [offset] + 64 + i, and ids outside those 128 are listed in [extraIds] (null
 * when there are none).
 */
class BitSetHolder(
    @JvmField val highWord: Long,
    @JvmField val offset: Long,
    @JvmField val lowWord: Long,
    @JvmField val extraIds: LongArray?,
)
