package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * What a lazy list's content block declares: single items and runs of items, each with an
 * optional key (index → key for runs), in a grid the number of columns it spans, and its
 * composable content. {@link LazyColumns} composes them in order.
 */
public final class LazyScope implements ItemProvider, LazyGroupScope {
    /** One declared item or run of items. */
    static final class Entry {
        final int count;
        final Function1 key;
        final Object singleKey;
        final Function1 span;
        final ComposableContent content;
        final boolean indexed;

        Entry(int count, Function1 key, Object singleKey, Function1 span, ComposableContent content, boolean indexed) {
            this.count = count;
            this.key = key;
            this.singleKey = singleKey;
            this.span = span;
            this.content = content;
            this.indexed = indexed;
        }
    }

    final List<Entry> entries = new ArrayList<>();

    /** A run of count items; content gets the item scope and the index. */
    public void items(int count, Function1 key, Function1 contentType, ComposableContent itemContent) {
        entries.add(new Entry(count, key, null, null, itemContent, true));
    }

    /** {@link #items} under the name the state setters use. */
    public void setItems(int count, Function1 key, Function1 contentType, ComposableContent itemContent) {
        items(count, key, contentType, itemContent);
    }

    /** One item; content gets the item scope. */
    public void item(Object key, Object contentType, ComposableContent content) {
        entries.add(new Entry(1, null, key, null, content, false));
    }

    /**
     * One grid item spanning the columns that span gives for the grid's column count (a full-width
     * header gives the count itself); content gets the item scope.
     */
    public void item(Object key, Function1 span, Object contentType, ComposableContent content) {
        entries.add(new Entry(1, null, key, span, content, false));
    }

    /** {@link #item} with its content type left out. */
    public static void addItemDefault(LazyScope scope, Object key, ComposableContent content, int defaults) {
        scope.item(key, null, content);
    }

    /** {@link #items} with its content type left out. */
    public static void addItemsDefault(LazyScope scope, int count, Function1 key, ComposableContent itemContent,
            int defaults) {
        scope.items(count, key, null, itemContent);
    }

    /** How many items the content block declared, runs counted item by item. */
    @Override
    public int getItemCount() {
        int total = 0;
        for (Entry entry : entries) {
            total += entry.count;
        }
        return total;
    }

    /**
     * The key of the item at position: its run's key for its index in the run, its own key for a
     * single item, or the position itself when it has none (as {@link LazyColumns} keys items).
     */
    @Override
    public Object getKey(int position) {
        int start = 0;
        for (Entry entry : entries) {
            if (position < start + entry.count) {
                int index = position - start;
                if (entry.key != null) {
                    return entry.key.invoke(index);
                }
                return entry.singleKey != null ? entry.singleKey : Integer.valueOf(position);
            }
            start += entry.count;
        }
        throw new IndexOutOfBoundsException("Item " + position + " is out of bounds [0, " + start + ")");
    }

    /**
     * Composes the item at position: its run's content with the item scope and its index in the
     * run, or a single item's content with the scope.
     */
    void renderItem(int position, Composer composer) {
        int start = 0;
        for (Entry entry : entries) {
            if (position < start + entry.count) {
                if (entry.indexed) {
                    entry.content.invoke(RowScopeInstance.INSTANCE, position - start, composer, 0);
                } else {
                    entry.content.invoke(RowScopeInstance.INSTANCE, composer, 0);
                }
                return;
            }
            start += entry.count;
        }
        throw new IndexOutOfBoundsException("Item " + position + " is out of bounds [0, " + start + ")");
    }

    /**
     * How many of the grid's columns the item at position spans: 1 unless its entry says, at most all.
     * A span function answers a column count or a packed {@link PackedValue}.
     */
    int getSpan(int position, int columns) {
        int start = 0;
        for (Entry entry : entries) {
            if (position < start + entry.count) {
                if (entry.span == null) {
                    return 1;
                }
                Counters.counter = columns;
                Object span = entry.span.invoke(columns);
                int wanted = span instanceof PackedValue ? ((PackedValue) span).span() : ((Integer) span).intValue();
                return Math.max(1, Math.min(columns, wanted));
            }
            start += entry.count;
        }
        return 1;
    }
}
