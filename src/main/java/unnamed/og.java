package unnamed;

/**
 * The state an animation runs on (its value, velocity and frame times, and whether it runs);
 * each frame's {@link mg} is copied into it ({@link yk1#N}).
 */
public final class og {
    public Object value;
    public tg velocityVector;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public boolean isRunning;

    public og(Object value, tg velocityVector) {
        this.value = value;
        this.velocityVector = velocityVector;
    }
}
