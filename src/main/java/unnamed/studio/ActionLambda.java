package unnamed.studio;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import unnamed.ActionCallback3;
import unnamed.Composer;
import unnamed.EditorToolPanel;
import unnamed.EmptyModifier;
import unnamed.ToolDescriptor;
import unnamed.PaddingKt;

/**
 * The tool panel's floating picker button (kind 4), shown once the header has scrolled away: the
 * current tool's card in its compact form, which opens the picker.
 */
public final class ActionLambda implements Function3 {
    private final int kind;
    private final ToolDescriptor tool;
    private final MutableState pickerOpen;

    public ActionLambda(int kind, ToolDescriptor tool, MutableState pickerOpen) {
        this.kind = kind;
        this.tool = tool;
        this.pickerOpen = pickerOpen;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ActionCallback3 openPicker = () -> {
            pickerOpen.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        };
        EditorToolPanel.toolHeader(tool, openPicker, PaddingKt.padding(EmptyModifier.INSTANCE, 16.0F), true, (Composer) composer,
                0, 0);
        return Unit.INSTANCE;
    }
}
