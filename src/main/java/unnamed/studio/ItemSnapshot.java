package unnamed.studio;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import unnamed.ActionCallback3;
import unnamed.CollectionUtils2;
import unnamed.Composer;
import unnamed.EditorToolPanel;
import unnamed.EmptyModifier;
import unnamed.ItemsFetcher;
import unnamed.LayoutCoordinates;
import unnamed.ToolDescriptor;
import unnamed.SuspendFunction;

/**
 * Two composables of the Studio's tool panel. Kind 0 is the header at the top of a tool's screen:
 * the current tool's card, which opens the picker, and which keeps its bottom edge (in the root's
 * coordinates) in a state, so the panel can tell when it has scrolled out of view (the tool panel's
 * restart is {@link unnamed.ComposeRenderLambda} case 1).
 */
public final class ItemSnapshot implements SuspendFunction {
    private final ToolDescriptor tool;
    private final MutableState pickerOpen;
    private final MutableState headerBottom;

    public ItemSnapshot(ToolDescriptor tool, List groups, MutableState selectedKey, MutableState pickerOpen,
            MutableState headerBottom) {
        this.tool = tool;
        this.pickerOpen = pickerOpen;
        this.headerBottom = headerBottom;
    }

    @Override
    public Object invoke(Object c, Object flags) {
        Composer composer = (Composer) c;
        ActionCallback3 openPicker = () -> {
            pickerOpen.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function1 onPlaced = coords -> {
            LayoutCoordinates header = (LayoutCoordinates) coords;
            headerBottom.setValue(ItemsFetcher.findRoot(header).boundsOf(header, false).bottom);
            return Unit.INSTANCE;
        };
        EditorToolPanel.toolHeader(tool, openPicker, CollectionUtils2.onGloballyPositioned(EmptyModifier.INSTANCE, onPlaced),
                false, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
