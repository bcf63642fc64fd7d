package unnamed

/*
 * Adding and taking away boxed offsets, axis by axis (see OffsetUtils for the packed form).
 */

/** This offset moved by [other]. */
operator fun Offset.plus(other: Offset): Offset = Offset(OffsetUtils.plus(packedValue, other.packedValue))

/** This offset less [other]. */
operator fun Offset.minus(other: Offset): Offset = Offset(OffsetUtils.minus(packedValue, other.packedValue))
