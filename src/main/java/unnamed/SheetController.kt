package unnamed

/**
 * A sheet's position state; [offsetAnimation] is how far the sheet is pushed from its resting
 * place, springing back to 0 after a drag lets go (ResumableLambda body 7).
 */
class SheetController {
    @JvmField
    val offsetAnimation = FloatAnimation(0f)

    /** The sheet's handlers, which its owner sets together (ActionTask3 case 10). */
    @JvmField var primaryHandler: Callback3? = null
    @JvmField var secondaryHandler: Callback3? = null
    @JvmField var fallbackHandler: Callback3? = null
}
