/*
 * Bundles four composable bodies behind one three-argument callback, with switchId choosing which
 * body invoke runs and the five captured fields read differently for each choice. Each body first
 * asks the composer whether it may skip; if not, it emits its UI. Event callbacks are cached in
 * the composer's remembered slots so they outlive recompositions and are rebuilt only when the
 * inputs they capture change. Case 0 draws icon buttons in a box scope, case 1 a column with
 * header, text field, type dropdown and toggle row, case 2 a grid with a footer, and any other
 * value a dropdown field with its menu.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import unnamed.gallery.ToggleAction;
import unnamed.gallery.ValueLambda;
import unnamed.dropdown.TextLambda;

public final class SearchScreenLambda implements Action3 {
    /**
     * Declared as Object because each switchId stores a different type here: a SearchState for 0,
     * a Counter for 1, a SearchFilter for 2 and a String for the rest; invoke casts accordingly,
     * so a mismatched constructor call fails with ClassCastException.
     */
    public final Object context;
    public final Object countState;
    /**
     * The only field typed as state in every case: read as the field text String in case 1, as the
     * Boolean expanded flag in the default case, and handed to cached actions in cases 0 and 2.
     */
    public final MutableState2 label;
    public final Object nameState;
    public final Object selectedState;
    /**
     * Picks the branch of invoke; the two typed constructors fix it to 1 and 2, so 0 and any other
     * value come only from the general constructor.
     */
    public final int switchId;

    /**
     * Note the mapping: the second state goes to countState and the Counter to context, matching
     * the casts in case 1.
     */
    public SearchScreenLambda(MutableState2 mutableState2, MutableState2 mutableState22, Counter counter, MutableState2 mutableState23, MutableState2 mutableState24) {
        this.switchId = 1;
        this.label = mutableState2;
        this.countState = mutableState22;
        this.context = counter;
        this.nameState = mutableState23;
        this.selectedState = mutableState24;
    }

    /**
     * Stores its arguments without checks; the caller must pass the types the chosen branch casts
     * to, with the first Object landing in context.
     */
    public SearchScreenLambda(int switchId, MutableState2 mutableState2, Object object, Object object2, Object object3, Object object4) {
        this.switchId = switchId;
        this.context = object;
        this.label = mutableState2;
        this.countState = object2;
        this.nameState = object3;
        this.selectedState = object4;
    }

    /**
     * Here nameState holds a SearchTarget and selectedState an ActionCallback3, both read by case
     * 2's grid and button callbacks.
     */
    public SearchScreenLambda(SearchFilter searchFilter, SearchTarget nameState, MutableState2 nameState1, MutableState2 nameState2, ActionCallback3 actionCallback3) {
        this.switchId = 2;
        this.context = searchFilter;
        this.nameState = nameState;
        this.label = nameState1;
        this.countState = nameState2;
        this.selectedState = actionCallback3;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.switchId) {
            case 0: {
                MutableState2 mutableState2;
                ContentStyle clearStyle;
                Object action;
                BoxScope boxScope = (BoxScope) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                // Dereferences the scope so a null receiver fails here with NullPointerException
                // before any UI is emitted.
                boxScope.getClass();
                // The body runs unless shouldExecute allows a skip; its second argument is false
                // only when bit 16 is set and bit 0 clear, e.g. flags 16 gives false while 17 or 0
                // give true.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    clearStyle = SearchBarContent.clearIcon;
                    action = composer.rememberedValue();
                    mutableState2 = label;
                    // The clear action is built on the first composition only and then reused as
                    // is; nothing here compares the states it captured.
                    if (action == ComposerDefaults.empty) {
                        action = new ClearSearchAction(mutableState2, (MutableState2) countState, (MutableState2) nameState, (MutableState2) selectedState, 0);
                        composer.updateRememberedValue(action);
                    }
                    ButtonUtils.iconButton(clearStyle, (ActionCallback3) action, null, SearchBarContent.clearDescription, null, false, null, null, composer, 3126, 500);
                    // The submit button appears only while the search state is active; each branch
                    // opens its own replace group with a distinct key so the composer can tell the
                    // two layouts apart.
                    if (((SearchState) context).active) {
                        composer.startReplaceGroup(-341818194);
                        clearStyle = SearchBarContent.submitIcon;
                        action = composer.rememberedValue();
                        if (action == ComposerDefaults.empty) {
                            // Built once like the clear action; note it takes nameState before
                            // countState, the reverse of the clear action's order.
                            action = new SearchSubmitAction(mutableState2, (MutableState2) nameState, (MutableState2) countState, 0);
                            composer.updateRememberedValue(action);
                        }
                        ButtonUtils.iconButton(clearStyle, (ActionCallback3) action, null, SearchBarContent.submitDescription, null, false, null, null, composer, 3126, 500);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-2006031566);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Short names for the four node properties written after each reusable node is
                // started below.
                SlotKey sizeKey = CompositionKeys.modifierKey;
                SlotKey hashKey = CompositionKeys.compositeHashKey;
                SlotKey stateKey = CompositionKeys.localMapKey;
                SlotKey initKey = CompositionKeys.policyKey;
                MutableState2 groups = (MutableState2) countState;
                Counter counter = (Counter) context;
                MutableState2 nameState2 = (MutableState2) nameState;
                MutableState2 selectedState2 = (MutableState2) selectedState;
                StaggeredGridScope scope = (StaggeredGridScope) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    ColumnPolicy paint = PainterFactory.columnPolicy(LayoutHelpers.top, CompositionKeys.startAlignment, composer, 0);
                    long compoundKey = composer.compoundKeyHash;
                    int baseHash = Long.hashCode(compoundKey);
                    PersistentHashMap composed = composer.currentLocalMap();
                    Modifier fullWidthModifier = CollectionUtils2.materialize(composer, CenterAlignment.center);
                    // Each node follows one sequence: read the key hash and local map, materialize
                    // the modifier, start the node, create it only while the composer is inserting
                    // and otherwise reuse the existing one, then write policy, locals, hash and
                    // modifier. The same sequence repeats for the filter row and the toggle box.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ThemeDefaults.textStyleDefaults);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelpers.set(initKey, composer, paint);
                    ComposerHelpers.set(stateKey, composer, composed);
                    CanvasRestore.setKeyHash(baseHash, composer, hashKey, composer);
                    ComposerHelpers.set(sizeKey, composer, fullWidthModifier);
                    // The groups state maps a type key to its count, with the total under the key
                    // all; a missing entry leaves totalText null.
                    Object valueMap = ((Map) groups.getValue()).get("all");
                    Integer allCount = (Integer) valueMap;
                    // E.g. a total of 12 gives the formatted digits of 12 followed by a space and
                    // the fixed suffix; with no total, null is passed instead.
                    String totalText = allCount != null ? NumberFormatter.format(String.valueOf(allCount.intValue())).concat(" \u0633\u0627\u062e\u062a\u0647") : null;
                    ScrollHelper.header("\u0633\u0627\u062e\u062a\u0647\u200c\u0647\u0627\u06cc \u0645\u0646", totalText, null, ScrollHelper.composable(1816603611, new CounterLambda(18, counter), composer), composer, 3078, 4);
                    String query = (String) label.getValue();
                    // The change callback is rebuilt whenever the label state object differs from
                    // the one seen last time, or when no callback has been stored yet.
                    boolean queryChanged = composer.changed(label);
                    Object onQueryChange = composer.rememberedValue();
                    if (queryChanged || onQueryChange == ComposerDefaults.empty) {
                        onQueryChange = new ValueLambda(16, label);
                        composer.updateRememberedValue(onQueryChange);
                    }
                    SearchScreenLambdaHelpers.searchField(query, (Callback3) onQueryChange, TextStyles.padding(CenterAlignment.center, 0.0f, 4.0f, 0.0f, 0.0f, 13), "\u062c\u0633\u062a\u062c\u0648 \u062f\u0631 \u0633\u0627\u062e\u062a\u0647\u200c\u0647\u0627", composer, 3456, 0);
                    Modifier modifier = DefaultDensity.fillMaxWidth(CenterAlignment.center, 1.0f);
                    Modifier filterRowModifier = TextStyles.padding(modifier, 0.0f, 8.0f, 0.0f, 6.0f, 5);
                    VerticalAlignment verticalAlignment = CompositionKeys.centerVertically;
                    Logger2 spacing = new Logger2(11);
                    SpecLike background = RenderHelper.rowPolicy(new ShapeParams(10.0f, true, spacing), verticalAlignment, composer, 54);
                    long compoundKey2 = composer.compoundKeyHash;
                    int filterRowHash = Long.hashCode(compoundKey2);
                    PersistentHashMap filterRowLocals = composer.currentLocalMap();
                    Modifier filterRowMaterialized = CollectionUtils2.materialize(composer, filterRowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ThemeDefaults.textStyleDefaults);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelpers.set(initKey, composer, background);
                    ComposerHelpers.set(stateKey, composer, filterRowLocals);
                    CanvasRestore.setKeyHash(filterRowHash, composer, hashKey, composer);
                    ComposerHelpers.set(sizeKey, composer, filterRowMaterialized);
                    // Options follow the insertion order of typeLabels, and the list is presized
                    // to its entry count.
                    LinkedHashMap typeLabels = MessageComponents.typeLabels;
                    int mapSize = typeLabels.size();
                    ArrayList options = new ArrayList<>(mapSize);
                    for (Map.Entry entry : (Set<Map.Entry>) typeLabels.entrySet()) {
                        String key = (String) entry.getKey();
                        String label = (String) entry.getValue();
                        // A blank type key reads its count from the all entry, yet the option
                        // below keeps the original blank key, e.g. an entry with an empty key
                        // shows the total but selects the empty value.
                        String key2 = StringChecksKt.isBlank(key) ? "all" : key;
                        valueMap = ((Map) groups.getValue()).get(key2);
                        Integer count = (Integer) valueMap;
                        // While the starred-only toggle is on, no count is shown next to a type.
                        Integer visible = ((Boolean) selectedState2.getValue()).booleanValue() ? null : count;
                        // E.g. label L with count 5 becomes L (5), the digits passed through
                        // NumberFormatter; a missing count leaves the label unchanged.
                        if (visible != null) {
                            label = label + " (" + NumberFormatter.format(String.valueOf(visible.intValue())) + ")";
                        }
                        options.add(new LabeledOption(key, label));
                    }
                    String value = (String) nameState2.getValue();
                    // Same pattern as the text field callback, keyed on the selected-type state.
                    boolean typeChanged = composer.changed(nameState2);
                    Object onTypeChange = composer.rememberedValue();
                    if (typeChanged || onTypeChange == ComposerDefaults.empty) {
                        onTypeChange = new ValueLambda(17, nameState2);
                        composer.updateRememberedValue(onTypeChange);
                    }
                    ScrollHelper.dropdown("\u0646\u0648\u0639", options, value, (Callback3) onTypeChange, new ClipRadiusElement(1.0f, true), null, null, null, false, composer, 6, 992);
                    Modifier rowBaseModifier = DefaultDensity.height(CenterAlignment.center, 56.0f);
                    TypographyTokens rowShape = ThemePresets.mediumShape;
                    Modifier rowBaseModifier2 = ScrollHelper.clip(rowBaseModifier, rowShape);
                    // Background and border switch together on the toggle: fixed colors while it
                    // is on, theme surface and border colors while it is off.
                    long fillColor = ((Boolean) selectedState2.getValue()).booleanValue() ? TextStyles.colorFromInt(872016727) : ThemePresets.colors().surface;
                    Modifier rowBackground = RecyclerHelper.background(fillColor, rowBaseModifier2, TextStyles.rectangleShape);
                    Modifier rowTransform = RecyclerHelper.border(rowBackground, 1.0f, ((Boolean) selectedState2.getValue()).booleanValue() ? TextStyles.colorFromLong(4294568791L) : ThemePresets.colors().border, rowShape);
                    boolean toggleChanged = composer.changed(selectedState2);
                    Object onToggle = composer.rememberedValue();
                    if (toggleChanged || onToggle == ComposerDefaults.empty) {
                        onToggle = new ToggleAction(0, selectedState2);
                        composer.updateRememberedValue(onToggle);
                    }
                    // The whole box is the click target; a click runs the cached ToggleAction on
                    // the toggle state.
                    Modifier rowClickable = LayoutHelpers.clickable(rowTransform, false, null, null, (ActionCallback3) onToggle, 15);
                    // Repeats the change check on the toggle state because the semantics callback
                    // occupies its own remembered slot after the click action's.
                    boolean semanticsChanged = composer.changed(selectedState2);
                    Object rowSemantics = composer.rememberedValue();
                    if (semanticsChanged || rowSemantics == ComposerDefaults.empty) {
                        rowSemantics = new ValueLambda(18, selectedState2);
                        composer.updateRememberedValue(rowSemantics);
                    }
                    Modifier rowModifier = SurfaceHelper.semantics(rowClickable, false, (Callback3) rowSemantics);
                    BoxPolicy rowContent = DrawHelper.boxPolicy(CompositionKeys.boxAlignment, false);
                    long compoundKey3 = composer.compoundKeyHash;
                    int rowHash = Long.hashCode(compoundKey3);
                    PersistentHashMap rowLocals = composer.currentLocalMap();
                    Modifier rowMaterialized = CollectionUtils2.materialize(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ThemeDefaults.textStyleDefaults);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelpers.set(initKey, composer, rowContent);
                    ComposerHelpers.set(stateKey, composer, rowLocals);
                    CanvasRestore.setKeyHash(rowHash, composer, hashKey, composer);
                    ComposerHelpers.set(sizeKey, composer, rowMaterialized);
                    // Icon and tint follow the toggle state: filled with the fixed highlight color
                    // when on, outlined with the secondary text color when off.
                    ButtonBar.iconRow(((Boolean) selectedState2.getValue()).booleanValue() ? IconSet.filled : IconSet.outlined, "\u0641\u0642\u0637 \u0633\u062a\u0627\u0631\u0647\u200c\u062f\u0627\u0631\u0647\u0627", null, ((Boolean) selectedState2.getValue()).booleanValue() ? TextStyles.colorFromLong(4294568791L) : ThemePresets.colors().secondaryText, composer, 48, 4);
                    // Closes the nodes opened above in one call, one true for each of the three:
                    // column, filter row and toggle box.
                    CanvasRestore.endNodes(composer, true, true, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                BoxScope boxScope2 = (BoxScope) p1;
                Composer composer2 = (Composer) p2;
                int flags2 = ((Integer) p3).intValue();
                boxScope2.getClass();
                // If the caller left the scope's change bits at zero, they are filled in here: 4
                // when the scope differs from the last one, 2 when it matches. The test below then
                // passes false only for the combination 18, e.g. 2 alone or 4 alone give true.
                if ((flags2 & 6) == 0) {
                    flags2 |= composer2.changed(boxScope2) ? 4 : 2;
                }
                if (composer2.shouldExecute(flags2 & 1, (flags2 & 19) != 18)) {
                    AdaptiveColumns indication = new AdaptiveColumns(150.0f);
                    Modifier clickable = BoxScope.weight(boxScope2, CenterAlignment.center, 1.0f);
                    PaddingSpec iconAlignmentSpec = TextStyles.paddingValues(16.0f, 2);
                    Logger2 density = new Logger2(11);
                    ShapeParams composed = new ShapeParams(12.0f, true, density);
                    Logger2 density2 = new Logger2(11);
                    ShapeParams shadow = new ShapeParams(12.0f, true, density2);
                    // The grid content is rebuilt when either the filter or the target instance
                    // changes; label and countState are captured as they are at that moment.
                    boolean inputsChanged = composer2.changedInstance(context) | composer2.changedInstance(nameState);
                    Object gridContent = composer2.rememberedValue();
                    if (inputsChanged || gridContent == ComposerDefaults.empty) {
                        gridContent = new ScaleAction((SearchFilter) context, (SearchTarget) nameState, label, (MutableState2) countState, 15);
                        composer2.updateRememberedValue(gridContent);
                    }
                    GridLayouts.grid(indication, clickable, null, iconAlignmentSpec, shadow, composed, null, false, null, (Callback3) gridContent, composer2, 1772544, 916);
                    Modifier footerModifier = TextStyles.paddingAll(DefaultDensity.fillMaxWidth(CenterAlignment.center, 1.0f), 16.0f);
                    Logger2 density3 = new Logger2(11);
                    ColumnPolicy footerPolicy = PainterFactory.columnPolicy(new ShapeParams(6.0f, true, density3), CompositionKeys.centerHorizontally, composer2, 54);
                    long compoundKey = composer2.compoundKeyHash;
                    int footerHash = Long.hashCode(compoundKey);
                    PersistentHashMap footerLocals = composer2.currentLocalMap();
                    Modifier card = CollectionUtils2.materialize(composer2, footerModifier);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(ThemeDefaults.textStyleDefaults);
                    } else {
                        composer2.useNode();
                    }
                    ComposerHelpers.set(CompositionKeys.policyKey, composer2, footerPolicy);
                    ComposerHelpers.set(CompositionKeys.localMapKey, composer2, footerLocals);
                    // Unlike case 1, the hash is boxed and written directly, then
                    // ComposerHelpers.updateKeyHash is called, where case 1 uses
                    // CanvasRestore.setKeyHash.
                    Integer footerHashValue = footerHash;
                    ComposerHelpers.set(CompositionKeys.compositeHashKey, composer2, footerHashValue);
                    ComposerHelpers.updateKeyHash(composer2);
                    ComposerHelpers.set(CompositionKeys.modifierKey, composer2, card);
                    String string = "\u0628\u0633\u0627\u0632";
                    // The button callback depends on the target instance and the callback in
                    // selectedState, so a change to either rebuilds it.
                    boolean actionChanged = composer2.changedInstance(nameState) | composer2.changed(selectedState);
                    Object key = composer2.rememberedValue();
                    if (actionChanged || key == ComposerDefaults.empty) {
                        key = new TargetAction(26, (SearchTarget) nameState, (ActionCallback3) selectedState);
                        composer2.updateRememberedValue(key);
                    }
                    ActionCallback3 onClick = (ActionCallback3) key;
                    Modifier modifier2 = DefaultDensity.fillMaxWidth(CenterAlignment.center, 1.0f);
                    ScrollHelper.button(string, onClick, modifier2, false, false, composer2, 390, 24);
                    // The hint text takes its style from the theme provided through
                    // ThemeKey.local, so it follows whatever theme the composer holds at this
                    // point.
                    BooleanHolder booleanHolderL = ((ThemeState) composer2.consume(ThemeKey.local)).smallText;
                    InfoText.text("\u0628\u0631\u0627\u06cc \u0633\u0627\u062e\u062a\u0646\u060c \u0628\u0627 \u0634\u0645\u0627\u0631\u0647\u200c\u06cc \u0645\u0648\u0628\u0627\u06cc\u0644\u062a \u0648\u0627\u0631\u062f \u0634\u0648", null, ThemePresets.colors().secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, booleanHolderL, composer2, 6, 0, 131066);
                    // Closes the single column node started above.
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                HostCell hostCell = (HostCell) p1;
                Composer composer3 = (Composer) p2;
                int flags3 = (Integer) p3;
                // As in case 0, fails fast on a null cell.
                hostCell.getClass();
                // Unset change bits are filled in, with bit 8 choosing the comparison:
                // composer.changed when it is clear, changedInstance when it is set.
                if ((flags3 & 6) == 0) {
                    flags3 |= ((flags3 & 8) == 0 ? composer3.changed(hostCell) : composer3.changedInstance(hostCell)) ? 4 : 2;
                }
                if (composer3.shouldExecute(flags3 & 1, (flags3 & 19) != 18)) {
                    Modifier paint2 = HostCell.anchor(hostCell, DefaultDensity.fillMaxWidth(CenterAlignment.center, 1.0f));
                    // The field shows the String in context and reads the expanded flag from
                    // label; countState is handed to both the text and option slots, and the
                    // LabeledOption in nameState to the option slot.
                    ScrollHelper.dropdownField((String) context, (Boolean) label.getValue(), paint2, ScrollHelper.composable(577382739, new TextLambda((String) countState, 16), composer3), null, ScrollHelper.composable(-1819739779, new OptionLambda(9, (LabeledOption) nameState, (String) countState), composer3), composer3, 199680, 16);
                    boolean expanded = ((Boolean) label.getValue()).booleanValue();
                    long surfaceColor = ThemePresets.colors().surface;
                    TypographyTokens mediumShape = ThemePresets.mediumShape;
                    long borderColor = ThemePresets.colors().border;
                    Brush sectionBackground = new Brush(borderColor);
                    HostBorder hostBorder = new HostBorder(1.0f, sectionBackground);
                    // The dismiss callback is built once and kept, capturing only the label state.
                    Object onDismiss = composer3.rememberedValue();
                    if (onDismiss == ComposerDefaults.empty) {
                        onDismiss = new StateLambda(23, label);
                        composer3.updateRememberedValue(onDismiss);
                    }
                    // The last argument moves the cell's change bits up by three into the 16 to 64
                    // range and adds 6, e.g. flags 4 becomes 38 and flags 2 becomes 22; the menu's
                    // open state is the expanded flag read above.
                    hostCell.menu(expanded, (ActionCallback3) onDismiss, null, null, false, mediumShape, surfaceColor, 0.0f, hostBorder, ScrollHelper.composable(1828967251, new TemplatePreviewLambda((String) countState, (Callback3) selectedState, label, 8), composer3), composer3, 48, (flags3 << 3) & 112 | 6);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
