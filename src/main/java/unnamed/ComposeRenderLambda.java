/*
 * Holds up to five captured values and, when invoked with a composer and an integer of change
 * flags, renders one of eleven screen fragments chosen by caseIndex (cases 0 to 9 plus a default).
 * The constructors differ only in which captured value lands in which of first to fifth. invoke
 * casts each slot back to the type its case expects, so a constructor and caseIndex must agree or
 * the cast throws ClassCastException. Cases 0, 2, 4 and 5 build layout nodes directly on the
 * composer and keep callbacks in remembered slots so they survive recomposition; the other cases
 * forward their captures to another composable. Every branch returns the same unit instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda whose body is picked by {@code caseIndex}; the captured values are kept in
 * {@code first} to {@code fifth}.
 */
public final class ComposeRenderLambda implements SuspendFunction {
    /**
     * Selects the branch in invoke. Values 0 to 9 have their own cases, and every other value,
     * including negatives, falls to the default branch.
     */
    public final int caseIndex;
    /**
     * The five slots have no fixed type: each case casts them to its own argument types, such as a
     * List in case 0, a ToolDescriptor in case 2 or a Modifier in case 5, so a value stored in the
     * wrong slot only fails when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * The constructors that take a MutableState2 parameter store it here. Cases 0, 2, 4 and 5 cast
     * this slot to MutableState2 and read or pass on the state it holds.
     */
    public final Object fifth;

