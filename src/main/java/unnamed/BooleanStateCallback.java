/*
 * Boolean callback that resets a shared MutableState to false on each call and, when the value is
 * true, adds one to a Counter through CanvasRestore.incrementBy before returning Unit.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class BooleanStateCallback implements Callback3 {
    public final int variant;
    public final Counter $incrementCount;
    public final MutableState $pendingProfileCount$delegate;

    public BooleanStateCallback(MutableState mutableState2, Counter incrementCount, int i) {
        this.variant = i;
        this.$pendingProfileCount$delegate = mutableState2;
        this.$incrementCount = incrementCount;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Boolean; anything else fails on the cast or on unboxing.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Unit unit = Unit.INSTANCE;
        MutableState mutableState2 = this.$pendingProfileCount$delegate;
        Counter counter = this.$incrementCount;
        switch (this.variant) {
            case 0:
                // The state is cleared before the count changes, whether or not the value is true.
                mutableState2.setValue(Boolean.FALSE);
                if (booleanValue) {
                    CanvasRestore.incrementBy(counter, 1);
                }
                return unit;
            default:
                mutableState2.setValue(Boolean.FALSE);
                if (booleanValue) {
                    CanvasRestore.incrementBy(counter, 1);
                }
                return unit;
        }
    }
}
