@file:JvmName("ThrowHelper")

package unnamed

/*
 * The argument check that the multipart uploads make on ThrowHelper, while ThrowHelper.java (which
 * holds the same check with the other ThrowHelper calls) is not yet built: when it is, this file
 * goes.
 */

/** Throws IllegalArgumentException with [suffix] followed by [value], e.g. "multipart != text/plain". */
fun throwIllegalArgumentWithSuffix(value: Any?, suffix: String) {
    throw IllegalArgumentException(suffix + value)
}
