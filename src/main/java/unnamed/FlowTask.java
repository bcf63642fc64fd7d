package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A task that runs two flows into one result; {@link ResumableFlowContinuation} keeps its locals
 * between suspensions and resumes it through the static form, with nulls for the arguments that
 * the frame holds.
 */
public interface FlowTask {
    /** Runs the task: a suspend call written out in Java. */
    Object execute(Object primary, Object secondary, Object result, Continuation continuation);

    /** Runs {@code task}; the static form that the frame calls. */
    static Object execute(FlowTask task, Object primary, Object secondary, Object result, Continuation continuation) {
        return task.execute(primary, secondary, result, continuation);
    }
}
