package unnamed;

/** Where a loaded image is shown: the target of its transition ({@link TimedAnimationRunner}). */
public interface AuthFailure {
}
