package unnamed;

/** Static helpers under their short name; so far an animation's frame. */
public final class yk1 {
    private yk1() {
    }

    /**
     * Runs one frame of {@code animation} at {@code frameTimeNanos}: values go straight to the
     * target here, so the frame ends the animation at its target (at any duration scale), copies
     * the frame into {@code state} and hands it to {@code block}.
     */
    public static void N(mg frame, long frameTimeNanos, float durationScale, jg animation, og state, wf1 block) {
        frame.lastFrameTimeNanos = frameTimeNanos;
        frame.value = animation.e();
        frame.finishedTimeNanos = frameTimeNanos;
        frame.isRunning = false;
        state.value = frame.value;
        state.velocityVector = frame.velocityVector;
        state.lastFrameTimeNanos = frame.lastFrameTimeNanos;
        state.finishedTimeNanos = frame.finishedTimeNanos;
        state.isRunning = false;
        block.a(frame);
    }
}
