/*
 * Callback over a ScrollableListNode whose mode selects one of two jobs. Mode 0 maps a key to its
 * position, and any other mode asks for a scroll to an index. Both modes fetch the item provider
 * from the node's itemProvider again on each call, so they see its current contents.
 */
package unnamed;

public final class ScrollToItemAction implements Callback3 {
    public final int mode;
    public final ScrollableListNode state;

    public ScrollToItemAction(ScrollableListNode node, int mode) {
        this.mode = mode;
        this.state = node;
    }

    @Override // unnamed.Callback3
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                ItemProvider provider = (ItemProvider) this.state.itemProvider.invoke();
                int count = provider.getItemCount();
                int i2 = 0;
                while (true) {
                    // Linear search with equals, where the first match wins among duplicate keys.
                    // The result is -1 when no key matches. Example: keys [a, b, c] looking for b
                    // return 1.
                    if (i2 < count) {
                        if (!provider.getKey(i2).equals(obj)) {
                            i2++;
                            continue;
                        }
                    } else {
                        i2 = -1;
                    }
                    return i2;
                }
            default:
                int index = (Integer) obj;
                ItemProvider itemProvider = (ItemProvider) this.state.itemProvider.invoke();
                // Valid indices are 0 up to but not including the item count. Example: with 5
                // items, index 5 is rejected.
                if (index < 0 || index >= itemProvider.getItemCount()) {
                    Preconditions.fail("Can't scroll to index " + index + ", it is out of bounds [0, " + itemProvider.getItemCount() + ")");
                }
                // launch starts the scroll on the node's coroutine scope without waiting for it,
                // so TRUE is returned before the scroll finishes.
                CoroutineBuildersKt.launch(this.state.getCoroutineScope(), null, new ScrollToItemTask(this.state, index, null), 3);
                return Boolean.TRUE;
        }
    }
}
