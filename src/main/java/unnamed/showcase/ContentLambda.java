/*
 * Draws one vertically scrolling column whose content depends on two states read at the start of
 * each call: a load error shows that message with a retry button, no sections yet shows a loading
 * line, and otherwise each section gets a card. The error is checked first, so a failed reload
 * shows its message even while older sections are still held. Taps write to shared state only: a
 * card puts its section's category into chosen, and retry adds one to the reload counter. Each
 * start of a layout or group is closed before the next branch, ending with the column's endNode.
 */
package unnamed.showcase;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import unnamed.ActionCallback3;
import unnamed.ComposeUtils;
import unnamed.ColumnLayout;
import unnamed.Composer;
import unnamed.ComposerHelpers;
import unnamed.HorizontalAlignment;
import unnamed.ScrollModifiers;
import unnamed.SizeModifiers;
import unnamed.SpacedArrangement;
import unnamed.Counter;
import unnamed.EmptyModifier;
import unnamed.MutableState2;
import unnamed.SampleGroup;
import unnamed.SampleViewKt;
import unnamed.ScrollHelper;
import unnamed.TextComposable;
import unnamed.ThemeEntry;
import unnamed.ThemeKey;
import unnamed.ThemePresets;
import unnamed.ThemeState;

/**
 * The guest showcase's overview: each section's card (a tap chooses the section, which the screen
 * then shows above), the load's message with a retry that loads again, or a loading line while
 * nothing has come; its receiver is the section's column. unnamed.ContentLambda is another class
 * under this name (a body without a receiver).
 */
public final class ContentLambda implements Function3 {
    /**
     * Fixed key for each card's movable group, always paired with that section's category.
     */
    private static final int SECTION_KEY = 982656681;

    /**
     * Written only by a card's tap, with that section's category.
     */
    private final MutableState2 chosen;
    private final MutableState2 sections;
    private final MutableState2 loadError;
    /**
     * Each retry tap adds one to it, for example 2 becomes 3.
     */
    private final Counter reload;
    private final ActionCallback3 onAction;

    public ContentLambda(MutableState2 chosen, MutableState2 sections, MutableState2 loadError, Counter reload, ActionCallback3 onAction) {
        this.chosen = chosen;
        this.sections = sections;
        this.loadError = loadError;
        this.reload = reload;
        this.onAction = onAction;
    }

    @Override
    public Object invoke(Object column, Object composer, Object changed) {
        Composer ui = (Composer) composer;
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        ThemeState type = (ThemeState) ui.consume(ThemeKey.LOCAL);
        // The cards scroll in the section's room; a chosen section above takes that room first.
        ComposerHelpers.startLayout(ui, ColumnLayout.measurePolicy(new SpacedArrangement(12.0F, true, null), HorizontalAlignment.START, ui, 0),
                ScrollModifiers.verticalScroll(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), ScrollModifiers.rememberScrollState(ui)));
        List groups = (List) sections.getValue();
        String error = (String) loadError.getValue();
        // The error wins over any sections, so the message replaces the cards rather than sitting
        // above them.
        if (error != null) {
            // Each branch has its own group key (1, 2 or 3), so switching branches replaces the
            // slots rather than reusing them.
            ui.startReplaceGroup(1);
            TextComposable.text(error, null, theme.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    type.bodyStyle, ui, 0, 0, 0);
            ScrollHelper.primaryButton("\u062f\u0648\u0628\u0627\u0631\u0647", () -> {
                reload.set(reload.get() + 1);
                return Unit.INSTANCE;
            }, EmptyModifier.INSTANCE, true, false, ui, 0, 0);
            ui.endReplaceGroup();
        } else if (groups == null) {
            ui.startReplaceGroup(2);
            TextComposable.text("\u062f\u0631 \u062d\u0627\u0644\u0650 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc\u2026", null,
                    theme.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.bodyStyle, ui, 0, 0, 0);
            ui.endReplaceGroup();
        } else {
            ui.startReplaceGroup(3);
            for (int i = 0; i < groups.size(); i++) {
                SampleGroup group = (SampleGroup) groups.get(i);
                // Keying by category lets a card's remembered state follow its section if the
                // order changes; two sections with the same category would share a key.
                ui.startMovableGroup(SECTION_KEY, group.category);
                ActionCallback3 choose = () -> {
                    chosen.setValue(group.category);
                    return Unit.INSTANCE;
                };
                SampleViewKt.renderSampleDetail(group, i, choose, ui, 0);
                ui.endMovableGroup();
            }
            ui.endReplaceGroup();
        }
        // Closes the column from startLayout, after whichever branch ran.
        ui.endNode();
        return Unit.INSTANCE;
    }
}
