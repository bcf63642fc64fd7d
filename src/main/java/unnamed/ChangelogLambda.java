/*
 * Composable callback for a release-notes dialog. With variant 0 it emits the dialog body: a
 * padded, full-width card column holding a title built from the release version, a height-capped
 * scrollable list of change notes when there are any, the update buttons, and a button wired to
 * onLater. Any other variant ignores the incoming flags and calls ChangelogViews.dialog again with
 * the same changelog and onLater. Both branches read only the final fields and the composer passed
 * to invoke, and both return Unit.
 */
package unnamed;

import java.util.Iterator;
import kotlin.Unit;
import unnamed.account.Callback2;
import java.util.List;

/**
 * Implements the two-argument callback. invoke receives the composer and the changed flags as
 * Objects and dispatches on variant.
 */
public final class ChangelogLambda implements Callback2 {
    /**
     * 0 selects the body-rendering branch of invoke, and any other value selects the branch that
     * re-invokes the dialog.
     */
    public final int variant;
    public final LatestRelease changelog;
    /**
     * Passed unchanged both to the final text button and to ChangelogViews.dialog in the other
     * branch.
     */
    public final Callback0 onLater;

    // the int only selects this constructor; it always builds variant 1
    public ChangelogLambda(LatestRelease changelog, Callback0 onLater, int variant) {
        this.variant = 1;
        this.changelog = changelog;
        this.onLater = onLater;
    }

