package unnamed.mapper

import unnamed.FloatRect

/**
 * Turns a value into the float vector an animation moves and back: toVector makes the vector of a
 * value, fromVector the value of a vector (the app's [unnamed.FloatVectorConverter] for one type).
 */
class VectorConversion(@JvmField val toVector: Function1<Any?, Any?>, @JvmField val fromVector: Function1<Any?, Any?>) {
    fun convertToVector(value: Any?): FloatArray = toVector.invoke(value) as FloatArray

    fun convertFromVector(vector: FloatArray): Any? = fromVector.invoke(vector)
}

private fun packFloats(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

private fun packInts(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)

private fun high(packed: Any?): Int = ((packed as Long) shr 32).toInt()

private fun low(packed: Any?): Int = ((packed as Long) and 0xffffffffL).toInt()

/**
 * The converters' halves, by kind: 19 a float to its vector, 20 and 21 an int, 22 and 23 a
 * rectangle (left, top, right, bottom), 24 and 25 a dp, 26 to 29 a dp offset and a size (two packed
 * floats each).
 */
class ConverterLambdas(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (kind) {
        19 -> floatArrayOf((value as Number).toFloat())
        20 -> floatArrayOf((value as Number).toFloat())
        21 -> (value as FloatArray)[0].toInt()
        22 -> (value as FloatRect).let { floatArrayOf(it.left, it.top, it.right, it.bottom) }
        23 -> (value as FloatArray).let { FloatRect(it[0], it[1], it[2], it[3]) }
        24 -> floatArrayOf((value as Number).toFloat())
        25 -> (value as FloatArray)[0]
        26, 28 -> floatArrayOf(Float.fromBits(high(value)), Float.fromBits(low(value)))
        27, 29 -> (value as FloatArray).let { packFloats(it[0], it[1]) }
        else -> throw IllegalArgumentException("converter kind $kind")
    }
}

/**
 * The other converters' halves: 0 and 1 an offset (two packed floats), 2 and 3 an int offset and
 * 4 and 5 an int size (two packed ints, rounded back), 6 a float from its vector.
 */
class ConverterLambdasExtra(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> floatArrayOf(Float.fromBits(high(value)), Float.fromBits(low(value)))
        1 -> (value as FloatArray).let { packFloats(it[0], it[1]) }
        2, 4 -> floatArrayOf(high(value).toFloat(), low(value).toFloat())
        3, 5 -> (value as FloatArray).let { packInts(Math.round(it[0]), Math.round(it[1])) }
        6 -> (value as FloatArray)[0]
        else -> throw IllegalArgumentException("converter kind $kind")
    }
}

/** A marker value that stands for something null cannot, such as "no value yet" (the flows' NULL). */
class NamedSymbol(@JvmField val symbol: String, @Suppress("UNUSED_PARAMETER") kind: Int) {
    override fun toString() = "<$symbol>"
}

/** An activity-result contract's answer given at once, without starting an activity. */
class SyncResult(@JvmField val value: Any?)

/** A flow's default key selector, beside the NULL symbol: a value is its own key. */
class IndexedHandler(@Suppress("UNUSED_PARAMETER") kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = value
}

/** A flow's default equivalence of two keys: equals. */
class FallbackHandler(@Suppress("UNUSED_PARAMETER") kind: Int) : Function2<Any?, Any?, Boolean> {
    override fun invoke(old: Any?, new: Any?): Boolean = old == new
}
