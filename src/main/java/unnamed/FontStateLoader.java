/*
 * Reads the resolution state of a FontResolutionNode and returns Unit. It fails with an
 * illegal-state error when that state has not been set.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.State;

public final class FontStateLoader implements ActionCallback3 {
    public final int kind;
    public final FontResolutionNode resolver;

    public FontStateLoader(FontResolutionNode fontResolutionNode, int kind) {
        this.kind = kind;
        this.resolver = fontResolutionNode;
    }

    @Override
    public final Object invoke() {
        Unit unitInstance = Unit.INSTANCE;
        FontResolutionNode node = this.resolver;
        switch (this.kind) {
            case 0:
                State boolState = node.resolutionState;
                if (boolState != null) {
                    // The value is discarded. Reading a Compose State records the read with any
                    // snapshot observer that is active around this call.
                    boolState.getValue();
                    return unitInstance;
                }
                // A null state means resolutionState has not yet been assigned on the node.
                throw HashUtils.illegalState("Font resolution state is not set.");
            default:
                State boolState2 = node.resolutionState;
                if (boolState2 != null) {
                    boolState2.getValue();
                    return unitInstance;
                }
                throw HashUtils.illegalState("Font resolution state is not set.");
        }
    }
}