    /**
     * Builds the variant whose invoke emits the dialog body.
     */
    public ChangelogLambda(LatestRelease changelog, Callback0 onLater) {
        this.variant = 0;
        this.changelog = changelog;
        this.onLater = onLater;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        LatestRelease changelog = this.changelog;
        switch (variant) {
            case 0:
                {
                    String version = changelog.version;
                    Composer ui = (Composer) composer;
                    // Unboxing throws NullPointerException if changed is null, and the cast throws
                    // ClassCastException if it is not an Integer.
                    int flags = (Integer) changed;
                    // The second argument is false only when the low two bits of flags equal 2:
                    // flags 2 gives (2 & 3) == 2, while flags 0, 1 or 3 give true. When
                    // shouldExecute refuses, the else branch calls skipToGroupEnd instead of
                    // emitting anything.
                    if (ui.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        EmptyModifier modifier = EmptyModifier.INSTANCE;
                        Modifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        // Wrapping order matters here. The large-shape background covers the full
                        // width and the 20 padding is applied inside it, so content sits 20 units
                        // in from the card edge.
                        Modifier panel = PaddingKt.padding(ModifierKt.background(ThemePresets.getCurrentTheme().card, fullWidth, AppTheme.largeShape), 20.0F);
                        SpacedArrangement spacing = new SpacedArrangement(12.0F, true, new AlignmentFunction(11));
                        HorizontalAlignment start = HorizontalAlignment.START;
                        // The column policy stacks children 12 units apart, aligned to the start
                        // edge.
                        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(spacing, start, ui, 6);
                        int keyHash = Long.hashCode(ui.compoundKeyHash);
                        LocalsMap locals = ui.currentCompositionLocalMap();
                        Modifier materialized = CollectionUtils2.materializeModifier(ui, panel);
                        // startNode comes before createNode or useNode and before the setters
                        // below, all of which act on this current node. A new node is created when
                        // the composer is inserting; otherwise the existing one is reused.
                        ui.startNode();
                        boolean inserting = ui.inserting;
                        NodeFactory nodeFactory = LayoutNode.CONSTRUCTOR;
                        if (inserting) {
                            ui.createNode(nodeFactory);
                        } else {
                            ui.useNode();
                        }
                        NodeSetter setPolicy = CompositionKeys.SET_MEASURE_POLICY;
                        NodeUpdates.set(setPolicy, ui, columnPolicy);
                        NodeSetter setLocals = CompositionKeys.SET_LOCAL_MAP;
                        NodeUpdates.set(setLocals, ui, locals);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = CompositionKeys.SET_COMPOSITE_KEY_HASH;
                        NodeUpdates.set(setKeyHash, ui, keyHashValue);
                        NodeUpdates.applyKeyHash(ui);
                        NodeSetter setModifier = CompositionKeys.SET_MODIFIER;
                        NodeUpdates.set(setModifier, ui, materialized);
                        List notes = changelog.changes;
                        // A non-blank version is digit-localized and placed between a fixed prefix
                        // and suffix. An empty or blank version, such as "  ", takes the fixed
                        // fallback title instead.
                        String title = !version.isBlank()
                                ? HashUtils.concat("\u0646\u0633\u062e\u0647\u200c\u06cc ", NumberFormatter.localizeDigits(version),
                                " \u0647\u0648\u0634 \u0646\u0648 \u0622\u0645\u062f")
                                : "\u0646\u0633\u062e\u0647\u200c\u06cc \u062a\u0627\u0632\u0647\u200c\u06cc \u0647\u0648\u0634 \u0646\u0648 \u0622\u0645\u062f";
                        TextStyle headline = ((ThemeState) ui.consume(ThemeKey.LOCAL)).headlineSmall;
                        TextComposable.text(title, null, ThemePresets.getCurrentTheme().textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headline, ui, 0, 0, 131066);
                        // With no notes, the else branch emits only an empty group, so no scroll
                        // container or column node is created. The two branches use different
                        // group keys.
                        if (!notes.isEmpty()) {
                            ui.startGroup(-278179928);
                            // The list fills the width, heightIn caps it at 280 units, and
                            // vertical scrolling runs over a scroll state remembered through the
                            // composer.
                            Modifier notesModifier = ScrollModifiers.verticalScroll(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 280.0F, 1), ScrollModifiers.rememberScrollState(ui), true);
                            // Notes are spaced 6 units apart, tighter than the 12 of the outer
                            // column.
                            ColumnPolicy notesPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(6.0F, true, new AlignmentFunction(11)), start, ui, 6);
                            int notesKeyHash = Long.hashCode(ui.compoundKeyHash);
                            LocalsMap notesLocals = ui.currentCompositionLocalMap();
                            Modifier notesMaterialized = CollectionUtils2.materializeModifier(ui, notesModifier);
                            ui.startNode();
                            if (ui.inserting) {
                                ui.createNode(nodeFactory);
                            } else {
                                ui.useNode();
                            }
                            NodeUpdates.set(setPolicy, ui, notesPolicy);
                            NodeUpdates.set(setLocals, ui, notesLocals);
                            // Same key-hash step as in the outer column, done through a helper.
                            ComposerHelpers.setKeyHash(notesKeyHash, ui, setKeyHash, ui);
                            NodeUpdates.set(setModifier, ui, notesMaterialized);
                            ui.startGroup(1669483562);
                            Iterator iterator = notes.iterator();
                            while (iterator.hasNext()) {
                                // Each entry becomes text by string concatenation behind a fixed
                                // marker, so a null entry prints as "null".
                                String line = "\u2022 " + iterator.next();
                                // The style is read from the theme local for each entry. Notes use
                                // bodySmall and the secondary text color, while the title uses
                                // headlineSmall and the primary color.
                                TextStyle bodySmall = ((ThemeState) ui.consume(ThemeKey.LOCAL)).bodySmall;
                                TextComposable.text(line, null, ThemePresets.getCurrentTheme().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall, ui, 0, 0,
                                        131066);
                            }
                            NodeHelpers.endGroups(ui, false, true, false);
                        } else {
                            // Started and ended at once so that this branch still occupies a group
                            // slot.
                            ui.startGroup(-277817631);
                            ui.end(false);
                        }
                        // The update buttons receive the changelog itself and a fresh full-width
                        // modifier.
                        ChangelogViews.updateButtons(changelog, SizeModifiers.fillMaxWidth(modifier, 1.0F), ui, 56);
                        Modifier buttonModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        // The final button gets onLater as its action. It is emitted after the
                        // update buttons, so it comes last in the column.
                        UiKit.textButton("\u0628\u0639\u062f\u0627\u064b", this.onLater, buttonModifier, 0L, false, ui, 390, 24);
                        // Closes the card column node opened by the first startNode.
                        ui.end(true);
                    } else {
                        ui.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer ui = (Composer) composer;
                    // The incoming changed value is ignored here. Flags are recomputed from the
                    // constant 9 before ChangelogViews.dialog is called with the captured fields.
                    int flags = ComposeUtils.updateChangedFlags(9);
                    ChangelogViews.dialog(changelog, this.onLater, ui, flags);
                    return unit;
                }
        }
    }
}
