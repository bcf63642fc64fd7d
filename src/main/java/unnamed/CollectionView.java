/*
 * Exposes the values held by one of three structures as a single Collection, picking the structure
 * from kind: 0 treats source as a MapSetFactory whose map values are collections, 1 as a
 * CompactMap, and other kinds as a BackedMap. Each override casts source by kind and forwards to
 * that structure. Calls it does not special-case fall back to AbstractCollection, which works
 * through iterator() and size(). Both fields are set once by a constructor, and clear and the
 * removal methods change the source itself.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class CollectionView extends AbstractCollection {
    /**
     * Selects how source is read. clear, iterator and size treat every kind other than 0 and 1 as
     * a BackedMap, while contains, isEmpty, remove, removeAll and retainAll give BackedMap
     * handling only to kind 2.
     */
    public final int kind;
    public final Object source;

    public CollectionView(int kind, Serializable source) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * Fixes kind at 2, the one value that every method handles as a BackedMap.
     */
    public CollectionView(BackedMap source) {
        this.kind = 2;
        this.source = source;
    }

    @Override
    public final void clear() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                ((MapSetFactory) source).clear();
                return;
            case 1:
                ((CompactMap) source).clear();
                return;
            default:
                ((BackedMap) source).clear();
                return;
        }
    }

    @Override
    public boolean contains(Object element) {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                // Kind 0 checks each per-key collection in turn and stops at the first hit, so an
                // empty map yields false.
                for (Collection collection : (Iterable<Collection>) (CollectionView) ((MapSetFactory) source).asMap().values()) {
                    if (collection.contains(element)) {
                        return true;
                    }
                }
                return false;
            case 2:
                return ((BackedMap) source).containsValue(element);
            default:
                // Kind 1 has no shortcut, so AbstractCollection scans the iterator, comparing with
                // equals.
                return super.contains(element);
        }
    }

    @Override
    public boolean isEmpty() {
        switch (this.kind) {
            case 2:
                // For kind 2, isEmpty asks the map directly; other kinds go through
                // AbstractCollection, which tests size() == 0.
                return ((BackedMap) this.source).isEmpty();
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                MapSetFactory buildNodeFactory = (MapSetFactory) source;
                return new MultimapValueIterator(buildNodeFactory);
            case 1:
                CompactMap compactMap = (CompactMap) source;
                Map delegate = compactMap.delegateOrNull();
                // A CompactMap with a delegate map iterates that map's values; without one, a
                // CompactMapIterator over compactMap is built with mode 2.
                return delegate != null ? delegate.values().iterator() : new CompactMapIterator(compactMap, 2);
            default:
                Iterator entryIterator = ((BackedMap) source).entrySet().iterator();
                return new ValueIterator(entryIterator);
        }
    }

    @Override
    public boolean remove(Object element) {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 2:
                BackedMap backedMap = (BackedMap) source;
                try {
                    // AbstractCollection.remove removes through the iterator. If that throws
                    // UnsupportedOperationException, the entries are scanned instead, and the key
                    // of the first value matching by ErrorMapper.objectsEqual is removed. So with
                    // values {a=1, b=1}, remove(1) deletes only one entry.
                    return super.remove(element);
                } catch (UnsupportedOperationException e) {
                    for (Map.Entry entry : (Set<Map.Entry>) backedMap.entrySet()) {
                        if (ErrorMapper.objectsEqual(element, entry.getValue())) {
                            backedMap.remove(entry.getKey());
                            return true;
                        }
                    }
                    return false;
                }
            default:
                return super.remove(element);
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 2:
                BackedMap backedMap = (BackedMap) source;
                try {
                    // getClass() makes a null argument fail with NullPointerException before
                    // anything is removed.
                    collection.getClass();
                    return super.removeAll(collection);
                } catch (UnsupportedOperationException e) {
                    BackedMap entriesSource = (BackedMap) source;
                    // The fallback first gathers the keys whose values appear in collection and
                    // only afterwards removes them through keySet, so the entry set is not
                    // modified while it is being iterated.
                    HashSet hashSet = new HashSet();
                    for (Map.Entry entry : (Set<Map.Entry>) entriesSource.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            hashSet.add(entry.getKey());
                        }
                    }
                    return backedMap.keySet().removeAll(hashSet);
                }
            default:
                return super.removeAll(collection);
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 2:
                BackedMap backedMap = (BackedMap) source;
                try {
                    collection.getClass();
                    return super.retainAll(collection);
                } catch (UnsupportedOperationException e) {
                    BackedMap entriesSource = (BackedMap) source;
                    // Gathers keys the same way as removeAll, but keySet().retainAll keeps just
                    // those keys: values {a=1, b=2} with collection [2] leave only b.
                    HashSet hashSet = new HashSet();
                    for (Map.Entry entry : (Set<Map.Entry>) entriesSource.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            hashSet.add(entry.getKey());
                        }
                    }
                    return backedMap.keySet().retainAll(hashSet);
                }
            default:
                return super.retainAll(collection);
        }
    }

    @Override
    public final int size() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                // Kind 0 returns the totalSize counter kept by MapSetFactory instead of summing
                // the per-key collections.
                return ((MapSetFactory) source).totalSize;
            case 1:
                return ((CompactMap) source).size();
            default:
                // Kind 2 counts the backing map rather than calling size() on BackedMap.
                return ((BackedMap) source).backing.size();
        }
    }
}
