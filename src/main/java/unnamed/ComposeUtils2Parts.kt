@file:JvmName("ComposeUtils2")

package unnamed

/*
 * Members of the pending ComposeUtils2.java that files in the build call, under its class name
 * until it compiles; it then takes them over and this file goes.
 */

/** A packed pair of ints (x high, y low) as a packed pair of floats: (3, 4) gives 3.0f and 4.0f. */
fun swapFloatPair(packed: Long): Long =
    (java.lang.Float.floatToRawIntBits((packed and 0xFFFFFFFFL).toInt().toFloat()).toLong() and 0xFFFFFFFFL) or
        (java.lang.Float.floatToRawIntBits((packed shr 32).toInt().toFloat()).toLong() shl 32)
