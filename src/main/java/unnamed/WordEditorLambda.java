/*
 * Carries the captured values for one of two composable bodies and runs the chosen one when invoke
 * is called with a receiver scope, a Composer and a changed-flags int. Both constructors fill the
 * same untyped slots plus one flag, and invoke casts them back per kind. Kind 0 emits a card with
 * the session topic, a status heading and an optional cost heading; kind 1 emits a card with a
 * slider, optional tone and language selectors, one row per WordReplacement item, and add and
 * reset buttons. Every startReusableNode is matched by endReplaceGroup(true) and every
 * startReplaceGroup by endReplaceGroup(false), so any branch change must keep these pairs.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class WordEditorLambda implements FieldCallback {
    // Selects the body run by invoke: 0 draws the status card, 1 the voice settings editor.
    public final int kind;
    public final Object state;
    public final Object style;
    public final Object modifier;
    public final boolean useDefault;
    public final Object text;

    /**
     * Kind 1 stores settings in state, editState in style, callback in modifier, the wide flag in
     * useDefault and label in text; invoke shows label as the status text beside a fixed header
     * and uses the flag to decide whether the reset button appears.
     */
    public WordEditorLambda(
        VcTsSettings settings,
        SpeechSettings editState,
        Callback callback,
        boolean wide,
        String label) {
        this.kind = 1;
        this.state = settings;
        this.style = editState;
        this.modifier = callback;
        this.useDefault = wide;
        this.text = label;
    }

    /**
     * Kind 0 uses the slots differently: session in state, statusState in style, statusText in
     * modifier, costState in text and hasCost in useDefault. In invoke that flag picks the source
     * of the status heading, the status state's own value or statusText mapped through
     * DebateScreen.statusLabel, while the cost heading depends only on costState.
     */
    public WordEditorLambda(
        ChatSession2 session,
        boolean hasCost,
        MutableState statusState,
        MutableState statusText,
        MutableState costState) {
        this.kind = 0;
        this.state = session;
        this.useDefault = hasCost;
        this.style = statusState;
        this.modifier = statusText;
        this.text = costState;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        TextStyleDefaults textStyleDefaults = ThemeDefaults.NODE_FACTORY;
        // The locals carry kind-1 names but hold whichever values the constructor stored; each
        // case casts them to its own types, so a slot's type must match between a constructor and
        // its case.
        Object settings = this.text;
        boolean wide = this.useDefault;
        Object callback = this.modifier;
        Object editState = this.style;
        Object session = this.state;
        ColorScheme colorScheme = ColorScheme.DEFAULT_MODIFIER;
        // Only 0 is matched explicitly; any other kind, including 1, runs the settings editor.
        switch (kind) {
            case 0: {
                ChatSession2 chatSession = (ChatSession2) session;
                MutableState pulseScale = (MutableState) editState;
                MutableState statusText = (MutableState) callback;
                MutableState costState = (MutableState) settings;
                ComposeOwner owner = (ComposeOwner) receiver;
                Composer composer2 = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Calling getClass throws NullPointerException on a null receiver before anything
                // is emitted.
                owner.getClass();

                // Bits 0 and 4 of changed feed shouldExecute: with changed 16 the second argument
                // is false and the first is 0, while with 17 the first is 1 and the second true.
                // When it returns false nothing is emitted and skipToGroupEnd below takes over.
                if (composer2.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Built inside out: PaddingKt.paddingAll on the base modifier, then a
                    // background in the theme's primary color, then a clip with radius 16.
                    Modifier cardModifier = ShapeKt.clip(ModifierKt.background(PaddingKt.paddingAll(colorScheme, 1.0f), null, AppTheme.getCurrentTheme().primaryColor, 1), 16.0f);
                    ShapeParams shapeParams1 = new ShapeParams(8.0f, true, new ErrorLog(11));
                    HorizontalAlignment biasAlignment1 = StateKeys.ALIGNMENT;
                    // The measure policy, the compound key hash and the current local scope are
                    // taken before startReusableNode because they are written onto the node once
                    // it exists.
                    PaintResult rememberPainter1 = RememberUtils.rememberPaintResult(shapeParams1, biasAlignment1, composer2, 6);
                    int hashCombine1 = Long.hashCode(composer2.compoundKeyHash);
                    ModifierChain modifierChainCurrentCompositionLocalScope1 = composer2.currentCompositionLocalScope();
                    Modifier modifierRememberModifierScope1 = ListUtils.rememberModifierScope(composer2, cardModifier);
                    LocalProvider localProvider1 = LocalProvider.PROVIDER;
                    localProvider1.getClass();
                    composer2.startReusableNode();
                    // While inserting, the slot has no node yet and one is created from the
                    // factory; otherwise the existing node is reused and only the values set below
                    // are written again.
                    if (composer2.inserting) {
                        composer2.createNode(textStyleDefaults);
                    } else {
                        composer2.useNode();
                    }
                    UpdateKey setMeasurePolicy = StateKeys.SET_MEASURE_POLICY;
                    // Each node gets its values in the same order: measure policy, local scope,
                    // key hash, modifier.
                    ComposerKt.set(setMeasurePolicy, composer2, rememberPainter1);
                    UpdateKey setLocalScope = StateKeys.SET_LOCAL_SCOPE;
                    ComposerKt.set(setLocalScope, composer2, modifierChainCurrentCompositionLocalScope1);
                    UpdateKey setKeyHash = StateKeys.SET_KEY_HASH;
                    ComposerKt.set(setKeyHash, composer2,
                        Integer.valueOf(hashCombine1));
                    ComposerKt.endNode(composer2);
                    UpdateKey setModifier = StateKeys.SET_MODIFIER;
                    ComposerKt.set(setModifier, composer2, modifierRememberModifierScope1);
                    // The topic is drawn in the theme's text color with the label style read
                    // through LocalAppStrings.
                    String topic = chatSession.topic;
                    TextStyleFactory labelStyle = ((AppStrings) composer2.consume(LocalAppStrings.KEY)).labelStyle;
                    InfoText.show(
                        topic, null, AppTheme.getCurrentTheme().textColor, 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0,
                        labelStyle,
                        composer2, 0, 0, 131066);
                    // A second node with spacing 8 holds the status and cost headings and sits
                    // inside the card node, which stays open until the two closes at the end.
                    ShapeParams shapeParams2 = new ShapeParams(8.0f, true, new ErrorLog(11));
                    VectorPainter vectorPainterCreate = VectorPainterFactory.create(shapeParams2, StateKeys.ICON, composer2, 6);
                    int hashCombine2 = Long.hashCode(composer2.compoundKeyHash);
                    ModifierChain modifierChainCurrentCompositionLocalScope2 = composer2.currentCompositionLocalScope();
                    Modifier modifierRememberModifierScope2 = ListUtils.rememberModifierScope(composer2, colorScheme);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(textStyleDefaults);
                    } else {
                        composer2.useNode();
                    }
                    ComposerKt.set(setMeasurePolicy, composer2, vectorPainterCreate);
                    ComposerKt.set(setLocalScope, composer2, modifierChainCurrentCompositionLocalScope2);
                    CommonCalls.setKeyHash(hashCombine2, composer2, setKeyHash, composer2);
                    ComposerKt.set(setModifier, composer2, modifierRememberModifierScope2);
                    String statusLabel;
                    // When the flag is set, the status state's value is shown and a fixed fallback
                    // string replaces null; when clear, the statusText value goes through
                    // DebateScreen.statusLabel instead.
                    if (wide) {
                        statusLabel = (String) pulseScale.getValue();
                        if (statusLabel == null) {
                            statusLabel = "\u062f\u0631 \u062d\u0627\u0644\u0650 \u0634\u0631\u0648\u0639";
                        }
                    } else {
                        statusLabel = DebateScreen.statusLabel((String) statusText.getValue());
                    }
                    DebateScreen.ShowHeading(statusLabel, composer2, 0);
                    Long cost = (Long) costState.getValue();
                    // Non-positive costs count as absent: null or 0L shows no cost heading, while
                    // 1500L shows a fixed prefix followed by GradientUtils.formatDuration(1500L).
                    if (cost == null || cost.longValue() <= 0L) {
                        cost = null;
                    }
                    // The two branches open groups with different keys so the composer can tell
                    // which branch produced the slots; both are closed by the single
                    // endReplaceGroup(false) after the if.
                    if (cost == null) {
                        composer2.startReplaceGroup(-602993264);
                    } else {
                        composer2.startReplaceGroup(-602993263);
                        long costValue = cost.longValue();
                        DebateScreen.ShowHeading(
                            "\u0647\u0632\u06cc\u0646\u0647 \u062a\u0627 \u0627\u06cc\u0646\u062c\u0627: "
                                .concat(GradientUtils.formatDuration(costValue)), composer2, 0);
                    }
                    composer2.endReplaceGroup(false);
                    // Closes the heading node, then the card node, in reverse of the order they
                    // were opened.
                    composer2.endReplaceGroup(true);
                    composer2.endReplaceGroup(true);
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
            }

            default: {
                // The four update keys are read once and reused for every node in this body.
                UpdateKey updateKey1 = StateKeys.SET_MODIFIER;
                UpdateKey updateKey2 = StateKeys.SET_KEY_HASH;
                UpdateKey updateKey3 = StateKeys.SET_LOCAL_SCOPE;
                UpdateKey updateKey4 = StateKeys.SET_MEASURE_POLICY;

                // The casts mirror the kind-1 constructor: state holds the voice settings, style
                // the edit state, modifier the callback and text the status string.
                VcTsSettings voiceSettings = (VcTsSettings) session;
                ArrayList languages = voiceSettings.languages;
                float min = voiceSettings.min;
                SpeechSettings textState = (SpeechSettings) editState;
                Callback3 modifier = (Callback3) callback;
                String status = (String) settings;
                ScopeHolder scopeHolder = (ScopeHolder) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scopeHolder.getClass();

                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // The card is clipped with three radii of 14 and one of 0, so one corner stays
                    // square, and unlike the kind-0 card it gets no background.
                    Modifier cardModifier = ShapeKt.clipRounded(PaddingKt.paddingAll(colorScheme, 1.0f), 14.0f, 0.0f, 14.0f, 14.0f, 2);
                    // The card's own node uses spacing 12; the inner column, the selectors, the
                    // item rows and the buttons are all emitted inside it.
                    ShapeParams shapeParams = new ShapeParams(12.0f, true, new ErrorLog(11));
                    HorizontalAlignment biasAlignment = StateKeys.ALIGNMENT;
                    PaintResult rememberPainter = RememberUtils.rememberPaintResult(shapeParams, biasAlignment, composer, 6);
                    int hashCombine = Long.hashCode(composer.compoundKeyHash);
                    ModifierChain modifierChainCurrentCompositionLocalScope = composer.currentCompositionLocalScope();
                    Modifier modifierRememberModifierScope = ListUtils.rememberModifierScope(composer, cardModifier);
                    LocalProvider localProvider = LocalProvider.PROVIDER;
                    localProvider.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(textStyleDefaults);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(updateKey4, composer, rememberPainter);
                    ComposerKt.set(updateKey3, composer, modifierChainCurrentCompositionLocalScope);
                    CommonCalls.setKeyHash(hashCombine, composer, updateKey2, composer);
                    ComposerKt.set(updateKey1, composer, modifierRememberModifierScope);
                    // An inner column holds the header row and the slider and is closed right
                    // after the slider.
                    PaintResult rememberPainter2 = RememberUtils.rememberPaintResult(CloseableKt.COLUMN_ARRANGEMENT, biasAlignment, composer, 0);
                    int hashCombine2 = Long.hashCode(composer.compoundKeyHash);
                    ModifierChain modifierChainCurrentCompositionLocalScope2 = composer.currentCompositionLocalScope();
                    Modifier modifierRememberModifierScope2 = ListUtils.rememberModifierScope(composer, colorScheme);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(textStyleDefaults);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(updateKey4, composer, rememberPainter2);
                    ComposerKt.set(updateKey3, composer, modifierChainCurrentCompositionLocalScope2);
                    CommonCalls.setKeyHash(hashCombine2, composer, updateKey2, composer);
                    ComposerKt.set(updateKey1, composer, modifierRememberModifierScope2);
                    // The header row puts a fixed label, given a weight-1 element, next to the
                    // status text, which has no weight.
                    Modifier rowModifier = PaddingKt.paddingAll(colorScheme, 1.0f);
                    VectorPainter vectorPainterCreate = VectorPainterFactory.create(CloseableKt.ROW_ARRANGEMENT, StateKeys.ICON, composer, 0);
                    int hashCombine3Value = Long.hashCode(composer.compoundKeyHash);
                    ModifierChain modifierChainCurrentCompositionLocalScope3 = composer.currentCompositionLocalScope();
                    Modifier modifierRememberModifierScope3 = ListUtils.rememberModifierScope(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(textStyleDefaults);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(updateKey4, composer, vectorPainterCreate);
                    ComposerKt.set(updateKey3, composer, modifierChainCurrentCompositionLocalScope3);
                    CommonCalls.setKeyHash(hashCombine3Value, composer, updateKey2, composer);
                    ComposerKt.set(updateKey1, composer, modifierRememberModifierScope3);
                    LocalKey themeColorKey = LocalAppStrings.KEY;
                    TextStyleFactory textStyleFactory = ((AppStrings) composer.consume(themeColorKey)).bodyStyle;
                    long accentColor = AppTheme.getCurrentTheme().accentColor;
                    InfoText.show("\u0633\u0631\u0639\u062a", new ClipRadiusElement(1.0f, true), accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyleFactory, composer, 6, 0, 131064);
                    TextStyleFactory textStyleFactory2 = ((AppStrings) composer.consume(themeColorKey)).bodyStyle;
                    InfoText.show(status, null, AppTheme.getCurrentTheme().textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyleFactory2, composer, 0, 0, 131066);
                    composer.endReplaceGroup(true);
                    float enabledValue = textState.sliderValue;
                    List items = textState.items;
                    ArrayList tones = voiceSettings.tones;
                    float max = voiceSettings.max;
                    // The stored value is clamped into the settings range only for display: with
                    // min 0.5, max 2 and a stored 3, the slider shows 2 while textState itself is
                    // left unchanged.
                    float coerced = MathUtil.clamp(enabledValue, min, max);
                    FloatRange range = new FloatRange(min, max);
                    SliderColors sliderColorsCreateGradient = BrushFactory.createGradient(AppTheme.getCurrentTheme().colorStart, AppTheme.getCurrentTheme().colorEnd, AppTheme.getCurrentTheme().colorMid, composer);
                    // Remembered values are read slot by slot in call order, so adding or
                    // reordering these calls in one path shifts every later lookup. This first one
                    // has no inputs and is created only when its slot is empty.
                    Object propagateMinConstraints = composer.rememberedValue();
                    EmptySlot empty = SlotMarkers.EMPTY;
                    if (propagateMinConstraints == empty) {
                        propagateMinConstraints = new IndexedFactory(9);
                        composer.updateRememberedValue(propagateMinConstraints);
                    }
                    Modifier modifierWithCallbackModifier = ModifierUtils.withCallbackModifier(colorScheme, false, (Callback) propagateMinConstraints);
                    // The slider callback is rebuilt when either the callback or the edit state
                    // changed; ParamUpdateAdapter gets mode 0 for the slider, 1 for the tone
                    // selector and 2 for the language selector, each wrapping the same two values.
                    boolean changed2 = composer.changed(modifier) | composer.changedValue(textState);
                    Object propagateMinConstraints2 = composer.rememberedValue();
                    if (changed2 || propagateMinConstraints2 == empty) {
                        propagateMinConstraints2 = new ParamUpdateAdapter(modifier, textState, 0);
                        composer.updateRememberedValue(propagateMinConstraints2);
                    }
                    SliderKt.Slider(coerced, (Callback) propagateMinConstraints2, modifierWithCallbackModifier, false, range, 0, null, sliderColorsCreateGradient, null, composer, 0, 360);
                    composer.endReplaceGroup(true);
                    // The tone selector appears only when tones is not empty; one fixed
                    // LabeledOption is put in front, so three tones give four options, and the
                    // current choice is textState.tone.
                    if (!tones.isEmpty()) {
                        composer.startReplaceGroup(2124555585);
                        List favorites = CollectionsKt.plus(ListUtils.singletonListOf(new LabeledOption("", "\u062e\u0648\u062f\u06a9\u0627\u0631\u060c \u0627\u0632 \u0631\u0648\u06cc \u0645\u062a\u0646")), tones);
                        String key = textState.tone;
                        boolean changed3 = composer.changed(modifier) | composer.changedValue(textState);
                        Object propagateMinConstraints3 = composer.rememberedValue();
                        if (changed3 || propagateMinConstraints3 == empty) {
                            propagateMinConstraints3 = new ParamUpdateAdapter(modifier, textState, 1);
                            composer.updateRememberedValue(propagateMinConstraints3);
                        }
                        ModifierKt.OptionSelector("\u062d\u0633", favorites, key, (Callback) propagateMinConstraints3, PaddingKt.paddingAll(colorScheme, 1.0f), null, null, null, false, composer, 24582, 992);
                        composer.endReplaceGroup(false);
                    } else {
                        composer.startReplaceGroup(2124805445);
                        composer.endReplaceGroup(false);
                    }
                    // The language selector appears only with a non-empty language list, and
                    // inside it a fixed hint line follows only when
                    // Closeables.defaultFlags(language, "auto") is false.
                    if (!languages.isEmpty()) {
                        composer.startReplaceGroup(2124860780);
                        String currentLanguageValue = textState.language;
                        boolean changed4 = composer.changed(modifier) | composer.changedValue(textState);
                        Object propagateMinConstraints4 = composer.rememberedValue();
                        if (changed4 || propagateMinConstraints4 == empty) {
                            propagateMinConstraints4 = new ParamUpdateAdapter(modifier, textState, 2);
                            composer.updateRememberedValue(propagateMinConstraints4);
                        }
                        ModifierKt.OptionSelector("\u0632\u0628\u0627\u0646\u0650 \u0645\u062a\u0646", languages, currentLanguageValue, (Callback) propagateMinConstraints4, PaddingKt.paddingAll(colorScheme, 1.0f), null, null, null, false, composer, 24582, 992);
                        if (!Closeables.defaultFlags(textState.language, "auto")) {
                            composer.startReplaceGroup(2146759719);
                            ComposeVoiceUiHelpers.BodyText("\u0645\u062a\u0646 \u0631\u0627 \u0628\u0647 \u0647\u0645\u06cc\u0646 \u0632\u0628\u0627\u0646 \u0628\u0646\u0648\u06cc\u0633\u061b \u0628\u0627 \u0635\u062f\u0627\u06cc \u062e\u0648\u062f\u062a \u0628\u0647 \u0627\u06cc\u0646 \u0632\u0628\u0627\u0646 \u062e\u0648\u0627\u0646\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f.", 0L, composer, 6, 2);
                            composer.endReplaceGroup(false);
                        } else {
                            composer.startReplaceGroup(2125112965);
                            composer.endReplaceGroup(false);
                        }
                        // Closes the language group after its nested hint group.
                        composer.endReplaceGroup(false);
                    } else {
                        composer.startReplaceGroup(2125130821);
                        composer.endReplaceGroup(false);
                    }
                    // This fixed line sits above the item list whether or not there are any items.
                    ComposeVoiceUiHelpers.BodyText("\u062a\u0644\u0641\u0638\u0650 \u06a9\u0644\u0645\u0647\u200c\u0647\u0627: \u0627\u06af\u0631 \u06a9\u0644\u0645\u0647\u200c\u0627\u06cc\u060c \u0645\u062b\u0644\u0627\u064b \u0627\u0633\u0645\u0650 \u0628\u0631\u0646\u062f\u062a\u060c \u062f\u0631\u0633\u062a \u062e\u0648\u0627\u0646\u062f\u0647 \u0646\u0645\u06cc\u200c\u0634\u0648\u062f\u060c \u0628\u0646\u0648\u06cc\u0633 \u0686\u0637\u0648\u0631 \u062e\u0648\u0627\u0646\u062f\u0647 \u0634\u0648\u062f.", 0L, composer, 6, 2);
                    // One replace group wraps all item rows, so the rows inside it are told apart
                    // by their order in the loop.
                    composer.startReplaceGroup(2146768714);
                    Iterator iterator = items.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // The index counts items from 0 and only turns negative if the count wraps
                        // past Integer.MAX_VALUE, in which case throwIndexOverflow ends the loop.
                        if (index < 0) {
                            ListUtils.throwIndexOverflow();
                            throw null;
                        }
                        // Each item becomes a row with spacing 8 holding a label field, a
                        // description field and a remove icon.
                        WordReplacement derivedState = (WordReplacement) next;
                        ShapeParams shapeParams3 = new ShapeParams(8.0f, true, new ErrorLog(11));
                        VectorPainter itemPainter = VectorPainterFactory.create(shapeParams3, StateKeys.ITEM, composer, 54);
                        int itemHash = Long.hashCode(composer.compoundKeyHash);
                        ModifierChain itemLocalScope = composer.currentCompositionLocalScope();
                        Modifier itemModifier = ListUtils.rememberModifierScope(composer, colorScheme);
                        LocalProvider.PROVIDER.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(textStyleDefaults);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(updateKey4, composer, itemPainter);
                        ComposerKt.set(updateKey3, composer, itemLocalScope);
                        CommonCalls.setKeyHash(itemHash, composer, updateKey2, composer);
                        ComposerKt.set(updateKey1, composer, itemModifier);
                        String label = derivedState.label;
                        ScrollState labelScrollState = ModifierKt.rememberScrollState(composer);
                        ThemeState typography = AppTheme.typography;
                        // Inlined weight check; the weight here is always 1.
                        if (!(1.0F > 0.0)) {
                            ArgumentChecker.require("invalid weight; must be greater than zero");
                        }
                        ClipRadiusElement labelWeight = new ClipRadiusElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        // The label callback is rebuilt whenever the outer callback, the edit
                        // state, this row's index, the item or the voice settings changed, so a
                        // row never keeps a callback bound to an older index or item. ItemCallback
                        // gets mode 0 here and mode 1 for the description field.
                        boolean labelChanged = composer.changed(modifier) | composer.changedValue(textState) | composer.changedInt(index) | composer.changedValue(derivedState) | composer.changedValue(voiceSettings);
                        Object rememberedLabelCallback = composer.rememberedValue();
                        if (labelChanged || rememberedLabelCallback == empty) {
                            rememberedLabelCallback = new ItemCallback(modifier, textState, index, derivedState, voiceSettings, 0);
                            composer.updateRememberedValue(rememberedLabelCallback);
                        }
                        // Each field has its own scroll state, remembered per row inside the loop,
                        // and both use the theme typography.
                        RippleKt.show(label, (Callback) rememberedLabelCallback, labelWeight, false, null, InputOptions.FOR_LABEL, null, null, null, null, false, null, null, null, true, 0, 0, null, typography, labelScrollState, composer, 1572864, 12582912, 0, 1966008);
                        String description = derivedState.description;
                        ScrollState descriptionScrollState = ModifierKt.rememberScrollState(composer);
                        if (!(1.0F > 0.0)) {
                            ArgumentChecker.require("invalid weight; must be greater than zero");
                        }
                        ClipRadiusElement descriptionWeight = new ClipRadiusElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        boolean descriptionChanged = composer.changed(modifier) | composer.changedValue(textState) | composer.changedInt(index) | composer.changedValue(derivedState) | composer.changedValue(voiceSettings);
                        Object rememberedDescriptionCallback = composer.rememberedValue();
                        if (descriptionChanged || rememberedDescriptionCallback == empty) {
                            rememberedDescriptionCallback = new ItemCallback(modifier, textState, index, derivedState, voiceSettings, 1);
                            composer.updateRememberedValue(rememberedDescriptionCallback);
                        }
                        RippleKt.show(description, (Callback) rememberedDescriptionCallback, descriptionWeight, false, null, InputOptions.FOR_DESCRIPTION, null, null, null, null, false, null, null, null, true, 0, 0, null, typography, descriptionScrollState, composer, 1572864, 12582912, 0, 1966008);
                        // The remove target is a 48-sized box that holds an 18-sized icon in the
                        // theme's accent color.
                        Modifier modifierWithCallback = ModifierKt.widthIn(PaddingKt.size(colorScheme, 48.0f), DpKt.UNSPECIFIED);
                        NoOpInteractionSource interactionSource = new NoOpInteractionSource(0);
                        // RemoveCallback is keyed on the index: when a row's position differs from
                        // the last pass, a new callback bound to the new index is built, so a
                        // click acts on the row's current position.
                        boolean icon1 = composer.changed(modifier) | composer.changedValue(textState) | composer.changedInt(index);
                        Object rememberedRemove = composer.rememberedValue();
                        if (icon1 || rememberedRemove == empty) {
                            rememberedRemove = new RemoveCallback(modifier, textState, index);
                            composer.updateRememberedValue(rememberedRemove);
                        }
                        Modifier modifierClickableWithoutSource = CloseableKt.clickableWithoutSource(modifierWithCallback, false, null, interactionSource, (BooleanFunction) rememberedRemove, 11);
                        boolean changed5 = composer.changedInt(index);
                        Object rememberedSemantics = composer.rememberedValue();
                        if (changed5 || rememberedSemantics == empty) {
                            // IndexedCallback(index, 7) is handed to withCallbackModifier on the
                            // icon box and is rebuilt only when the index changes.
                            rememberedSemantics = new IndexedCallback(index, 7);
                            composer.updateRememberedValue(rememberedSemantics);
                        }
                        Modifier iconModifier = ModifierUtils.withCallbackModifier(modifierClickableWithoutSource, false, (Callback) rememberedSemantics);
                        BoxPolicy lineToPainter = DrawHelper.boxMeasurePolicy(StateKeys.BOX_ALIGNMENT, false);
                        int hashCombine5 = Long.hashCode(composer.compoundKeyHash);
                        ModifierChain iconLocalScope = composer.currentCompositionLocalScope();
                        Modifier iconRememberedModifier = ListUtils.rememberModifierScope(composer, iconModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(textStyleDefaults);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(updateKey4, composer, lineToPainter);
                        ComposerKt.set(updateKey3, composer, iconLocalScope);
                        CommonCalls.setKeyHash(hashCombine5, composer, updateKey2, composer);
                        ComposerKt.set(updateKey1, composer, iconRememberedModifier);
                        IconAsset removeIcon = IconSet.ICON_DEFAULT;
                        long iconColor = AppTheme.getCurrentTheme().accentColor;
                        ButtonBar.Icon(removeIcon, null, PaddingKt.size(colorScheme, 18.0f), iconColor, composer, 432, 0);
                        // Closes the icon box, then the item row.
                        composer.endReplaceGroup(true);
                        composer.endReplaceGroup(true);
                        index = nextIndex;
                    }
                    composer.endReplaceGroup(false);
                    // The add button shows only while items.size() is below
                    // voiceSettings.maxItems: with maxItems 5, four items show it and five hide
                    // it. TypedCallback 15 wraps the callback and the edit state.
                    if (items.size() < voiceSettings.maxItems) {
                        composer.startReplaceGroup(2126865798);
                        boolean changed6 = composer.changed(modifier) | composer.changedValue(textState);
                        Object rememberedAdd = composer.rememberedValue();
                        if (changed6 || rememberedAdd == empty) {
                            rememberedAdd = new TypedCallback(15, modifier, textState);
                            composer.updateRememberedValue(rememberedAdd);
                        }
                        ModifierKt.ActionButton("\u0627\u0641\u0632\u0648\u062f\u0646\u0650 \u06a9\u0644\u0645\u0647", (BooleanFunction) rememberedAdd, PaddingKt.paddingAll(colorScheme, 1.0f), 0L, false, composer, 390, 24);
                        composer.endReplaceGroup(false);
                    } else {
                        composer.startReplaceGroup(2127018597);
                        composer.endReplaceGroup(false);
                    }
                    // The reset button depends on the flag given to the constructor, and its
                    // TypedCallback 16 wraps the callback with the voice settings rather than the
                    // edit state.
                    if (wide) {
                        composer.startReplaceGroup(2127052976);
                        boolean changed7 = composer.changed(modifier) | composer.changedValue(voiceSettings);
                        Object rememberedReset = composer.rememberedValue();
                        if (changed7 || rememberedReset == empty) {
                            rememberedReset = new TypedCallback(16, modifier, voiceSettings);
                            composer.updateRememberedValue(rememberedReset);
                        }
                        ModifierKt.ActionButton("\u0628\u0631\u06af\u0634\u062a \u0628\u0647 \u062d\u0627\u0644\u062a\u0650 \u0639\u0627\u062f\u06cc", (BooleanFunction) rememberedReset, PaddingKt.paddingAll(colorScheme, 1.0f), 0L, false, composer, 390, 24);
                        composer.endReplaceGroup(false);
                    } else {
                        composer.startReplaceGroup(2127196165);
                        composer.endReplaceGroup(false);
                    }
                    // Closes the card node, the first one opened in this branch.
                    composer.endReplaceGroup(true);
                } else {
                    // When shouldExecute returns false, skipToGroupEnd replaces the whole editor
                    // body.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
