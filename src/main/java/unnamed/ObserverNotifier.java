/*
 * Runs two observer lists against a CanvasScope, primary list first and then secondary, with the
 * scope's notifying flag raised for the duration. Kind 0 casts every entry to PrimaryObserver and
 * any other kind to SecondaryObserver, so both lists must hold that one type or the cast fails.
 */
package unnamed;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.MutableState;

public final class ObserverNotifier implements Callback3 {
    public final int kind;
    public final MutableState valueHolder;
    public final ArrayList primaryObservers;
    public final List secondaryObservers;

    public ObserverNotifier(MutableState mutableState, ArrayList arrayList, List list, boolean z, int i) {
        this.kind = i;
        this.valueHolder = mutableState;
        this.primaryObservers = arrayList;
        this.secondaryObservers = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                CanvasScope canvasScope = (CanvasScope)obj;
                canvasScope.notifying = true;
                ArrayList primary = this.primaryObservers;
                // Size is read once before the loop, so entries added during apply are not visited
                // in this call.
                int size = primary.size();
                for (int i = 0; i < size; i++) {
                    ((PrimaryObserver) primary.get(i)).apply(canvasScope);
                }
                List secondary = this.secondaryObservers;
                int secondarySize = secondary.size();
                for (int i = 0; i < secondarySize; i++) {
                    ((PrimaryObserver) secondary.get(i)).apply(canvasScope);
                }
                canvasScope.notifying = false;
                // The value is read but not used. Under Compose snapshot observation, such a read
                // registers the state with whatever observes this call.
                this.valueHolder.getValue();
                return Unit.INSTANCE;
            }
            default: {
                CanvasScope canvasScope = (CanvasScope)obj;
                canvasScope.notifying = true;
                ArrayList primary = this.primaryObservers;
                int size = primary.size();
                for (int i = 0; i < size; i++) {
                    ((SecondaryObserver) primary.get(i)).apply(canvasScope);
                }
                List secondary = this.secondaryObservers;
                int secondarySize = secondary.size();
                for (int i = 0; i < secondarySize; i++) {
                    ((SecondaryObserver) secondary.get(i)).apply(canvasScope);
                }
                canvasScope.notifying = false;
                this.valueHolder.getValue();
                return Unit.INSTANCE;
            }
        }
    }
}
