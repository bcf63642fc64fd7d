package unnamed;

/** The motion template editor's registry of open edits; {@link MotionRegistry} is the one there is. */
public interface MotionRuntime {
}
