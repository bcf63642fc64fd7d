/*
 * Holds thirteen Compose bodies behind a single Action3; kind picks the body, first and second
 * hold the two captured values, and p1, p2 and p3 are the call's arguments. Kinds 0 to 5, 9, 11
 * and the default are composable content: p2 is the UiComposer and p3 the changed flags, and each
 * body either emits its UI or skips its group. Kinds 6 and 8 return a Modifier built from
 * remembered values, while 7 and 10 are plain callbacks that set a typeface span or store a packed
 * offset. Remembered values follow one pattern: read rememberedValue, rebuild when it is the EMPTY
 * marker or an input changed, then store it.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * A single class stands for many lambdas, so first and second must hold the types the chosen body
 * casts them to, or invoke throws ClassCastException.
 */
public final class ComposeLambda implements Action3 {

    /** Room kept at the trailing side for the tool panel's floating button (kind 4's editor bar). */
    private static final float FLOATING_BUTTON_WIDTH = 56.0F;

    /**
     * Selects the switch branch in invoke; any value outside 0 to 11 runs the duration-chip body
     * in default.
     */
    public final int kind;
    /**
     * The type of this captured value depends on kind: a List for 0 and 1, a title String for 2, a
     * Spannable for 7, a Counter for 10, and so on.
     */
    public final Object first;
    /**
     * Usually the callback or state the body reports to; only kind 5 checks it for null.
     */
    public final Object second;

