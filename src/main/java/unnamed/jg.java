package unnamed;

/** An animation from a start to its target value; here values go straight to the target. */
public interface jg {
    /** The animated type's converter. */
    zg4 d();

    /** The value the animation ends at. */
    Object e();
}
