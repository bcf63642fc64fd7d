package unnamed

/**
 * A velocity in pixels per second, packed like an offset: the x float's bits in the high 32
 * bits of [packedValue] and the y float's in the low 32.
 */
class Velocity(val packedValue: Long) {

    operator fun plus(other: Velocity): Velocity = Velocity(OffsetUtils.plus(packedValue, other.packedValue))

    operator fun minus(other: Velocity): Velocity = Velocity(OffsetUtils.minus(packedValue, other.packedValue))

    override fun equals(other: Any?): Boolean = other is Velocity && other.packedValue == packedValue

    override fun hashCode(): Int = packedValue.hashCode()

    companion object {
        /**
         * The packed velocity [packed] with its axes replaced: bit 1 of [mask] keeps its x and
         * bit 2 keeps its y; an axis whose bit is clear takes [x] or [y]. A horizontal fling
         * passes mask 1 with y 0 to keep only the horizontal part.
         */
        @JvmStatic
        fun copy(packed: Long, x: Float, y: Float, mask: Int): Long {
            val newX = if (mask and 1 != 0) Float.fromBits((packed shr 32).toInt()) else x
            val newY = if (mask and 2 != 0) Float.fromBits((packed and 0xFFFFFFFFL).toInt()) else y
            return (newX.toRawBits().toLong() shl 32) or (newY.toRawBits().toLong() and 0xFFFFFFFFL)
        }
    }
}