    public ComposeLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds the kind 6 modifier factory: second is the source whose derived value gets animated,
     * and first turns the animation modifier into the returned Modifier.
     */
    public ComposeLambda(ActionCallback3 second, Callback3 first) {
        kind = 6;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        NodeFactory nodeFactory = TextStyleDefaults.nodeFactory;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        // rememberedValue returns this marker for a slot that was never filled; comparing against
        // it by identity decides whether a value has to be created.
        EmptyMarker empty = ConcurrencyLimiter.EMPTY;
        kotlin.Unit noResult = kotlin.Unit.INSTANCE;
        // Starts at 0 and serves as the tag loop index in kind 2. In kinds 1, 9 and 11 it is still
        // 0 when tested, so their skip check reduces to the same (flags & 0x11) != 16 test as the
        // other kinds.
        int index = 0;
        Object second = this.second;
        Object first = this.first;
        // kind selects which captured body runs
        switch (kind) {
            case 0:
                {
                    List list = (List) first;
                    ActionCallback3 onClick = (ActionCallback3) second;
                    UiComposer composer = (UiComposer) p2;
                    int flags = (Integer) p3;
                    // This is the skip check shared by the composable kinds. With flags 16 the
                    // masked value equals 16, so the composer may skip to the group end. Flags 0
                    // or 17 give 0 or 17, and the body runs.
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Only the list ListOps.take returns for a limit of 9 is drawn, one card
                        // per item, 96 wide with a 0.75 aspect ratio and clipped to the card
                        // shape.
                        for (StatusItem item : (List<StatusItem>) ListOps.take(list, 9)) {
                            Modifier clipped = UiKit.clip(
                                    SizeModifiers.aspectRatio(SizeModifiers.width(emptyModifier, 96.0F), 0.75F, false),
                                    ThemePresets.cardShape);
                            Modifier boxModifier = Backgrounds.background(ThemePresets.colors().surface, clipped,
                                    UiElements.defaultShape);
                            BoxPolicy boxPolicy = BoxLayout.measurePolicy(BoxAlignment.CENTER, false);
                            int keyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalsMap locals = composer.currentCompositionLocalMap();
                            Modifier materialized = CollectionUtils2.materializeModifier(composer, boxModifier);
                            // This is the node emission sequence: createNode runs when the
                            // composer is inserting new content, otherwise useNode reuses the
                            // existing node. The setters then push the measure policy, locals, key
                            // hash and modifier, and the endGroup(true) at the end of the item
                            // closes this node.
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Function2 measurePolicySetter = CompositionKeys.setMeasurePolicy;
                            NodeUpdater.set(measurePolicySetter, composer, boxPolicy);
                            Function2 localsSetter = CompositionKeys.setLocalMap;
                            NodeUpdater.set(localsSetter, composer, locals);
                            Integer boxedKeyHash = keyHash;
                            Function2 keyHashSetter = CompositionKeys.setKeyHash;
                            NodeUpdater.set(keyHashSetter, composer, boxedKeyHash);
                            NodeUpdater.updateKeyHash(composer);
                            Function2 modifierSetter = CompositionKeys.setModifier;
                            NodeUpdater.set(modifierSetter, composer, materialized);
                            // Three states pick the card content. Each branch opens a group with
                            // its own key, so a change of state replaces that part of the slot
                            // table instead of reusing another branch's slots.
                            if (item.state.equals("making")) {
                                composer.startGroup(1994788791);
                                VerticalAlignment centerVertically = VerticalAlignment.CENTER_VERTICALLY;
                                Logger2 alignment = new Logger2(11);
                                RowPolicy rowPolicy = RowLayouts.measurePolicy(new SpacedArrangement(6.0F, true, alignment),
                                        centerVertically, composer, 54);
                                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                                LocalsMap rowLocals = composer.currentCompositionLocalMap();
                                Modifier rowModifier = CollectionUtils2.materializeModifier(composer, emptyModifier);
                                composer.startNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                NodeUpdater.set(measurePolicySetter, composer, rowPolicy);
                                NodeUpdater.set(localsSetter, composer, rowLocals);
                                NodeUpdater.set(keyHashSetter, composer, Integer.valueOf(rowKeyHash));
                                NodeUpdater.updateKeyHash(composer);
                                NodeUpdater.set(modifierSetter, composer, rowModifier);
                                ProgressIndicators.spinner(SizeModifiers.size(emptyModifier, 22.0F), ThemePresets.colors().accent,
                                        2.0F, 0L, 0, 0.0F, composer, 390);
                                TextStyleSpec style = ((ThemeState) composer.consume(ThemeKey.LOCAL)).bodySmall;
                                TextComposable.text("\u062f\u0631 \u062d\u0627\u0644 \u0633\u0627\u062e\u062a", null,
                                        ThemePresets.colors().textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                        style, composer, 6, 0, 131066);
                                // endGroup(true) closes the row node opened by startNode, and the
                                // following endGroup(false) closes the branch group; the order
                                // must mirror the openings.
                                composer.endGroup(true);
                                composer.endGroup(false);
                            } else if (item.state.equals("failed")) {
                                composer.startGroup(1995193124);
                                TextStyleSpec style = ((ThemeState) composer.consume(ThemeKey.LOCAL)).bodySmall;
                                long errorColor = ThemePresets.colors().error;
                                TextComposable.text("\u0633\u0627\u062e\u062a\u0647 \u0646\u0634\u062f\u061b \u0627\u0639\u062a\u0628\u0627\u0631\u062a \u0628\u0631\u06af\u0634\u062a",
                                        PaddingKt.padding(emptyModifier, 6.0F), errorColor, 0L, null, null, 0L,
                                        new TextAlign(3), 0L, 0, false, 0, 0, style, composer, 54, 0, 130040);
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(1995386254);
                                // The made character's picture is its preview.
                                String image = item.previewUrl;
                                String name = item.name;
                                // A blank name falls back to a fixed label. The same name value is
                                // passed to RemoteImages.load, to clickable and to the overlaid
                                // text, and every card's click goes to the one onClick captured in
                                // second, not to a per-item callback.
                                if (TextHelpers.isBlank(name)) {
                                    name = "\u0634\u062e\u0635\u06cc\u062a \u0633\u0627\u062e\u062a\u0647\u200c\u0634\u062f\u0647";
                                }
                                // The picture fills the card and the name lies over it.
                                RemoteImages.load(image, name,
                                        ModifierKt.clickable(Sizing.fillSize(emptyModifier), false, name, new RoleSpec(0), onClick, 11),
                                        null, null, composer, 0, 0);
                                TextComposable.text(name, PaddingKt.padding(emptyModifier, 6.0F), ThemePresets.colors().onBackground, 0L,
                                        null, null, 0L, new TextAlign(3), 0L, 0, false, 2, 0, ((ThemeState) composer.consume(ThemeKey.LOCAL)).bodySmall, composer, 0, 0, 0);
                                composer.endGroup(false);
                            }
                            composer.endGroup(true);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return noResult;
                }
            case 1:
                {
                    Iterable iterable = (List) first;
                    Callback3 onSelect = (Callback3) second;
                    UiComposer composer = (UiComposer) p2;
                    int flags = (Integer) p3;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : index != 0)) {
                        // Each string becomes a bordered pill. The clip and border both use an 18
                        // radius, the click area keeps a minimum height of 48, and the text inside
                        // is padded 14 by 11.
                        for (String s : (Iterable<String>) iterable) {
                            TextStyleSpec style = ((ThemeState) composer.consume(ThemeKey.LOCAL)).labelMedium;
                            long textColor = ThemePresets.colors().textPrimary;
                            Modifier clipped = UiKit.clip(emptyModifier, ShapeFactory.rounded(18.0F));
                            Modifier bordered = Decorations.border(
                                    Backgrounds.background(ThemePresets.colors().surface, clipped, UiElements.defaultShape),
                                    1.0F, ThemePresets.colors().outline, ShapeFactory.rounded(18.0F));
                            // The non-short-circuit | makes both changed calls run on every pass.
                            // Each call checks slots in order, so letting || skip the second would
                            // shift later slot reads. The BoundCallback for this string is rebuilt
                            // only when onSelect or s differs from the last pass.
                            boolean changed = composer.changed(onSelect) | composer.changed(s);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                remembered = new BoundCallback(7, onSelect, s);
                                composer.updateRememberedValue(remembered);
                            }
                            TextComposable.text(s, PaddingKt.padding(
                                    SizeModifiers.heightIn(ModifierKt.clickable(bordered, false, s, null,
                                            (Callback0) remembered, 15), 48.0F, 0.0F, 2), 14.0F, 11.0F),
                                    textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131064);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return noResult;
                }
            case 2:
                {
                    String title = (String) first;
                    OptionState state = (OptionState) second;
                    UiComposer composer = (UiComposer) p2;
                    int flags = (Integer) p3;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // A null title still opens and closes an empty group with its own key, so
                        // both outcomes keep separate, stable slot-table groups.
                        if (title == null) {
                            composer.startGroup(-155193314);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-155193313);
                            TextStyleSpec style = ((ThemeState) composer.consume(ThemeKey.LOCAL)).bodySmall;
                            // A disabled state gives muted text at half alpha. An enabled,
                            // selected state gives the accent colour, and an enabled, unselected
                            // state gives plain muted text.
                            TextComposable.text(title, null,
                                    !state.enabled ? ColorValue.withAlpha(0.5F, ThemePresets.colors().textMuted)
                                            : state.selected ? ThemePresets.colors().accent
                                                    : ThemePresets.colors().textMuted,
                                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                            composer.endGroup(false);
                        }
                        Iterable tags = state.tags;
                        ArrayList list = new ArrayList<>();
                        // Tags with no entry in TagLabels.labels produce a null lookup and are
                        // dropped; the rest keep their order.
                        for (String tag : (Iterable<String>) tags) {
                            String label = (String) TagLabels.labels.get(tag);
                            if (label != null) {
                                list.add(label);
                            }
                        }
                        int size = list.size();
                        // index is the shared local from the top, still 0 here, so the loop walks
                        // every collected label.
                        while (index < size) {
                            Object element = list.get(index);
                            index++;
                            String label = (String) element;
                            TextStyleSpec style = ((ThemeState) composer.consume(ThemeKey.LOCAL)).bodySmall;
                            long accent = ThemePresets.colors().accent;
                            Modifier clipped = UiKit.clip(emptyModifier, ShapeParams.CIRCLE);
                            // Each label becomes a pill clipped to a circle shape, over the
                            // highlight colour at 0.14 alpha, padded 8 by 2 and drawn in the
                            // accent colour.
                            TextComposable.text(label, PaddingKt.padding(
                                    Backgrounds.background(ColorValue.withAlpha(0.14F, ThemePresets.colors().highlight),
                                            clipped, UiElements.defaultShape), 8.0F, 2.0F),
                                    accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131064);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return noResult;
                }
            case 3:
                {
                    Callback3 content = (Callback3) first;
                    ContentScope slot = (ContentScope) second;
                    UiComposer composer = (UiComposer) p2;
                    int flags = (Integer) p3;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        Object remembered = composer.rememberedValue();
                        // The holder is created only for an empty slot and is kept across
                        // recompositions.
                        if (remembered == empty) {
                            remembered = new ContentSlotHolder();
                            composer.updateRememberedValue(remembered);
                        }
                        ContentSlotHolder holder = (ContentSlotHolder) remembered;
                        // Clearing before content.invoke means each pass renders only what content
                        // adds this time, instead of adding to the previous pass's entries.
                        holder.contents.clear();
                        content.invoke(holder);
                        holder.render(slot, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return noResult;
                }
            case 4:
                {
                    String value = (String) first;
                    MutableState2 state = (MutableState2) second;
                    UiComposer composer = (UiComposer) p2;
                    int flags = (Integer) p3;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        Modifier fullWidth = Sizing.fillMaxWidth(emptyModifier, 1.0F);
                        // With FLOATING_BUTTON_WIDTH at 56, the third padding value is 56 + 16 +
                        // 10 = 82, against 16 for the first. The bar's background is the theme
                        // background at 0.96 alpha.
                        Modifier padded = PaddingKt.padding(
                                Backgrounds.background(ColorValue.withAlpha(0.96F, ThemePresets.colors().background),
                                        fullWidth, UiElements.defaultShape),
                                16.0F, 8.0F,
                                FLOATING_BUTTON_WIDTH + 16.0F + 10.0F, 8.0F);
                        BoxPolicy boxPolicy = BoxLayout.measurePolicy(BoxAlignment.TOP_START, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap locals = composer.currentCompositionLocalMap();
                        Modifier materialized = CollectionUtils2.materializeModifier(composer, padded);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(CompositionKeys.setMeasurePolicy, composer, boxPolicy);
                        NodeUpdater.set(CompositionKeys.setLocalMap, composer, locals);
                        Integer boxedKeyHash = keyHash;
                        NodeUpdater.set(CompositionKeys.setKeyHash, composer, boxedKeyHash);
                        NodeUpdater.updateKeyHash(composer);
                        NodeUpdater.set(CompositionKeys.setModifier, composer, materialized);
                        Object remembered = composer.rememberedValue();
                        // The editor callback wrapping state is built only when the slot is empty
                        // and is then reused; there is no changed check on state.
                        if (remembered == empty) {
                            remembered = new StateLambda(20, state);
                            composer.updateRememberedValue(remembered);
                        }
                        InputFields.editor(value, (ActionCallback3) remembered, Sizing.fillMaxWidth(emptyModifier, 1.0F), true,
                                composer, 3504, 0);
                        // endGroup(true) closes the box node opened by startNode, with the editor
                        // emitted inside it.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return noResult;
                }
            case 5:
                {
                    kotlin.jvm.functions.Function2 slot = (kotlin.jvm.functions.Function2) first;
                    ActionCallback3 onClick = (ActionCallback3) second;
                    UiComposer composer = (UiComposer) p2;
                    int flags = (Integer) p3;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // A slot function takes precedence over onClick, and with neither an empty
                        // group is opened. Each branch uses its own group key, and the single
                        // endGroup(false) after the if closes whichever group was opened.
                        if (slot != null) {
                            composer.startGroup(-460202256);
                            slot.invoke(composer, 0);
                        } else if (onClick != null) {
                            composer.startGroup(-460201145);
                            Chips.chip("\u0647\u0645\u0647\u200c\u06cc \u062a\u0631\u0646\u062f\u0647\u0627", onClick,
                                    composer, 6);
                        } else {
                            composer.startGroup(-1381303814);
                        }
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return noResult;
                }
            case 6:
                {
                    ActionCallback3 source = (ActionCallback3) second;
                    Callback3 builder = (Callback3) first;
                    UiComposer composer = (UiComposer) p2;
                    // This body is not skippable: it always runs and returns builder's Modifier
                    // inside one group. Its remembered values are read in a fixed order (derived
                    // state, animation, effect, modifier), and that order must stay the same on
                    // every pass because each rememberedValue call reads the next slot.
                    composer.startGroup(759876635);
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = ComposerHelpers.derivedState(source);
                        composer.updateRememberedValue(remembered);
                    }
                    androidx.compose.runtime.State derived = (androidx.compose.runtime.State) remembered;
                    Object rememberedAnimation = composer.rememberedValue();
                    if (rememberedAnimation == empty) {
                        // The animation starts from the derived value current on first
                        // composition, copied into a new OffsetUtils from its packed long.
                        long packed = ((OffsetUtils) derived.getValue()).packedValue;
                        OffsetUtils start = new OffsetUtils(packed);
                        rememberedAnimation = new AnimatedValue(start, null, null, 8);
                        composer.updateRememberedValue(rememberedAnimation);
                    }
                    AnimatedValue animated = (AnimatedValue) rememberedAnimation;
                    // changedInstance compares by identity, so the SyncAnimation effect is rebuilt
                    // only when a different AnimatedValue object shows up.
                    boolean animatedChanged = composer.changedInstance(animated);
                    Object rememberedEffect = composer.rememberedValue();
                    if (animatedChanged || rememberedEffect == empty) {
                        rememberedEffect = new SyncAnimation(derived, animated, null, 1);
                        composer.updateRememberedValue(rememberedEffect);
                    }
                    EffectsKt.launchedEffect((kotlin.jvm.functions.Function2) rememberedEffect, composer, noResult);
                    AnimState animState = animated.animState;
                    boolean stateChanged = composer.changed(animState);
                    Object rememberedModifier = composer.rememberedValue();
                    // The AnimationModifier is rebuilt when changed reports that animState differs
                    // from last pass's value; builder then turns it into the returned Modifier.
                    if (stateChanged || rememberedModifier == empty) {
                        rememberedModifier = new AnimationModifier(animState, 2);
                        composer.updateRememberedValue(rememberedModifier);
                    }
                    Modifier result = (Modifier) builder.invoke((ActionCallback3) rememberedModifier);
                    composer.endGroup(false);
                    return result;
                }
            case 7:
                {
                    Spannable spannable = (Spannable) first;
                    // This is a plain callback with no composer: p1 is the TextStyle, and p2 and
                    // p3 are the span's start and end offsets into first.
                    TextStyle style = (TextStyle) p1;
                    int start = (Integer) p2;
                    int end = (Integer) p3;
                    // The app's text takes its family as a Typeface (TextStyle.fontFamily); missing
                    // parts get defaults: the default family and FontWeight.NORMAL.
                    Typeface family = style.fontFamily instanceof Typeface ? (Typeface) style.fontFamily : Typeface.DEFAULT;
                    FontWeight weight = style.fontWeight == null ? FontWeight.NORMAL : style.fontWeight;
                    // Typeface.create takes a weight and italic set to false. For example, a style
                    // with a Typeface family but no weight gets that family at FontWeight.NORMAL's
                    // weight.
                    Typeface typeface = Typeface.create(family, weight.weight, false);
                    spannable.setSpan(new android.text.style.TypefaceSpan(typeface), start, end, 33);
                    return noResult;
                }
            case 8:
                {
                    Callback3 callback = (Callback3) first;
                    Object key = second;
                    UiComposer composer = (UiComposer) p2;
                    // Returns a pointer-input Modifier keyed on key, built inside one group whose
                    // remembered values are read in a fixed order on every pass.
                    composer.startGroup(-102778667);
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = EffectsKt.rememberCoroutineScope(composer);
                        composer.updateRememberedValue(remembered);
                    }
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) remembered;
                    Object rememberedState = composer.rememberedValue();
                    if (rememberedState == empty) {
                        // The press state starts as null and is shared by the disposer and the
                        // gesture handler.
                        rememberedState = ComposerHelpers.mutableState(null);
                        composer.updateRememberedValue(rememberedState);
                    }
                    androidx.compose.runtime.MutableState pressState = (androidx.compose.runtime.MutableState) rememberedState;
                    // rememberUpdated keeps the newest callback in a state, so the handler can
                    // read the current one; that state object is then checked with changed.
                    androidx.compose.runtime.MutableState latestCallback = ComposerHelpers.rememberUpdated(callback, composer);
                    boolean keyChanged = composer.changed(key);
                    Object rememberedDisposer = composer.rememberedValue();
                    // When key changes, a fresh KeyedLambda holding pressState and the new key is
                    // built, and disposableEffect gets it under that key.
                    if (keyChanged || rememberedDisposer == empty) {
                        rememberedDisposer = new KeyedLambda(26, pressState, key);
                        composer.updateRememberedValue(rememberedDisposer);
                    }
                    EffectsKt.disposableEffect(key, (kotlin.jvm.functions.Function1) rememberedDisposer, composer);
                    // changed(key) runs a second time here and checks its own slot, and | keeps
                    // all three checks running. The handler is rebuilt when the scope instance,
                    // the key or the callback state differs.
                    boolean changed = composer.changedInstance(scope) | composer.changed(key)
                            | composer.changed(latestCallback);
                    Object rememberedHandler = composer.rememberedValue();
                    if (changed || rememberedHandler == empty) {
                        rememberedHandler = new GestureHandler(scope, pressState, key, latestCallback);
                        composer.updateRememberedValue(rememberedHandler);
                    }
                    Modifier result = PointerInputModifiers.pointerInput(emptyModifier, key,
                            (PointerInputEventHandler) rememberedHandler);
                    composer.endGroup(false);
                    return result;
                }
            case 9:
                {
                    LabeledOption option = (LabeledOption) first;
                    String tag = (String) second;
                    UiComposer composer = (UiComposer) p2;
                    int flags = (Integer) p3;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : index != 0)) {
                        String label;
                        // The assignment inside the condition reads option.label only for a
                        // non-null option. A null option or a null label gives "#" plus the tag,
                        // so the tag "news" shows "#news".
                        if (option == null || (label = option.label) == null) {
                            label = "#".concat(tag);
                        }
                        TextStyleSpec style = ((ThemeState) composer.consume(ThemeKey.LOCAL)).bodyMedium;
                        TextComposable.text(label, null, ThemePresets.colors().textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 1,
                                0, style, composer, 0, 24576, 114682);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return noResult;
                }
            case 10:
                {
                    Counter target = (Counter) first;
                    MutableState2 state = (MutableState2) second;
                    int position = (Integer) p1;
                    float x = (Float) p2;
                    float y = (Float) p3;
                    // Not composable: the three parameters are the position and the two floats,
                    // packed into one pair value.
                    // Only the target item's place is kept (an offset of the two floats, packed).
                    if (position == target.get()) {
                        // The mask keeps only y's low 32 bits. For y = -1.0f the bits 0xBF800000
                        // widen to 0xFFFFFFFFBF800000, and without the mask the OR would set every
                        // high bit and overwrite x.
                        state.setValue(new OffsetUtils((long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL));
                    }
                    return noResult;
                }
            case 11:
                {
                    ExploreData data = (ExploreData) first;
                    MutableState2 selected = (MutableState2) second;
                    UiComposer composer = (UiComposer) p2;
                    int flags = (Integer) p3;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : index != 0)) {
                        // The dropdown choices are one fixed LabeledOption placed ahead of
                        // data.categories, which keep their order.
                        ArrayList options = ListOps.concat(java.util.Collections.singletonList(new LabeledOption("",
                                "\u0647\u0645\u0647\u200c\u06cc \u062a\u0631\u0646\u062f\u0647\u0627")), data.categories);
                        String value = (String) selected.getValue();
                        boolean changed = composer.changed(selected);
                        Object remembered = composer.rememberedValue();
                        // The selection callback is rebuilt when the selected state object
                        // changes; value, read from that state, is the selection shown.
                        if (changed || remembered == empty) {
                            remembered = new ReloadDispatch3(11, selected);
                            composer.updateRememberedValue(remembered);
                        }
                        UiKit.dropdown("\u062f\u0633\u062a\u0647", options, value, (Callback) remembered,
                                PaddingKt.padding(Sizing.fillMaxWidth(emptyModifier, 1.0F), 16.0F, 0.0F, 16.0F,
                                        12.0F, 2),
                                null, null, null, false, composer, 24582, 992);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return noResult;
                }
            default:
                {
                    // Every kind outside 0 to 11 lands here, so first must be a DurationOptions
                    // and second a Callback3.
                    DurationOptions durationOptions = (DurationOptions) first;
                    Callback3 onSelect = (Callback3) second;
                    UiComposer composer = (UiComposer) p2;
                    int flags = (Integer) p3;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // This group wraps only the duration chips; the extra options emitted
                        // after its endGroup sit outside it.
                        composer.startGroup(-1809985548);
                        Iterator iterator = durationOptions.durations.iterator();
                        while (iterator.hasNext()) {
                            double seconds = ((Number) iterator.next()).doubleValue();
                            // 3.0 gives the key "3" and a localized "3", while 1.5 gives the key
                            // "1.5" and the shown form with the separator swapped. The key stays
                            // unlocalized and is bound to onSelect, and a whole value beyond the
                            // long range would clamp to Long.MAX_VALUE in the cast.
                            double fraction = seconds % 1.0;
                            // whole values drop the fraction, others use the Arabic decimal separator
                            String shown = NumberFormatter.localizeDigits(fraction == 0.0 ? String.valueOf((long) seconds)
                                    : String.valueOf(seconds).replace('.', '\u066b'));
                            String key;
                            if (fraction == 0.0) {
                                key = String.valueOf((long) seconds);
                            } else {
                                key = String.valueOf(seconds);
                            }
                            String label = ComposerHelpers.concat("\u0645\u06a9\u062b\u0650 ", shown,
                                    " \u062b\u0627\u0646\u06cc\u0647");
                            boolean changed = composer.changed(onSelect) | composer.changed(key);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                remembered = new BoundCallback(7, onSelect, key);
                                composer.updateRememberedValue(remembered);
                            }
                            Chips.chip(label, (Callback0) remembered, composer, 0);
                        }
                        composer.endGroup(false);
                        ArrayList extraOptions = durationOptions.options;
                        int size = extraOptions.size();
                        int i = 0;
                        while (i < size) {
                            Object element = extraOptions.get(i);
                            i++;
                            LabeledOption option = (LabeledOption) element;
                            String label = option.label;
                            // changedInstance compares option by identity, so a new but equal
                            // LabeledOption rebuilds the callback. That callback is bound to the
                            // option object itself rather than to a string.
                            boolean changed = composer.changed(onSelect) | composer.changedInstance(option);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                remembered = new BoundCallback(7, onSelect, option);
                                composer.updateRememberedValue(remembered);
                            }
                            Chips.chip(label, (Callback0) remembered, composer, 0);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return noResult;
                }
        }
    }
}