    /**
     * General constructor: state goes into fifth while first to fourth keep their parameter order.
     * For example, (0, visible, albums, thumbUrls, label, onClick) matches case 0, which reads
     * first as the album list and fifth as the visibility state.
     */
    public ComposeRenderLambda(int caseIndex, MutableState2 state, Object first, Object second, Object third, Object fourth) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = state;
    }

    /**
     * Fixes caseIndex to 5. The slot layout (modifier first, content second, renderer third, click
     * callback fourth, state fifth) is exactly what case 5 casts back.
     */
    public ComposeRenderLambda(Modifier modifier, MutableState2 state, ContentStyle content, ActionRenderer renderer, ActionCallback3 onClick) {
        this.caseIndex = 5;
        this.first = modifier;
        this.fifth = state;
        this.second = content;
        this.third = renderer;
        this.fourth = onClick;
    }

    /**
     * Fixes caseIndex to 2. The mode state goes to fifth, the mimic-level state to third and the
     * custom-instructions state to fourth, which is the order case 2 reads them in. Swapping two
     * MutableState2 arguments here still compiles but binds the wrong state.
     */
    public ComposeRenderLambda(ToolDescriptor tool, ArrayList groups, MutableState2 modeState, MutableState2 mimicLevelState, MutableState2 customInstructionsState) {
        this.caseIndex = 2;
        this.first = tool;
        this.second = groups;
        this.fifth = modeState;
        this.third = mimicLevelState;
        this.fourth = customInstructionsState;
    }

    /**
     * Stores the five values in order with an explicit caseIndex; the int parameter before
     * caseIndex is not stored.
     */
    public ComposeRenderLambda(Object first, Object second, Object third, Object fourth, Object fifth, int ignored, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Fixes caseIndex to 9 and stores the list in first and the client in second, the reverse of
     * the parameter order. Case 9 reads them back the same way before passing the client ahead of
     * the list to showMediaList.
     */
    public ComposeRenderLambda(ApiClient client, List items, Callback3 onSelect, ActionCallback3 action, ColumnPanel panel, int ignored) {
        this.caseIndex = 9;
        this.second = client;
        this.first = items;
        this.fourth = onSelect;
        this.third = action;
        this.fifth = panel;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int caseIndex = this.caseIndex;
        // CenterAlignment.instance is used as the starting modifier that the fill, size and
        // padding helpers wrap.
        CenterAlignment centerAlignment = CenterAlignment.instance;
        // The node factory handed to createNode whenever a layout node has to be inserted rather
        // than reused.
        NodeFactory textStyleDefaults = NodeFactories.layoutNode;
        // Compared with rememberedValue(). When the slot returns this marker, the branch builds a
        // new object and stores it with updateRememberedValue; otherwise it reuses the stored
        // object.
        EmptyMarker concurrencyLimiter = DefaultSpecHolder.instance;
        // Returned by every branch as the result of invoke.
        Object unit = UnitValue.instance;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (caseIndex) {
            case 0:
                {
                    // Case 0 renders a full-screen column with a header row (a circular close
                    // button and two lines of text) above a two-column grid whose content is built
                    // from albums, thumbUrls, label and onClick.
                    List albums = (List) first;
                    Map thumbUrls = (Map) second;
                    LabeledOption label = (LabeledOption) third;
                    Callback3 onClick = (Callback3) fourth;
                    MutableState2 visible = (MutableState2) fifth;
                    Composer $composer = (Composer) composer;
                    int $changed = (Integer) changed;
                    // The body runs only when shouldExecute agrees. It receives the low bit of
                    // $changed and whether the two low bits differ from 2, so changed = 2 passes
                    // (0, false) and changed = 3 passes (1, true). When it declines,
                    // skipToGroupEnd skips the rest of this group.
                    if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                        ComposeTrace.trace(0, $composer);
                        FillModifier fillMaxSize = DefaultDensity.fillMaxSize;
                        // The outer column fills the screen, is painted with the theme's
                        // panelColor using the default shape, and gets status bar padding wrapped
                        // in navigation bar padding.
                        Modifier mod = ModifierUtils.withNavigationBarPadding(ModifierUtils.withStatusBarPadding(RecyclerHelper.background(ThemePresets.getCurrentTheme().panelColor, fillMaxSize, TextStyles.defaultShape)));
                        VerticalArrangement vertical2 = Arrangements.top;
                        HorizontalAlignment startAlignment = CompositionKeys.startAlignment;
                        // Each layout node follows the same sequence. Compute a measure policy,
                        // read the compound key hash and current local map, and materialize the
                        // modifier. Then start a reusable node, creating it when the composer is
                        // inserting and reusing it otherwise, and set the policy, local map, key
                        // hash and modifier on it. The setters act on the node just started, so
                        // they come after createNode or useNode, and each node is balanced by a
                        // later end(true).
                        PaintResult rowPaintResult = PainterFactory.columnPolicy(vertical2, startAlignment, $composer, 0);
                        int rowPaintHash = Long.hashCode($composer.compoundKeyHash);
                        LocalsMap rowPaintMap = $composer.currentLocalMap();
                        Modifier rowMod = CollectionUtils2.materialize($composer, mod);
                        NodeCompanionHolder.companion.getClass();
                        $composer.startReusableNode();
                        if ($composer.inserting) {
                            $composer.createNode(textStyleDefaults);
                        } else {
                            $composer.useNode();
                        }
                        ComposeKey rowSetLabel = CompositionKeys.setMeasurePolicy;
                        ComposerHelpers.set(rowSetLabel, $composer, rowPaintResult);
                        ComposeKey rowSetPainterResult = CompositionKeys.setLocalMap;
                        ComposerHelpers.set(rowSetPainterResult, $composer, rowPaintMap);
                        Integer integer = rowPaintHash;
                        ComposeKey rowSetVersion = CompositionKeys.setCompositeKeyHash;
                        ComposerHelpers.set(rowSetVersion, $composer, integer);
                        // The outer node sets the key hash and then calls updateCompositeKey. The
                        // inner nodes use applyCompositeKeyHash, which takes the hash and the same
                        // setter key in one call.
                        ComposerHelpers.updateCompositeKey($composer);
                        ComposeKey rowSetModifier = CompositionKeys.setModifier;
                        ComposerHelpers.set(rowSetModifier, $composer, rowMod);
                        CenterAlignment centerAlignment2 = CenterAlignment.instance;
                        // The header row fills the width with 8 of padding, lays its children out
                        // from the start and centres them vertically.
                        Modifier mod2 = TextStyles.padding(DefaultDensity.fillWidth(centerAlignment2, 1.0F), 8.0F, 8.0F);
                        VerticalAlignment alignmentCenterNorth = CompositionKeys.centerVertically;
                        RowPolicy rowPaintResult2 = RenderHelper.rowPolicy(Arrangements.start, alignmentCenterNorth, $composer, 48);
                        int rowPaintHash2 = Long.hashCode($composer.compoundKeyHash);
                        LocalsMap rowPaintMap2 = $composer.currentLocalMap();
                        Modifier rowMod2 = CollectionUtils2.materialize($composer, mod2);
                        $composer.startReusableNode();
                        if ($composer.inserting) {
                            $composer.createNode(textStyleDefaults);
                        } else {
                            $composer.useNode();
                        }
                        ComposerHelpers.set(rowSetLabel, $composer, rowPaintResult2);
                        ComposerHelpers.set(rowSetPainterResult, $composer, rowPaintMap2);
                        NodeUpdates.applyCompositeKeyHash(rowPaintHash2, $composer, rowSetVersion, $composer);
                        ComposerHelpers.set(rowSetModifier, $composer, rowMod2);
                        // The close button is a 48 square clipped to a circle.
                        Modifier closeButtonMod = ScrollHelper.clip(DefaultDensity.sized(centerAlignment2, 48.0F), Shapes.circle);
                        // The ValueLambda holding the visibility state is created only once per
                        // slot. No change check guards it, so later changes to the other captures
                        // never replace it.
                        Object closeAction = $composer.rememberedValue();
                        if (closeAction == concurrencyLimiter) {
                            closeAction = new ValueLambda(5, visible);
                            $composer.updateRememberedValue(closeAction);
                        }
                        // Makes the circular area clickable with the remembered close action; the
                        // remaining arguments are fixed.
                        Modifier borderMod = Arrangements.clickable(closeButtonMod, false, null, null, (ActionCallback3) closeAction, 15);
                        // This box centres the close icon; its node is closed by the end(true)
                        // right after the icon.
                        BoxPolicy paintResult = DrawHelper.boxPolicy(CompositionKeys.centerAlignment, false);
                        int paintHash = Long.hashCode($composer.compoundKeyHash);
                        LocalsMap paintMap = $composer.currentLocalMap();
                        Modifier mod4 = CollectionUtils2.materialize($composer, borderMod);
                        $composer.startReusableNode();
                        if ($composer.inserting) {
                            $composer.createNode(textStyleDefaults);
                        } else {
                            $composer.useNode();
                        }
                        ComposerHelpers.set(rowSetLabel, $composer, paintResult);
                        ComposerHelpers.set(rowSetPainterResult, $composer, paintMap);
                        NodeUpdates.applyCompositeKeyHash(paintHash, $composer, rowSetVersion, $composer);
                        ComposerHelpers.set(rowSetModifier, $composer, mod4);
                        // The icon is tinted with the current theme's primary text color and
                        // carries a fixed text label as its second argument.
                        ButtonBar.icon(IconSet.close, "\u0628\u0633\u062a\u0646", null, ThemePresets.getCurrentTheme().primaryTextColor, $composer, 48, 4);
                        $composer.end(true);
                        // A column beside the close button holding the title and the description,
                        // padded on one side only.
                        Modifier mod3 = TextStyles.paddingEach(centerAlignment2, 4.0F, 0.0F, 0.0F, 0.0F, 14);
                        PaintResult paintResult2 = PainterFactory.columnPolicy(vertical2, startAlignment, $composer, 0);
                        int paintHash2 = Long.hashCode($composer.compoundKeyHash);
                        LocalsMap paintMap2 = $composer.currentLocalMap();
                        Modifier mod5 = CollectionUtils2.materialize($composer, mod3);
                        $composer.startReusableNode();
                        if ($composer.inserting) {
                            $composer.createNode(textStyleDefaults);
                        } else {
                            $composer.useNode();
                        }
                        ComposerHelpers.set(rowSetLabel, $composer, paintResult2);
                        ComposerHelpers.set(rowSetPainterResult, $composer, paintMap2);
                        NodeUpdates.applyCompositeKeyHash(paintHash2, $composer, rowSetVersion, $composer);
                        ComposerHelpers.set(rowSetModifier, $composer, mod5);
                        LocalKey themeKey = ThemeKey.instance;
                        // Text styles come from the ThemeState provided under ThemeKey, while
                        // colors come from ThemePresets.getCurrentTheme(). The two sources are
                        // read separately on each pass.
                        TextStyleSpec titleStyle = ((ThemeState) $composer.consume(themeKey)).titleStyle;
                        TextComposable.text("\u0633\u0628\u06a9\u0650 \u062a\u0635\u0648\u06cc\u0631", null, ThemePresets.getCurrentTheme().primaryTextColor, 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, titleStyle, $composer, 6, 0, 131066);
                        TextStyleSpec styleState = ((ThemeState) $composer.consume(themeKey)).bodyStyle;
                        TextComposable.text("\u0647\u0631 \u0639\u06a9\u0633 \u0646\u0634\u0627\u0646 \u0645\u06cc\u200c\u062f\u0647\u062f \u0622\u0646 \u0633\u0628\u06a9 \u062a\u0635\u0648\u06cc\u0631 \u0631\u0627 \u0686\u0647 \u0634\u06a9\u0644\u06cc \u0645\u06cc\u200c\u06a9\u0646\u062f",
                                null, ThemePresets.getCurrentTheme().secondaryTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, styleState, $composer, 6, 0, 131066);
                        // These two ends close the text column and then the header row. This
                        // returns to the outer column, so the grid is placed beneath the header.
                        $composer.end(true);
                        $composer.end(true);
                        // The grid has two fixed columns, 16 of content padding on every side, and
                        // spacings of 12 and 14 between cells.
                        GridCells shapeSpec = new FixedColumns(2);
                        InsetValues insets = new PaddingValuesImpl(16.0F, 16.0F, 16.0F, 16.0F);
                        SpacedArrangement insetConfig = new SpacedArrangement(12.0F, true, new Logger2(11));
                        SpacedArrangement shapeParams = new SpacedArrangement(14.0F, true, new Logger2(11));
                        Modifier mod6 = DefaultDensity.fillSize(centerAlignment2, 1.0F);
                        // The checks are joined with | rather than ||, so all four run on every
                        // pass. The grid content is rebuilt when albums, thumbUrls, label or
                        // onClick changes, or when nothing is stored yet. A change to visible
                        // alone reuses the stored content.
                        boolean changed2 = $composer.changedInstance(albums) | $composer.changedInstance(thumbUrls) | $composer.changedInstance(label) | $composer.changed(onClick);
                        Object styleMap = $composer.rememberedValue();
                        if (changed2 || styleMap == concurrencyLimiter) {
                            StyleGridContent value2 = new StyleGridContent(albums, thumbUrls, label, onClick, visible);
                            $composer.updateRememberedValue(value2);
                            styleMap = value2;
                        }
                        // The remembered StyleGridContent is the grid's content callback; the grid
                        // fills its parent.
                        MediaViews.lazyGrid(shapeSpec, mod6, null, insets, shapeParams, insetConfig, null, false, null, (Callback3) styleMap, $composer, 1772592, 916);
                        // Closes the outer column opened at the start of this case.
                        $composer.end(true);
                    } else {
                        // On the skip path nothing is emitted, and the remembered close action and
                        // grid content stay as stored.
                        $composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    ApiClient it = (ApiClient) first;
                    ActionCallback3 onRemoveItem = (ActionCallback3) second;
                    String selectedId = (String) third;
                    AppConfig mul = (AppConfig) fourth;
                    PromptDetails filmState = (PromptDetails) fifth;
                    Composer $composer2 = (Composer) composer;
                    ((Integer) changed).getClass();
                    // Forwards all five captures unchanged to toolPanel. The change flags come
                    // from a constant passed through updateChangedFlags, not from the incoming
                    // changed value.
                    EditorToolPanel.toolPanel(it, onRemoveItem, selectedId, mul, filmState, $composer2, ComposeUtils.updateChangedFlags(32777));
                    return unit;
                }
            case 2:
                {
                    // Case 2 renders a column with a heading chosen by the mode state. When the
                    // groups together hold more than one tool, it also renders a tool header.
                    ToolDescriptor layoutModifier = (ToolDescriptor) first;
                    ArrayList state = (ArrayList) second;
                    ReadableState modeState = (MutableState2) fifth;
                    MutableState2 mimicLevelState = (MutableState2) third;
                    MutableState2 customInstructionsState = (MutableState2) fourth;
                    Composer $composer3 = (Composer) composer;
                    int $changed2 = (Integer) changed;
                    if ($composer3.shouldExecute($changed2 & 1, ($changed2 & 3) != 2)) {
                        // The whole panel is one column using the plain alignment modifier. It is
                        // closed by the end(true) after the tool header section.
                        PaintResult paintResult3 = PainterFactory.columnPolicy(Arrangements.top, CompositionKeys.startAlignment, $composer3, 0);
                        int paintHash3 = Long.hashCode($composer3.compoundKeyHash);
                        LocalsMap paintMap3 = $composer3.currentLocalMap();
                        Modifier mod7 = CollectionUtils2.materialize($composer3, centerAlignment);
                        NodeCompanionHolder.companion.getClass();
                        $composer3.startReusableNode();
                        if ($composer3.inserting) {
                            $composer3.createNode(textStyleDefaults);
                        } else {
                            $composer3.useNode();
                        }
                        ComposerHelpers.set(CompositionKeys.setMeasurePolicy, $composer3, paintResult3);
                        ComposerHelpers.set(CompositionKeys.setLocalMap, $composer3, paintMap3);
                        Integer integer = paintHash3;
                        ComposerHelpers.set(CompositionKeys.setCompositeKeyHash, $composer3, integer);
                        ComposerHelpers.updateCompositeKey($composer3);
                        ComposerHelpers.set(CompositionKeys.setModifier, $composer3, mod7);
                        // Picks the heading from the mode string, which is read again for each
                        // test. A value starting with "vt:" shows the tool's own title and
                        // description. Otherwise each literal is tried in order with
                        // ErrorMapper.defaultFlags, the first hit wins, and anything unmatched
                        // falls to the last branch. Each branch opens a replace group with its own
                        // key, so the composer can tell the headings apart across recompositions.
                        if (StringUtils.startsWithOption((String) modeState.getValue(), "vt:", false)) {
                            $composer3.startReplaceGroup(820346959);
                            // Only this branch uses data from the ToolDescriptor; every other
                            // branch passes fixed strings.
                            HeroFilmScreens.showStatusMessage("", layoutModifier.title, layoutModifier.description, $composer3, 6);
                            $composer3.end(false);
                        } else if (ErrorMapper.defaultFlags((String) modeState.getValue(), "genjutsu")) {
                            $composer3.startReplaceGroup(820349363);
                            HeroFilmScreens.showStatusMessage("", "\u06af\u0646\u062c\u0648\u062a\u0633\u0648",
                                    "\u0647\u0631 \u0648\u06cc\u062f\u06cc\u0648\u06cc\u06cc \u0631\u0627 \u0628\u0627 \u0622\u062f\u0645\u200c\u0647\u0627 \u0648 \u0645\u062d\u0635\u0648\u0644\u0627\u062a \u062e\u0648\u062f\u062a \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0633\u0627\u0632",
                                    $composer3, 438);
                            $composer3.end(false);
                        } else if (ErrorMapper.defaultFlags((String) modeState.getValue(), "video")) {
                            $composer3.startReplaceGroup(820352844);
                            HeroFilmScreens.showStatusMessage("\u0642\u0635\u0647\u200c\u0627\u062a \u0631\u0627 ",
                                    "\u0645\u062a\u062d\u0631\u06a9 \u06a9\u0646",
                                    "\u0627\u0632 \u06cc\u06a9 \u062c\u0645\u0644\u0647 \u06cc\u0627 \u06cc\u06a9 \u0639\u06a9\u0633\u060c \u0648\u06cc\u062f\u06cc\u0648 \u0628\u0633\u0627\u0632",
                                    $composer3, 438);
                            $composer3.end(false);
                        } else if (ErrorMapper.defaultFlags((String) modeState.getValue(), "edit")) {
                            $composer3.startReplaceGroup(820356091);
                            HeroFilmScreens.showStatusMessage("\u0639\u06a9\u0633\u062a \u0631\u0627 ",
                                    "\u062f\u06af\u0631\u06af\u0648\u0646 \u06a9\u0646",
                                    "\u0628\u0627 \u06cc\u06a9 \u062c\u0645\u0644\u0647 \u06cc\u0627 \u06cc\u06a9 \u0636\u0631\u0628\u0647: \u067e\u0633\u200c\u0632\u0645\u06cc\u0646\u0647\u060c \u06a9\u06cc\u0641\u06cc\u062a\u060c \u062d\u0627\u0644\u200c\u0648\u0647\u0648\u0627",
                                    $composer3, 438);
                            $composer3.end(false);
                        } else if (ErrorMapper.defaultFlags((String) modeState.getValue(), "text")) {
                            $composer3.startReplaceGroup(820359778);
                            HeroFilmScreens.showStatusMessage("\u0631\u0648\u06cc \u0639\u06a9\u0633\u062a ", "\u0628\u0646\u0648\u06cc\u0633",
                                    "\u0641\u0627\u0631\u0633\u06cc \u062f\u0631\u0633\u062a\u060c \u0628\u0627 \u0641\u0648\u0646\u062a \u062f\u0644\u062e\u0648\u0627\u0647",
                                    $composer3, 438);
                            $composer3.end(false);
                        } else if (ErrorMapper.defaultFlags((String) modeState.getValue(), "music")) {
                            $composer3.startReplaceGroup(820362728);
                            HeroFilmScreens.showStatusMessage("\u0635\u062f\u0627\u06cc\u062a \u0631\u0627 ", "\u0628\u0633\u0627\u0632",
                                    "\u0622\u0647\u0646\u06af\u060c \u0645\u0648\u0633\u06cc\u0642\u06cc \u0628\u06cc\u200c\u06a9\u0644\u0627\u0645 \u06cc\u0627 \u0645\u062a\u0646 \u062a\u0631\u0627\u0646\u0647",
                                    $composer3, 438);
                            $composer3.end(false);
                        } else if (ErrorMapper.defaultFlags((String) modeState.getValue(), "voice")) {
                            $composer3.startReplaceGroup(820365890);
                            HeroFilmScreens.showStatusMessage("\u0628\u0627 \u0635\u062f\u0627\u06cc \u062e\u0648\u062f\u062a ",
                                    "\u0628\u062e\u0648\u0627\u0646",
                                    "\u06cc\u06a9 \u0628\u0627\u0631 \u062d\u0631\u0641 \u0628\u0632\u0646\u061b \u0628\u0639\u062f \u0647\u0631 \u0645\u062a\u0646\u06cc \u0628\u0627 \u0635\u062f\u0627\u06cc \u062e\u0648\u062f\u062a \u062e\u0648\u0627\u0646\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f",
                                    $composer3, 438);
                            $composer3.end(false);
                        } else if (ErrorMapper.defaultFlags((String) modeState.getValue(), "voiceover")) {
                            $composer3.startReplaceGroup(820369973);
                            HeroFilmScreens.showStatusMessage("\u0645\u062a\u0646\u062a \u0631\u0627 ", "\u0628\u062e\u0648\u0627\u0646",
                                    "\u06cc\u06a9 \u06af\u0648\u06cc\u0646\u062f\u0647 \u0648 \u0632\u0628\u0627\u0646 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u061b \u0645\u062a\u0646\u062a \u062e\u0648\u0627\u0646\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f",
                                    $composer3, 438);
                            $composer3.end(false);
                        } else if (ErrorMapper.defaultFlags((String) modeState.getValue(), "sfx")) {
                            $composer3.startReplaceGroup(820373461);
                            HeroFilmScreens.showStatusMessage("\u0647\u0631 \u0635\u062f\u0627\u06cc\u06cc \u0631\u0627 ",
                                    "\u0628\u0633\u0627\u0632",
                                    "\u0635\u062f\u0627\u06cc\u06cc \u0631\u0627 \u062a\u0648\u0635\u06cc\u0641 \u06a9\u0646\u061b \u062a\u0627 \u06f3\u06f0 \u062b\u0627\u0646\u06cc\u0647 \u0633\u0627\u062e\u062a\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f",
                                    $composer3, 438);
                            $composer3.end(false);
                        } else if (ErrorMapper.defaultFlags((String) modeState.getValue(), "trend")) {
                            $composer3.startReplaceGroup(820377016);
                            HeroFilmScreens.showStatusMessage("\u062e\u0648\u062f\u062a \u0631\u0627 ",
                                    "\u062f\u0631 \u062a\u0631\u0646\u062f \u0628\u0628\u06cc\u0646",
                                    "\u06cc\u06a9 \u0639\u06a9\u0633 \u0628\u062f\u0647\u061b \u0648\u06cc\u062f\u06cc\u0648\u06cc \u062a\u0631\u0646\u062f \u0628\u0627 \u062a\u0648 \u0633\u0627\u062e\u062a\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f",
                                    $composer3, 438);
                            $composer3.end(false);
                        } else if (ErrorMapper.defaultFlags((String) modeState.getValue(), "subtitle")) {
                            $composer3.startReplaceGroup(820380767);
                            HeroFilmScreens.showStatusMessage("\u0648\u06cc\u062f\u06cc\u0648\u06cc\u062a \u0631\u0627 ",
                                    "\u0632\u06cc\u0631\u0646\u0648\u06cc\u0633 \u06a9\u0646",
                                    "\u06af\u0641\u062a\u0647\u200c\u0647\u0627 \u0646\u0648\u0634\u062a\u0647 \u0648 \u0628\u0647 \u0632\u0628\u0627\u0646\u06cc \u06a9\u0647 \u0628\u062e\u0648\u0627\u0647\u06cc \u062a\u0631\u062c\u0645\u0647 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f",
                                    $composer3, 438);
                            $composer3.end(false);
                        } else if (ErrorMapper.defaultFlags((String) modeState.getValue(), "motion")) {
                            $composer3.startReplaceGroup(820384692);
                            HeroFilmScreens.showStatusMessage("\u0627\u06cc\u062f\u0647\u200c\u0627\u062a \u0631\u0627 ",
                                    "\u0645\u0648\u0634\u0646 \u06a9\u0646",
                                    "\u0628\u0646\u0648\u06cc\u0633 \u0686\u0647 \u0645\u06cc\u200c\u062e\u0648\u0627\u0647\u06cc\u061b \u06a9\u0627\u0631\u06af\u0631\u062f\u0627\u0646 \u0633\u0646\u0627\u0631\u06cc\u0648 \u0645\u06cc\u200c\u0646\u0648\u06cc\u0633\u062f \u0648 \u0628\u0627 \u06af\u0648\u06cc\u0646\u062f\u0647 \u0648 \u0645\u0648\u0633\u06cc\u0642\u06cc \u0645\u06cc\u200c\u0633\u0627\u0632\u062f",
                                    $composer3, 438);
                            $composer3.end(false);
                        } else if (ErrorMapper.defaultFlags((String) modeState.getValue(), "instagram")) {
                            $composer3.startReplaceGroup(820389362);
                            HeroFilmScreens.showStatusMessage("\u0635\u0641\u062d\u0647\u200c\u0627\u062a \u0631\u0627 ",
                                    "\u062a\u062d\u0644\u06cc\u0644 \u06a9\u0646",
                                    "\u06a9\u0627\u0631\u0646\u0627\u0645\u0647\u200c\u06cc \u0635\u0641\u062d\u0647\u060c \u0648\u0627\u06cc\u0631\u0627\u0644\u200c\u0647\u0627\u06cc \u062d\u0648\u0632\u0647 \u0648 \u0628\u0631\u0646\u0627\u0645\u0647\u200c\u06cc \u0645\u062d\u062a\u0648\u0627\u060c \u0627\u0632 \u0631\u0648\u06cc \u067e\u0633\u062a\u200c\u0647\u0627\u06cc \u062e\u0648\u062f\u0634",
                                    $composer3, 438);
                            $composer3.end(false);
                        } else if (ErrorMapper.defaultFlags((String) modeState.getValue(), "influencer")) {
                            $composer3.startReplaceGroup(820393995);
                            HeroFilmScreens.showStatusMessage("\u0634\u062e\u0635\u06cc\u062a\u062a \u0631\u0627 ", "\u0628\u0633\u0627\u0632",
                                    "\u06cc\u06a9 \u0686\u0647\u0631\u0647\u200c\u06cc \u062b\u0627\u0628\u062a \u0628\u0627 \u0648\u06cc\u0698\u06af\u06cc\u200c\u0647\u0627\u06cc \u062f\u0644\u062e\u0648\u0627\u0647\u060c \u06a9\u0647 \u062f\u0631 \u0647\u0631 \u0639\u06a9\u0633 \u0648 \u0648\u06cc\u062f\u06cc\u0648 \u0647\u0645\u0627\u0646 \u0628\u0645\u0627\u0646\u062f",
                                    $composer3, 438);
                            $composer3.end(false);
                        } else if (ErrorMapper.defaultFlags((String) modeState.getValue(), "chandhoosh")) {
                            $composer3.startReplaceGroup(820398399);
                            HeroFilmScreens.showStatusMessage("\u0686\u0646\u062f \u0647\u0648\u0634\u060c ",
                                    "\u06cc\u06a9 \u062c\u0648\u0627\u0628",
                                    "\u0686\u0646\u062f \u0645\u062f\u0644 \u062f\u0631\u0628\u0627\u0631\u0647\u200c\u06cc \u0633\u0624\u0627\u0644\u062a \u0628\u062d\u062b \u0645\u06cc\u200c\u06a9\u0646\u0646\u062f \u0648 \u062c\u0645\u0639\u200c\u0628\u0646\u062f\u06cc \u0645\u06cc\u200c\u062f\u0647\u0646\u062f",
                                    $composer3, 438);
                            $composer3.end(false);
                        } else {
                            $composer3.startReplaceGroup(820401899);
                            HeroFilmScreens.showStatusMessage("\u062a\u0635\u0648\u0631\u062a \u0631\u0627 ", "\u0628\u0633\u0627\u0632",
                                    "\u0628\u0646\u0648\u06cc\u0633 \u0686\u0647 \u0645\u06cc\u200c\u062e\u0648\u0627\u0647\u06cc\u061b \u0628\u0642\u06cc\u0647\u200c\u0627\u0634 \u0628\u0627 \u0647\u0648\u0634 \u0646\u0648",
                                    $composer3, 438);
                            $composer3.end(false);
                        }
                        // Counts the tools across all groups. Groups holding 2 and 1 tools give 3,
                        // so the header shows. A single group with one tool gives 1, and an empty
                        // list gives 0, so neither shows it.
                        int size = state.size();
                        int totalMediaFiles = 0;
                        int groupIndex = 0;
                        while (groupIndex < size) {
                            Object group = state.get(groupIndex);
                            groupIndex++;
                            totalMediaFiles += ((MediaGroup) group).tools.size();
                        }
                        if (totalMediaFiles > 1) {
                            $composer3.startReplaceGroup(820409537);
                            // The click handler wraps the mimic-level state and is created once
                            // per slot, with no change check.
                            Object deferredAction = $composer3.rememberedValue();
                            if (deferredAction == concurrencyLimiter) {
                                deferredAction = new DeferredAction(19, mimicLevelState);
                                $composer3.updateRememberedValue(deferredAction);
                            }
                            ActionCallback3 onToolClick = (ActionCallback3) deferredAction;
                            Modifier mod8 = TextStyles.paddingEach(DefaultDensity.fillWidth(centerAlignment, 1.0F), 16.0F, 0.0F, 16.0F, 14.0F, 2);
                            // The placement callback wraps the custom-instructions state and, like
                            // the click handler, is built only when the slot is empty.
                            Object styleMap2 = $composer3.rememberedValue();
                            if (styleMap2 == concurrencyLimiter) {
                                styleMap2 = new StateSetter(7, customInstructionsState);
                                $composer3.updateRememberedValue(styleMap2);
                            }
                            // The header gets the descriptor, the click handler and a full-width
                            // padded modifier whose onPlaced callback is the remembered
                            // StateSetter.
                            EditorToolPanel.toolHeader(layoutModifier, onToolClick, ModifierLayouts.onPlaced(mod8, (Callback3) styleMap2), false, $composer3, 432, 8);
                            $composer3.end(false);
                        } else {
                            // With at most one tool, an empty group with its own key is opened and
                            // closed, so this case still occupies a distinct group.
                            $composer3.startReplaceGroup(-336778504);
                            $composer3.end(false);
                        }
                        $composer3.end(true);
                    } else {
                        $composer3.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    IgViralPlan it3 = (IgViralPlan) first;
                    ReelCardOptions analysisOptions = (ReelCardOptions) second;
                    String selectedSectionId = (String) third;
                    SuspendFunction sendInstruction = (SuspendFunction) fourth;
                    ActionCallback3 onDismiss = (ActionCallback3) fifth;
                    Composer $composer4 = (Composer) composer;
                    ((Integer) changed).getClass();
                    // Passes the five captures straight to showReelCard with constant change
                    // flags. The casts come first, so an instance built with mismatched slots
                    // fails here with ClassCastException.
                    AnalysisUi.showReelCard(it3, analysisOptions, selectedSectionId, sendInstruction, onDismiss, $composer4, ComposeUtils.updateChangedFlags(1));
                    return unit;
                }
            case 4:
                {
                    // Case 4 renders, in order: a scrolling row of photo cards, an add-photo
                    // action, the video cards, an add-video action and the current hint.
                    SettingsState state2 = (SettingsState) first;
                    OptionSource source = (OptionSource) second;
                    SettingsCallbacks callbacks = (SettingsCallbacks) third;
                    SettingsCallbacks onToggleHint = (SettingsCallbacks) fourth;
                    ReadableState activeHint = (MutableState2) fifth;
                    Composer $composer5 = (Composer) composer;
                    int $changed3 = (Integer) changed;
                    // Unlike cases 0, 2 and 5, this branch returns as soon as it skips, so no
                    // photo, video or hint section is emitted on that pass.
                    if (!$composer5.shouldExecute($changed3 & 1, ($changed3 & 3) != 2)) {
                        $composer5.skipToGroupEnd();
                        return unit;
                    }
                    MessageList photos = state2.photos;
                    MessageList videos = state2.videos;
                    // The photo row exists only when there is at least one photo. For an empty
                    // list an empty group is emitted instead, and no scroll state is remembered.
                    if (!photos.isEmpty()) {
                        $composer5.startReplaceGroup(775819850);
                        // Scrolls horizontally with a remembered scroll state and puts 8 of
                        // spacing between photo cards.
                        Modifier mod10 = PermissionChecker.horizontalScroll(centerAlignment, PermissionChecker.rememberScrollState($composer5), false);
                        RowPolicy labelText = RenderHelper.rowPolicy(new ShapeParams(8.0F, true, new Logger2(11)), CompositionKeys.topAlignment, $composer5, 6);
                        int rememberCompositionContext = Long.hashCode($composer5.compoundKeyHash);
                        LocalsMap rememberCompositionLifecycleOwner = $composer5.currentLocalMap();
                        Modifier modifierPassedOrThis = CollectionUtils2.materialize($composer5, mod10);
                        NodeCompanionHolder.companion.getClass();
                        $composer5.startReusableNode();
                        if ($composer5.inserting) {
                            $composer5.createNode(textStyleDefaults);
                        } else {
                            $composer5.useNode();
                        }
                        ComposerHelpers.set(CompositionKeys.setMeasurePolicy, $composer5, labelText);
                        ComposerHelpers.set(CompositionKeys.setLocalMap, $composer5, rememberCompositionLifecycleOwner);
                        Integer integer = rememberCompositionContext;
                        ComposerHelpers.set(CompositionKeys.setCompositeKeyHash, $composer5, integer);
                        ComposerHelpers.updateCompositeKey($composer5);
                        ComposerHelpers.set(CompositionKeys.setModifier, $composer5, modifierPassedOrThis);
                        $composer5.startReplaceGroup(-847207457);
                        ListIterator iter = photos.listIterator();
                        int index = 0;
                        // Walks the photos with a running index. index starts at 0 and only grows,
                        // so it can turn negative only after wrapping past Integer.MAX_VALUE, in
                        // which case throwIndexOverflow throws.
                        while (true) {
                            ListIterator messageIterator = iter;
                            if (messageIterator.hasNext()) {
                                Object next = messageIterator.next();
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    CollectionUtils2.throwIndexOverflow();
                                    throw null;
                                }
                                ImageData photoItem = (ImageData) next;
                                // Labels are one-based: the first photo (index 0) gets nextIndex
                                // 1, formatted by localizeDigits.
                                String label = "\u0639\u06a9\u0633 ".concat(NumberFormatter.localizeDigits(String.valueOf(nextIndex)));
                                // The remove callback is rebuilt when the state object or the
                                // index in this slot changes. Photos pass 0 as the last
                                // IndexedCallback argument; videos pass 1.
                                boolean z = $composer5.changedInstance(state2) | $composer5.changedInt(index);
                                Object removeCallback = $composer5.rememberedValue();
                                if (z || removeCallback == concurrencyLimiter) {
                                    removeCallback = new IndexedCallback(state2, index, 0);
                                    $composer5.updateRememberedValue(removeCallback);
                                }
                                ReelComposablesKt.showProfileHeader(photoItem, label, (ActionCallback3) removeCallback, $composer5, 8);
                                index = nextIndex;
                                continue;
                            }
                            // After the last photo, endGroups closes the groups opened for the
                            // row. Its three flags match, innermost first, the inner replace
                            // group, the row node and the outer replace group.
                            NodeUpdates.endGroups($composer5, false, true, false);
                            break;
                        }
                    } else {
                        $composer5.startReplaceGroup(-1719152979);
                        $composer5.end(false);
                    }
                    // The add-photo action appears only while the photo count is below
                    // limits.photos. With 2 photos and a limit of 3, it appears with a label built
                    // from 2 and 3 in localized digits. At 3 of 3 only an empty group is emitted,
                    // and a limit of 0 never shows it.
                    int photoSlotCount = photos.size();
                    MotionLimits maxCounts = source.limits;
                    int maxPhotos = maxCounts.photos;
                    int maxVideos = maxCounts.videos;
                    if (photoSlotCount < maxPhotos) {
                        $composer5.startReplaceGroup(775829199);
                        String label2 = ComposerHelpers.concat(NumberFormatter.localizeDigits(String.valueOf(photos.size())), " \u0627\u0632 ",
                                NumberFormatter.localizeDigits(String.valueOf(maxPhotos)));
                        ResourceIcon photoIcon = IconSet.addPhoto;
                        // The add handler is rebuilt only when the callbacks instance changes or
                        // the slot is empty.
                        boolean changedCallback = $composer5.changedInstance(callbacks);
                        Object onAddPhoto = $composer5.rememberedValue();
                        if (changedCallback || onAddPhoto == concurrencyLimiter) {
                            onAddPhoto = new ResetHandler(callbacks, 7);
                            $composer5.updateRememberedValue(onAddPhoto);
                        }
                        ReelComposablesKt.showLabeledAction("\u0627\u0641\u0632\u0648\u062f\u0646\u0650 \u0639\u06a9\u0633", label2, photoIcon, (ActionCallback3) onAddPhoto, $composer5,
                                6);
                        $composer5.end(false);
                    } else {
                        $composer5.startReplaceGroup(-1718858355);
                        $composer5.end(false);
                    }
                    $composer5.startReplaceGroup(775837662);
                    // Videos are emitted directly, not inside a scrolling row. They use the same
                    // one-based labels and overflow check as the photos.
                    ListIterator listIterator = videos.listIterator();
                    int videoIndex = 0;
                    while (true) {
                        ListIterator messageIterator2 = listIterator;
                        if (!messageIterator2.hasNext()) {
                            break;
                        }
                        Object next = messageIterator2.next();
                        int nextIndex = videoIndex + 1;
                        if (videoIndex < 0) {
                            CollectionUtils2.throwIndexOverflow();
                            throw null;
                        }
                        MotionFile videoItem = (MotionFile) next;
                        String label3 = "\u0648\u06cc\u062f\u06cc\u0648 ".concat(NumberFormatter.localizeDigits(String.valueOf(nextIndex)));
                        boolean z2 = $composer5.changedInstance(state2) | $composer5.changedInt(videoIndex);
                        Object removeCallback = $composer5.rememberedValue();
                        if (z2 || removeCallback == concurrencyLimiter) {
                            removeCallback = new IndexedCallback(state2, videoIndex, 1);
                            $composer5.updateRememberedValue(removeCallback);
                        }
                        ReelComposablesKt.showFileCard(label3, videoItem, (ActionCallback3) removeCallback, $composer5, 64);
                        videoIndex = nextIndex;
                    }
                    $composer5.end(false);
                    // Applies the same limit rule as photos, using limits.videos.
                    if (videos.size() < maxVideos) {
                        $composer5.startReplaceGroup(775842764);
                        // The label also shows the per-file limit as videoKb / 1024 with integer
                        // division, so 51200 gives 50 and 1500 gives 1.
                        String label4 = NumberFormatter.localizeDigits(String.valueOf(videos.size())) + " \u0627\u0632 " + NumberFormatter.localizeDigits(String.valueOf(maxVideos))
                                + "\u061b \u0647\u0631 \u06a9\u062f\u0627\u0645 \u062a\u0627 "
                                + NumberFormatter.localizeDigits(String.valueOf(maxCounts.videoKb / 1024)) + " \u0645\u06af\u0627\u0628\u0627\u06cc\u062a";
                        ResourceIcon videoIcon = IconSet.addVideo;
                        // This handler is keyed on the fourth capture, onToggleHint, rather than
                        // on the third capture used for photos.
                        boolean changedCallback2 = $composer5.changedInstance(onToggleHint);
                        Object onAddVideo = $composer5.rememberedValue();
                        if (changedCallback2 || onAddVideo == concurrencyLimiter) {
                            onAddVideo = new ResetHandler(onToggleHint, 8);
                            $composer5.updateRememberedValue(onAddVideo);
                        }
                        ReelComposablesKt.showLabeledAction("\u0627\u0641\u0632\u0648\u062f\u0646\u0650 \u0648\u06cc\u062f\u06cc\u0648", label4, videoIcon,
                                (ActionCallback3) onAddVideo, $composer5, 6);
                        $composer5.end(false);
                    } else {
                        $composer5.startReplaceGroup(-1718348467);
                        $composer5.end(false);
                    }
                    // The hint is shown after both lists whatever their sizes, using the current
                    // value of the hint state.
                    ScrollHelper.showHint((String) activeHint.getValue(), $composer5, 0);
                    return unit;
                }
            case 5:
                {
                    // Case 5 wraps the caller's modifier with a placement callback and emits a box
                    // holding the content style and the renderer.
                    Modifier modifier = (Modifier) first;
                    MutableState2 mimicLevelState2 = (MutableState2) fifth;
                    ContentStyle mimicStyle = (ContentStyle) second;
                    ActionRenderer onMimicMaxClick = (ActionRenderer) third;
                    ActionCallback3 onMimicMoreClick = (ActionCallback3) fourth;
                    Composer $composer6 = (Composer) composer;
                    int $changed4 = (Integer) changed;
                    if ($composer6.shouldExecute($changed4 & 1, ($changed4 & 3) != 2)) {
                        // The placement callback wraps the mimic-level state and is created once
                        // per slot. The caller's modifier is extended with it, so placement of the
                        // box is reported to that callback.
                        Object onPlacedCallback = $composer6.rememberedValue();
                        if (onPlacedCallback == concurrencyLimiter) {
                            onPlacedCallback = new StateLambda(15, mimicLevelState2);
                            $composer6.updateRememberedValue(onPlacedCallback);
                        }
                        Modifier buttonsMod = ModifierLayouts.onPlaced(modifier, (Callback3) onPlacedCallback);
                        // The box is aligned to top start and closed by the end(true) after its
                        // two children.
                        BoxPolicy edgeGlowPaintResult = DrawHelper.boxPolicy(CompositionKeys.topStartAlignment, true);
                        int edgeGlowHash = Long.hashCode($composer6.compoundKeyHash);
                        LocalsMap edgeGlowMap = $composer6.currentLocalMap();
                        Modifier mod11 = CollectionUtils2.materialize($composer6, buttonsMod);
                        NodeCompanionHolder.companion.getClass();
                        $composer6.startReusableNode();
                        if ($composer6.inserting) {
                            $composer6.createNode(textStyleDefaults);
                        } else {
                            $composer6.useNode();
                        }
                        ComposerHelpers.set(CompositionKeys.setMeasurePolicy, $composer6, edgeGlowPaintResult);
                        ComposerHelpers.set(CompositionKeys.setLocalMap, $composer6, edgeGlowMap);
                        Integer integer = edgeGlowHash;
                        ComposerHelpers.set(CompositionKeys.setCompositeKeyHash, $composer6, integer);
                        ComposerHelpers.updateCompositeKey($composer6);
                        ComposerHelpers.set(CompositionKeys.setModifier, $composer6, mod11);
                        // mimicStyle is emitted before the renderer, which receives the more-click
                        // callback. Reordering these calls changes which child the box gets first.
                        mimicStyle.render($composer6, 0);
                        onMimicMaxClick.renderWith(onMimicMoreClick, $composer6, 6);
                        $composer6.end(true);
                    } else {
                        $composer6.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    List items = (List) first;
                    Map meta = (Map) second;
                    String activeFilter = (String) third;
                    Callback onDismiss2 = (Callback) fourth;
                    Modifier modifier2 = (Modifier) fifth;
                    Composer $composer7 = (Composer) composer;
                    ((Integer) changed).getClass();
                    // Forwards the list, the map, the active filter, the dismiss callback and the
                    // modifier, in that order, with constant change flags.
                    FilterStyles.stylePicker(items, meta, activeFilter, onDismiss2, modifier2, $composer7, ComposeUtils.updateChangedFlags(24577));
                    return unit;
                }
            case 7:
                {
                    ApiClient client = (ApiClient) first;
                    HealthReport subtitleConfig = (HealthReport) second;
                    ActionCallback3 onClose = (ActionCallback3) third;
                    Callback3 result7 = (Callback3) fourth;
                    Callback3 result8 = (Callback3) fifth;
                    Composer $composer8 = (Composer) composer;
                    ((Integer) changed).getClass();
                    // Unlike the other forwarding cases, subtitleStyleSection receives no change
                    // flags, only the captures and the composer.
                    SubtitleStylePickerKt.subtitleStyleSection(client, subtitleConfig, result7, onClose, $composer8);
                    return unit;
                }
            case 8:
                {
                    SubtitleLine item = (SubtitleLine) first;
                    String message = (String) second;
                    ActionCallback3 onEdit = (ActionCallback3) third;
                    Callback3 onShare = (Callback3) fourth;
                    SuspendFunction onDelete = (SuspendFunction) fifth;
                    Composer $composer9 = (Composer) composer;
                    ((Integer) changed).getClass();
                    // Forwards the subtitle line, the message and the three callbacks unchanged
                    // with constant change flags.
                    ItemsFetcher.ShowTimeRangeSlider(item, message, onEdit, onShare, onDelete, $composer9, ComposeUtils.updateChangedFlags(1));
                    return unit;
                }
            case 9:
                {
                    ApiClient client2 = (ApiClient) second;
                    List mediaSet = (List) first;
                    Callback3 result9 = (Callback3) fourth;
                    ActionCallback3 action = (ActionCallback3) third;
                    ColumnPanel panel = (ColumnPanel) fifth;
                    Composer $composer10 = (Composer) composer;
                    ((Integer) changed).getClass();
                    // The client is read from second and the list from first, matching the case-9
                    // constructor. They are passed in client-then-list order.
                    ModifierLayouts.showMediaList(client2, mediaSet, result9, action, panel, $composer10, ComposeUtils.updateChangedFlags(393));
                    return unit;
                }
            default:
                {
                    TrendElement slot = (TrendElement) first;
                    PhotoSlot source2 = (PhotoSlot) second;
                    String caption = (String) third;
                    Callback3 info = (Callback3) fourth;
                    Callback3 retry = (Callback3) fifth;
                    Composer $composer11 = (Composer) composer;
                    ((Integer) changed).getClass();
                    // Handles every caseIndex not listed above. An instance built with any other
                    // index therefore casts its captures to the photo-slot types used here.
                    TrendScreens.renderPhotoSlot(slot, source2, caption, info, retry, $composer11, ComposeUtils.updateChangedFlags(1));
                    return unit;
                }
        }
    }
}
