/*
 * Moves the item held in a state into the target list, then replaces it with the last item taken
 * out of the source list.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class QueueMoveTask implements ActionCallback3 {
    public final int mode;
    public final MessageList target;
    public final MessageList source;
    public final MutableState holder;

    public QueueMoveTask(MessageList target, MessageList source, MutableState holder, int mode) {
        this.mode = mode;
        this.target = target;
        this.source = source;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        MutableState mutableState = this.holder;
        MessageList sourceList = this.source;
        MessageList targetList = this.target;
        // Both branches run the same steps, so mode does not change the outcome.
        switch (mode) {
            case 0:
                // The held item is appended before the state is overwritten, or it would be lost.
                // For example, target [a], held b and source [c, d] become target [a, b], held d
                // and source [c].
                targetList.add((ListItem) mutableState.getValue());
                mutableState.setValue((ListItem) sourceList.remove(CollectionUtils2.lastIndex(sourceList)));
                break;
            default:
                targetList.add((ListItem) mutableState.getValue());
                mutableState.setValue((ListItem) sourceList.remove(CollectionUtils2.lastIndex(sourceList)));
                break;
        }
        return result;
    }
}
