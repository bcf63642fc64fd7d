package unnamed;

/** One step of a loop that is run until it answers true. */
public interface StepCondition {
    boolean advance();
}
