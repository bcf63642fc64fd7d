package unnamed;

/** A timed animation spec ({@link DelayedEasing}) under the name the support screen gives it. */
public interface TimedSpec extends EaseSpec {
}
