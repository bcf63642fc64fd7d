/*
 * Contract for a list that reports its size, indices and item ids, counts and clears a selection,
 * and moves items.
 */
package unnamed;

import java.util.List;

public interface SelectableList {
    int getSize();

    void moveItem(int from, int to, int count);

    long getIdAt(int index);

    int getFirstIndex();

    int getLastIndex();

    int getCount();

    int getSelectedCount();

    int getIndex();

    Object getKey();

    void clearSelection();

    List getItems();

    int getPosition();
}
