package unnamed;

/** An image's transition onto its target, run once the image has loaded ({@link TimedAnimationRunner}). */
public interface AnimationAction extends Runnable {
}
