package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import unnamed.anchored.StateHolder;

/** A bottom sheet's collapse action takes a fully open sheet to its half-open rest. */
public class SheetActionsTest {
    @Test
    public void collapseRestsTheSheetHalfOpen() {
        StateHolder drag = new StateHolder(SheetValue.Expanded);
        Map<Object, Float> anchors = new LinkedHashMap<>();
        anchors.put(SheetValue.Hidden, 1000f);
        anchors.put(SheetValue.PartiallyExpanded, 500f);
        anchors.put(SheetValue.Expanded, 200f);
        drag.valueState.setValue(new Value(anchors));
        ExpandViewModel sheet = new ExpandViewModel(drag);

        Object handled = new ActionTask2(16, sheet, CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined())).run();

        assertEquals(Boolean.TRUE, handled);
        assertEquals(SheetValue.PartiallyExpanded, drag.getCurrentValue());
        assertEquals(500f, drag.offset.getFloatValue(), 0f);
    }
}
