/*
 * Serves items for a lazy list. Counts, keys and rendering come from the LazyScope, while item
 * lookup and index search go through the IntervalContentList. Two providers compare and hash by
 * their LazyScope alone.
 */
package unnamed;

public final class LazyListItemProvider implements LazyItemSource {
    public final ListSource state;
    public final LazyScope itemProvider;
    public final IntervalContentList intervalContent;

    public LazyListItemProvider(ListSource lazyListStateHolder, LazyScope lazyItemHost, IntervalContentList intervalContentList) {
        this.state = lazyListStateHolder;
        this.itemProvider = lazyItemHost;
        this.intervalContent = intervalContentList;
    }

    @Override
    public final int getItemCount() {
        return this.itemProvider.getItemCount();
    }

    @Override
    public final Object getItem(int i) {
        IntervalContentList intervalContentList = this.intervalContent;
        Object[] items = (Object[]) intervalContentList.items;
        // Gives the position within the stored items array. For example, with startIndex 10 and
        // five items, i = 12 reads items[2], while i = 9 or i = 15 falls outside the array.
        int startIndex = i - intervalContentList.startIndex;
        Object obj;
        if (startIndex >= 0 && startIndex < items.length) {
            obj = items[startIndex];
        } else {
            obj = null;
        }
        // A missing or null entry falls back to the key for the same index.
        return obj == null ? this.itemProvider.getKey(i) : obj;
    }

    @Override
    public final Object getKey(int i) {
        return this.itemProvider.getKey(i);
    }

    @Override
    public final void renderItem(int i, Object obj, Composer composer, int i2) {
        composer.startRestartGroup(1493551140);
        // Builds the change flags: 4 or 2 for i, 32 or 16 for obj, and 256 or 128 for this
        // provider, merged with the caller's flags.
        int i3 = (composer.changed(i) ? 4 : 2) | i2 | (composer.changedInstance(obj) ? 32 : 16) | (composer.changed(this) ? 256 : 128);
        if (composer.shouldExecute(i3 & 1, (i3 & 147) != 146)) {
            this.itemProvider.renderItem(i, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Recomposition reruns this method with the same index, flags, provider and item.
            scopeUpdateScope.block = new ComposableRestartLambda(i, i2, 10, this, obj);
        }
    }

    @Override
    public final int indexOf(Object obj) {
        return this.intervalContent.findIndex(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof LazyListItemProvider) && ErrorMapper.objectsEqual(this.itemProvider, ((LazyListItemProvider) obj).itemProvider));
    }

    @Override
    public final int hashCode() {
        return this.itemProvider.hashCode();
    }
}
