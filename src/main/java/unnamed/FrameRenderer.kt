package unnamed

/** Draws one frame of a [RenderSession]. */
fun interface FrameRenderer {
    fun render()
}
