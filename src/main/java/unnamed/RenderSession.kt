package unnamed

/**
 * A render loop's shared state: while [renderer] is attached it draws on every frame; between
 * frames, and while no renderer is attached, the loop waits on [wakeups] for a signal that there
 * is something new to draw.
 */
class RenderSession(@JvmField var wakeups: SignalChannel?) {
    @JvmField
    @Volatile
    var renderer: FrameRenderer? = null
}
