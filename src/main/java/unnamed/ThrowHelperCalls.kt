@file:JvmName("ThrowHelper")

package unnamed

/*
 * The argument check that the multipart uploads make on ThrowHelper, and the state check of the
 * metadata renderer, while ThrowHelper.java (which holds the other ThrowHelper calls) is not yet
 * built: when it is, these move into it and this file goes.
 */

/** Throws IllegalArgumentException with [suffix] followed by [value], e.g. "multipart != text/plain". */
fun throwIllegalArgumentWithSuffix(value: Any?, suffix: String) {
    throw IllegalArgumentException(suffix + value)
}

/** Throws IllegalStateException: a state the caller never expects (a renderer's unknown message). */
fun illegalState(): Nothing = throw IllegalStateException()
