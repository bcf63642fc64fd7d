/*
 * Maps a pointer offset to an item index and reports it. invoke takes the x coordinate of the
 * offset and passes it, with the stored items, bounds, direction, item width and spacing, to
 * ItemsFetcher.findIndex. A found index goes to the callback and is also stored in the
 * selected-index state.
 */
package unnamed;

import kotlin.Unit;

import java.util.List;
import androidx.compose.runtime.MutableState;

public final class IndexSnapper implements Callback {
    public final Callback onIndexChange;
    public final List items;
    public final MutableState selectedIndex;
    public final double lowerBound;
    public final double upperBound;
    public final boolean reverse;
    public final float itemWidth;
    public final float spacing;

    public IndexSnapper(Callback onIndexChange, List layoutItems, MutableState selectedIndex, double lowerBound, double upperBound, boolean reverse, float itemWidth, float spacing) {
        this.onIndexChange = onIndexChange;
        this.items = layoutItems;
        this.selectedIndex = selectedIndex;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.reverse = reverse;
        this.itemWidth = itemWidth;
        this.spacing = spacing;
    }

    @Override
    public Object invoke(Object offset) {
        // The high 32 bits of the packed offset hold x as float bits. y, in the low half, is not
        // used.
        float x = Float.intBitsToFloat((int) (((Offset) (offset)).packedValue >> 32));
        Integer index = ItemsFetcher.findIndex(this.items, this.lowerBound, this.upperBound, this.reverse, this.itemWidth, this.spacing, x);
        if (index != null) {
            this.onIndexChange.invoke(index);
        }

        // This runs even when no index was found, so a miss sets the selection to null while the
        // callback is skipped.
        this.selectedIndex.setValue(index);
        return Unit.INSTANCE;
    }
}
