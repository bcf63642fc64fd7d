package unnamed;

import java.util.HashMap;

/**
 * Where the motion template editor keeps each order's edits (an {@link EditorState} under
 * "motion-rt:order:retouch"), so that leaving and reopening the editor keeps them.
 */
public final class MotionRegistry implements MotionRuntime {
    public static final MotionRegistry runtime = new MotionRegistry();
    public static final HashMap cache = new HashMap();

    private MotionRegistry() {
    }
}
