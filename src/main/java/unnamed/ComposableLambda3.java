/*
 * Lays out the tool picker as a vertically scrolling column of group headers. Each header sets
 * expandedGroup to its group's key. Only the group whose key equals that state lists its tools
 * beneath it. Picking a tool passes the tool's key to onPick. A tool's row is marked as selected
 * when its key matches selected's key.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The tool picker sheet's content (kind 3): each group as a row with its icon, title and
 * description that opens it (one group is open at a time), and under the open group its tools as
 * {@link EditorToolPanel#toolRow}s; picking an open tool selects it and closes the sheet.
 */
public final class ComposableLambda3 implements Function3 {
    private final int kind;
    private final MutableState expandedGroup;
    private final List groups;
    private final ToolDescriptor selected;
    private final Callback3 onPick;

    public ComposableLambda3(int kind, MutableState expandedGroup, List groups, ToolDescriptor selected, Callback3 onPick) {
        this.kind = kind;
        this.expandedGroup = expandedGroup;
        this.groups = groups;
        this.selected = selected;
        this.onPick = onPick;
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        Composer composer = (Composer) c;
        ThemeEntry colors = ThemePresets.colors();
        ThemeState type = (ThemeState) composer.consume(ThemeKey.LOCAL);
        // The outer column spaces its children 8dp apart, fills the width, scrolls with a
        // remembered scroll state, and is padded by 16 and 8. The endNode at the end of invoke
        // closes it.
        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(new SpacedArrangement(8.0F, true, new AlignmentLambda(11)),
                HorizontalAlignment.START, composer, 6), PaddingKt.padding(ScrollModifiers.verticalScroll(
                SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), ScrollModifiers.rememberScrollState(composer), true), 16.0F, 8.0F));
        for (Object item : groups) {
            MediaGroup group = (MediaGroup) item;
            // A group is open only when its key equals the stored key, so a null state leaves
            // every group closed.
            boolean open = group.key.equals(expandedGroup.getValue());
            // Keying the group by the group's key lets its composed state follow that group if the
            // list is reordered.
            composer.startMovableGroup(-1426373920, group.key);
            // This sets the open group rather than flipping it. Tapping the open header keeps it
            // open, and tapping another header closes the first one.
            ActionCallback3 toggle = () -> {
                expandedGroup.setValue(group.key);
                return Unit.INSTANCE;
            };
            Modifier header = PaddingKt.padding(ModifierKt.clickable(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), true,
                    group.title, null, toggle, 0), 4.0F, 8.0F);
            ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(new SpacedArrangement(12.0F, true, new AlignmentLambda(11)),
                    VerticalAlignment.CENTER_VERTICALLY, composer, 54), header);
            ScrollHelper.icon(32.0F, group.iconRes, 0, composer);
            ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(VerticalArrangement.TOP, HorizontalAlignment.START,
                    composer, 0), new WeightModifier(1.0F, true));
            // The open group's title takes the accent colour, and the description below it is
            // capped at two lines.
            TextComposable.text(group.title, null, open ? colors.accent : colors.textPrimary, 0L, null, null, 0L, null, 0L, 0,
                    false, 1, 0, type.title, composer, 0, 0, 0);
            TextComposable.text(group.description, null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 2, false, 2, 0,
                    type.caption, composer, 0, 0, 0);
            // This closes the text column. The chevron then shows the open state at the row's end,
            // and the next endNode closes the header row.
            composer.endNode();
            ChevronIcon.instance.content(open, null, composer, 0);
            composer.endNode();
            if (open) {
                for (Object entry : group.tools) {
                    ToolDescriptor tool = (ToolDescriptor) entry;
                    // Each tool sits in its own movable group keyed by the tool's key, nested
                    // inside its group's group.
                    composer.startMovableGroup(-1426373919, tool.key);
                    ActionCallback3 pick = () -> {
                        onPick.invoke(tool.key);
                        return Unit.INSTANCE;
                    };
                    // Selection is compared by key, so a different descriptor object with the same
                    // key still shows as selected.
                    EditorToolPanel.toolRow(tool.iconRes, tool.title, tool.description, tool.badge, tool.key.equals(selected.key),
                            pick, tool.lockReason, tool.previewRes, composer, 0);
                    composer.endMovableGroup();
                }
            }
            // This must pair with the startMovableGroup for this group, after its tools' groups
            // have been closed.
            composer.endMovableGroup();
        }
        composer.endNode();
        return Unit.INSTANCE;
    }
}
