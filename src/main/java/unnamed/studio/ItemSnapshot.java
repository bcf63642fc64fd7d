package unnamed.studio;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import unnamed.ActionCallback3;
import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.CollectionUtils2;
import unnamed.ComposeUtils;
import unnamed.Composer;
import unnamed.EditorToolPanel;
import unnamed.EmptyModifier;
import unnamed.ItemsFetcher;
import unnamed.LayoutCoordinates;
import unnamed.ToolDescriptor;
import unnamed.PromptDetails;
import unnamed.SuspendFunction;

/**
 * Two composables of the Studio's tool panel. Kind 0 is the header at the top of a tool's screen:
 * the current tool's card, which opens the picker, and which keeps its bottom edge (in the root's
 * coordinates) in a state, so the panel can tell when it has scrolled out of view. Kind 1 restarts
 * {@link EditorToolPanel#toolPanel} with its arguments.
 */
public final class ItemSnapshot implements SuspendFunction {
    private final int kind;
    private ToolDescriptor tool;
    private MutableState pickerOpen;
    private MutableState headerBottom;
    private ApiClient api;
    private ActionCallback3 onShowCreations;
    private String defaultToolKey;
    private AppConfig config;
    private PromptDetails draft;
    private int changed;

    public ItemSnapshot(ToolDescriptor tool, List groups, MutableState selectedKey, MutableState pickerOpen,
            MutableState headerBottom) {
        this.kind = 0;
        this.tool = tool;
        this.pickerOpen = pickerOpen;
        this.headerBottom = headerBottom;
    }

    public ItemSnapshot(ApiClient api, ActionCallback3 onShowCreations, String defaultToolKey, AppConfig config,
            PromptDetails draft, int changed, int kind) {
        this.kind = kind;
        this.api = api;
        this.onShowCreations = onShowCreations;
        this.defaultToolKey = defaultToolKey;
        this.config = config;
        this.draft = draft;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object c, Object flags) {
        Composer composer = (Composer) c;
        if (kind == 1) {
            EditorToolPanel.toolPanel(api, onShowCreations, defaultToolKey, config, draft, composer,
                    ComposeUtils.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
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
