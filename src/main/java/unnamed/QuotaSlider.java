package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputChange;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The drag step of a slider over a chart's marks ({@code values}, laid out as
 * {@link ItemsFetcher#interpolateFraction} places them): while a mark is held (its index in
 * {@code selectedIndex}, which {@link IndexSnapper} sets when the drag starts), the pointer's x read
 * on the value axis becomes the mark's new value and goes to {@code onChange} with the mark's
 * index. A mark stays between its neighbours and within the axis, so the marks keep their order.
 */
public final class QuotaSlider implements Function2<Object, Object, Object> {
    public final float width;
    public final double maxValue;
    public final double minValue;
    public final boolean reversed;
    /** Gets the held mark's index and its new value. */
    public final SuspendFunction onChange;
    public final List values;
    public final MutableState selectedIndex;

    public QuotaSlider(float width, double maxValue, double minValue, boolean reversed, SuspendFunction onChange, List values, MutableState selectedIndex) {
        this.width = width;
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.reversed = reversed;
        this.onChange = onChange;
        this.values = values;
        this.selectedIndex = selectedIndex;
    }

    /** Takes one move of the drag: the change and the distance it moved (not needed here). */
    @Override
    public Object invoke(Object change, Object dragAmount) {
        Integer index = (Integer) selectedIndex.getValue();
        if (index == null) {
            // The drag started away from every mark.
            return Unit.INSTANCE;
        }
        // The x coordinate is the float in the high 32 bits of the packed position.
        float x = Float.intBitsToFloat((int) (((PointerInputChange) change).getPosition() >> 32));
        double value = ItemsFetcher.valueAt(minValue, maxValue, reversed, width, x);
        double low = index > 0 ? ((Number) values.get(index - 1)).doubleValue() : minValue;
        double high = index < values.size() - 1 ? ((Number) values.get(index + 1)).doubleValue() : maxValue;
        onChange.invoke(index, Math.min(Math.max(value, low), high));
        return Unit.INSTANCE;
    }
}
