package unnamed.studio;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import unnamed.SuspendFunction;

/**
 * The tool panel's effect for a newly picked tool (kind 2): the header's measured bottom goes back
 * to "in view" (Float.MAX_VALUE), because the new tool's screen starts at its top.
 */
public final class Logger2 implements SuspendFunction {
    private final MutableState headerBottom;
    private final int kind;

    public Logger2(MutableState headerBottom, Object continuation, int kind) {
        this.headerBottom = headerBottom;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        headerBottom.setValue(Float.MAX_VALUE);
        return Unit.INSTANCE;
    }
}
