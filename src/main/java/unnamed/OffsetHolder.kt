package unnamed

/** An item's offset from its resting place, animated back to 0 when it is let go (ResumableLambda body 11). */
class OffsetHolder {
    @JvmField
    val offset = Animatable2(0f)
}
