/*
 * Renders one of nine UI fragments for a composer-driven screen: branch values 0 to 7 each pick
 * their own case, and any other value falls to the default case. The constructors only store three
 * captured objects and the branch number. invoke casts those captures and its three arguments (a
 * layout scope receiver, the Composer and an Integer change mask) to the types that branch
 * expects. Each branch checks the mask, then emits layout nodes and caches its click and toggle
 * callbacks in the composer's remembered slots, or skips to the group end. MutableState captures
 * are read while emitting and handed to those cached callbacks, which share that state with the
 * caller.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import unnamed.template.ClickHandler;
import unnamed.template.ToggleAction;
import unnamed.template.ValueSetter;

/**
 * Three-argument composable content callback shared by several screen
 * fragments. {@code branch} selects which fragment is emitted and how the
 * three captured values are interpreted.
 */
public final class TemplatePreviewLambda implements FieldCallback {
    /**
     * Primary data for each branch, going by the casts in invoke: the source collection in case 0,
     * the option list in 1, the first action in 2, the form field in 3, the template in 4, the
     * config in 5, the label list in 6, the item list in 7 and the selected label in the default
     * case.
     */
    public final Object captureB;
    /**
     * Usually a MutableState the fragment reads or hands to its callbacks. Case 3 only calls
     * toString on it to get the selected value, and case 6 casts it to a Callback.
     */
    public final Object captureA;
    /**
     * Third capture, cast per branch to a callback, a state, a renderer or a map of display names,
     * depending on branch.
     */
    public final Object captureC;
    /**
     * Fixed at construction and never changed, so one instance always renders the same fragment.
     */
    public final int branch;

    /**
     * Stores content in captureA and r in captureC, so the parameter order differs from the field
     * letters. A branch-0 caller, for example, must pass the MutableState as content and the
     * callback as r, because case 0 casts captureA to MutableState and captureC to
     * RecentRowLambda.
     */
    public TemplatePreviewLambda(Object target, InfoRenderer r, MutableState content, int dispatch) {
        this.branch = dispatch;
        this.captureB = target;
        this.captureC = r;
        this.captureA = content;
    }

    /**
     * Maps second to captureB, first to captureA and third to captureC. All three are typed
     * Object, so passing the wrong types fails only later, with a ClassCastException when invoke
     * casts them for the chosen branch.
     */
    public TemplatePreviewLambda(Object second, Object first, Object third, int dispatch) {
        this.branch = dispatch;
        this.captureB = second;
        this.captureA = first;
        this.captureC = third;
    }

    /**
     * Always selects case 5, which reads first as the own-video toggle state, second as the config
     * and third as the category filter state.
     */
    public TemplatePreviewLambda(MutableState first, HomeConfig second, MutableState third) {
        this.branch = 5;
        this.captureA = first;
        this.captureB = second;
        this.captureC = third;
    }

    /**
     * Always returns Unit.INSTANCE. A null third argument throws a NullPointerException when it is
     * unboxed to int, and a second argument that is not a Composer fails at its cast.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.branch) {
            case 0: {
                SourceRowCallback sources = (SourceRowCallback) this.captureB;
                MutableState actionState = (MutableState) this.captureA;
                RecentRowLambda callback = (RecentRowLambda) this.captureC;
                ColumnScope $receiver = (ColumnScope) p1;
                Composer $composer = (Composer) p2;
                int $changed = (Integer) p3;
                // getClass on the receiver throws a NullPointerException when the scope is null,
                // before anything is emitted or cached.
                $receiver.getClass();
                // shouldExecute receives bit 0 of the mask and whether bits 0 and 4 together
                // differ from 16. For example, $changed 16 gives 16 & 17 = 16, so false is passed;
                // $changed 17 gives 17, so true is passed with bit 0 set. When it returns false,
                // the else branch reuses the previous output.
                if ($composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    Integer sourceCount = sources.size();
                    // The cache read takes no key, so it is matched by call position. Adding,
                    // removing or reordering remember blocks in any branch shifts which stored
                    // object each read returns.
                    Object ref$obj_1 = $composer.rememberedValue();
                    // SetterLambda.INSTANCE is treated as the marker for an empty slot. The
                    // MultiTaskLambda is built only then, with no change check, so later passes
                    // keep the one made on the first pass.
                    if (ref$obj_1 == SetterLambda.INSTANCE) {
                        ref$obj_1 = new MultiTaskLambda(actionState, callback, null, 0);
                        $composer.updateRememberedValue(ref$obj_1);
                    }
                    // re-run the effect whenever the number of sources changes
                    StateHolderScope.runEffect((BiCallback) ref$obj_1, $composer, sourceCount);
                    Modifier $this$defaultMinSize$iv = ShapeKt.clipped(PaddingKt.weighted(ColorScheme.DEFAULT, 1.0F), 12.0F);
                    RememberedSpec measurePolicy$delegateMethod = DrawHelper.boxPolicy(StateKeys.ROOT_KEY, false);
                    // Long.hashCode folds the 64-bit key into an int as (int)(x ^ (x >>> 32)). For
                    // example, 0x1_00000002 becomes 1 ^ 2 = 3.
                    int hashForScope_1 = Long.hashCode($composer.compositeKeyHash);
                    ModifierChain cls = $composer.currentCompositionLocalScope();
                    Modifier moduleClass$default = ListUtils.resolve($composer, $this$defaultMinSize$iv);
                    LocalProvider.INSTANCE.getClass();
                    // On the first pass the composer is inserting and creates a new node. On later
                    // passes useNode reuses the existing node, so the setters below update that
                    // node instead of building another.
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(ThemeDefaults.TEXT_DEFAULTS);
                    } else {
                        $composer.useNode();
                    }
                    // The setters receive, in this order, the measure policy, the current
                    // composition-local scope, the key hash and then, after emitEnd, the resolved
                    // modifier. Every node in this class follows that sequence.
                    ComposerKt.set(StateKeys.SET_MEASURE_POLICY, $composer, measurePolicy$delegateMethod);
                    ComposerKt.set(StateKeys.SET_DENSITY, $composer, cls);
                    ComposerKt.set(StateKeys.SET_LAYOUT_DIRECTION, $composer, hashForScope_1);
                    ComposerKt.emitEnd($composer);
                    ComposerKt.set(StateKeys.SET_MODIFIER, $composer, moduleClass$default);
                    ModifierKt.withShadow(null, 0L, $composer, 0, 3);
                    // Closes the node opened by startReusableNode. Every such start must be
                    // balanced by one endGroup(true), or later groups nest under the wrong parent.
                    $composer.endGroup(true);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ArrayList options = (ArrayList) this.captureB;
                MutableState assetState = (MutableState) this.captureA;
                MutableState filterState = (MutableState) this.captureC;
                BoxScope $receiver = (BoxScope) p1;
                Composer $composer = (Composer) p2;
                int $changed = (Integer) p3;
                $receiver.getClass();
                if ($composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    Modifier $this$defaultMinSize$iv = ShapeKt.clipped(PaddingKt.weighted(ColorScheme.DEFAULT, 1.0F), 16.0F);
                    // Unlike case 0, this box takes its measure policy from
                    // RememberUtils.remember, with spacing parameters built on each pass.
                    RememberedState painterFor2 = RememberUtils.remember(new ShapeParams(12.0F, true, new ErrorLog(11)), StateKeys.PAINTER_KEY, $composer, 6);
                    int hashForScope_2 = Long.hashCode($composer.compositeKeyHash);
                    ModifierChain localMap = $composer.currentCompositionLocalScope();
                    Modifier moduleClass$default2 = ListUtils.resolve($composer, $this$defaultMinSize$iv);
                    LocalProvider.INSTANCE.getClass();
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(ThemeDefaults.TEXT_DEFAULTS);
                    } else {
                        $composer.useNode();
                    }
                    ComposerKt.set(StateKeys.SET_MEASURE_POLICY, $composer, painterFor2);
                    ComposerKt.set(StateKeys.SET_DENSITY, $composer, localMap);
                    ComposerKt.set(StateKeys.SET_LAYOUT_DIRECTION, $composer, hashForScope_2);
                    ComposerKt.emitEnd($composer);
                    ComposerKt.set(StateKeys.SET_MODIFIER, $composer, moduleClass$default2);
                    // The body text style comes from the AppStrings instance provided through the
                    // composition-local key, so a different provider higher in the tree changes
                    // the style here.
                    AppStrings iconResId2 = (AppStrings) $composer.consume(LocalAppStrings.key);
                    TextStyleFactory it2 = iconResId2.bodyStyle;
                    InfoText.show("\u062c\u0648\u0627\u0628\u200c\u0647\u0627 \u0628\u0647 \u0632\u0628\u0627\u0646 \u0648 \u0628\u0627 \u0627\u0637\u0644\u0627\u0639\u0627\u062a\u0650 \u0627\u06cc\u0646 \u0628\u0631\u0646\u062f \u0648 \u0645\u062d\u0635\u0648\u0644 \u0646\u0648\u0634\u062a\u0647 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f.", null, AppTheme.getCurrentTheme().dividerColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, it2, $composer, 6, 0, 131066);
                    // The list is presized from the options and filled with one LabeledOption per
                    // IconEntry. Both key and value are cast to String, so an entry holding
                    // another type throws here.
                    ArrayList<LabeledOption> $receiver$iv = new ArrayList(CollectionSizes.sizeOrDefault(options));
                    for (Object paddingObj : options) {
                        IconEntry preset = (IconEntry) paddingObj;
                        $receiver$iv.add(new LabeledOption((String) preset.key, (String) preset.value));
                    }
                    // The current selection is encoded as key + ":" + value. For example, key "a"
                    // and value "b" give "a:b". With no selected asset, str stays null and the
                    // menu shows nothing as selected.
                    IconEntry assetState2 = (IconEntry) assetState.getValue();
                    String str = null;
                    if (assetState2 != null) {
                        Object value2 = assetState2.key;
                        Object value1 = assetState2.value;
                        str = value2 + ":" + value1;
                    }
                    Object $i$f$cacheFor = $composer.rememberedValue();
                    // The SelectionHandler is built only when the slot is empty. Later passes
                    // therefore keep the assetState and filterState captured on the first pass,
                    // even if this instance was rebuilt with others.
                    if ($i$f$cacheFor == SetterLambda.INSTANCE) {
                        $i$f$cacheFor = new SelectionHandler(assetState, filterState, 5);
                        $composer.updateRememberedValue($i$f$cacheFor);
                    }
                    ModifierKt.choiceMenu("\u0628\u0631\u0646\u062f \u0648 \u0645\u062d\u0635\u0648\u0644", $receiver$iv, str, (Callback) $i$f$cacheFor, PaddingKt.weighted(ColorScheme.DEFAULT, 1.0F), null, null, null, false, $composer, 27654, 992);
                    // Ends the box node started above, after both the text and the menu were
                    // emitted inside it.
                    $composer.endGroup(true);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                BooleanFunction firstAction = (BooleanFunction) this.captureB;
                BooleanFunction secondAction = (BooleanFunction) this.captureC;
                MutableState sharedState = (MutableState) this.captureA;
                BoxScope $receiver = (BoxScope) p1;
                Composer $composer = (Composer) p2;
                int $changed = (Integer) p3;
                $receiver.getClass();
                if ($composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    ConfigEntry entry = ShapeKt.FIRST_ENTRY;
                    // $composer.changed compares firstAction with what it saw on the previous
                    // pass. When it differs, or the slot is empty, the ToggleAction is rebuilt so
                    // the row never calls a stale action. sharedState is not part of this check.
                    boolean isInvalidated = $composer.changed(firstAction);
                    Object ref$obj1 = $composer.rememberedValue();
                    if (isInvalidated || ref$obj1 == SetterLambda.INSTANCE) {
                        ref$obj1 = new ToggleAction(firstAction, sharedState, 1);
                        $composer.updateRememberedValue(ref$obj1);
                    }
                    // Both rows use the same sharedState, and the last ToggleAction argument (1
                    // here, 2 below) is the only thing that tells the two cached actions apart.
                    ChoiceRow.show(entry, (BooleanFunction) ref$obj1, null, null, null, false, null, null, $composer, 6, 508);
                    ConfigEntry entryFromAt = ShapeKt.SECOND_ENTRY;
                    boolean isInvalidated2 = $composer.changed(secondAction);
                    Object ref$obj = $composer.rememberedValue();
                    if (isInvalidated2 || ref$obj == SetterLambda.INSTANCE) {
                        ref$obj = new ToggleAction(secondAction, sharedState, 2);
                        $composer.updateRememberedValue(ref$obj);
                    }
                    ChoiceRow.show(entryFromAt, (BooleanFunction) ref$obj, null, null, null, false, null, null, $composer, 6, 508);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                FormField field = (FormField) this.captureB;
                BiCallback onChange = (BiCallback) this.captureC;
                Modifier modifier = (Modifier) p1;
                Composer $composer = (Composer) p2;
                int $changed = (Integer) p3;
                modifier.getClass();
                // When bits 1 and 2 are both zero, the caller left the modifier's change state
                // unknown, so it is computed here. A changed modifier adds 4 and an unchanged one
                // adds 2; for example, 0 becomes 2 when the modifier is the same as last time.
                if (($changed & 6) == 0) {
                    $changed |= $composer.changed(modifier) ? 4 : 2;
                }
                // With the modifier bits included, the test uses mask 19 against 18. For example,
                // $changed 18 means skip-eligible, while 20 (modifier changed) gives 20 & 19 = 16,
                // which differs from 18, so true is passed.
                if ($composer.shouldExecute($changed & 1, ($changed & 19) != 18)) {
                    String title = field.label;
                    List items = field.options;
                    List<LabeledOption> $receiver1 = new ArrayList(CollectionSizes.sizeOrDefault(items));
                    for (Object paddingObj1 : items) {
                        LabeledOption preset2 = (LabeledOption) paddingObj1;
                        // Each option keeps its label, but its value is passed through
                        // NumberFormatter.format, so the menu entries carry formatted strings
                        // rather than the raw values.
                        $receiver1.add(new LabeledOption(preset2.label, NumberFormatter.format(preset2.value)));
                    }
                    Object value3 = this.captureA;
                    String str2 = null;
                    // The selected entry is the capture's toString, or null when nothing is
                    // captured.
                    if (value3 != null) {
                        str2 = value3.toString();
                    }
                    String selected = str2;
                    boolean changedProp = $composer.changed(onChange);
                    // The non-short-circuit | makes both change checks run on every pass. With ||
                    // the changedInstance call would be skipped whenever onChange changed.
                    boolean isInvalidated3 = changedProp | $composer.changedInstance(field);
                    Object ref$obj3 = $composer.rememberedValue();
                    if (isInvalidated3 || ref$obj3 == SetterLambda.INSTANCE) {
                        ref$obj3 = new FieldAction(onChange, field, 3);
                        $composer.updateRememberedValue(ref$obj3);
                    }
                    // $changed << 12 & 57344 keeps bits 1 to 3 of this mask and moves them to bits
                    // 13 to 15 of the menu's mask. For example, 4 << 12 = 16384, and 16384 & 57344
                    // = 16384.
                    ModifierKt.choiceMenu(title, $receiver1, selected, (Callback) ref$obj3, modifier, null, null, null, false, $composer, $changed << 12 & 57344, 992);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                TemplateInfo selected3 = (TemplateInfo) this.captureB;
                BooleanFunction startBuildAction = (BooleanFunction) this.captureC;
                MutableState isVideoOriginalState = (MutableState) this.captureA;
                SpacerHolder $receiver = (SpacerHolder) p1;
                Composer $composer = (Composer) p2;
                int $changed = (Integer) p3;
                $receiver.getClass();
                if (($changed & 6) == 0) {
                    $changed |= $composer.changed($receiver) ? 4 : 2;
                }
                if ($composer.shouldExecute($changed & 1, ($changed & 19) != 18)) {
                    // The panel's modifier is aligned with ANCHOR_KEY inside the receiver scope
                    // and given weight 1. The gradient, padding and fill are layered on top of it
                    // below.
                    Modifier $this$defaultMinSize$iv1 = PaddingKt.weighted($receiver.align(ColorScheme.DEFAULT, StateKeys.ANCHOR_KEY), 1.0F);
                    // fades from transparent into a dark scrim a quarter of the way down
                    Modifier $this$defaultMinSize$iv2 = ShapeKt.paddedShape(BackgroundKt.backgroundBrush($this$defaultMinSize$iv1, Gradients.gradientOf(new IconEntry[]{new IconEntry(Float.valueOf(0.0F), new ColorUtils(ColorUtils.TRANSPARENT)), new IconEntry(Float.valueOf(0.25F), new ColorUtils(ShapeKt.colorOf(3859286287L)))})), 20.0F, 40.0F, 20.0F, 20.0F);
                    Modifier fill = Sizing.fill($this$defaultMinSize$iv2);
                    ShapeParams details2 = new ShapeParams(10.0F, true, new ErrorLog(11));
                    RememberedState painterFor3 = RememberUtils.remember(details2, StateKeys.PAINTER_KEY, $composer, 6);
                    int hashForScope_3 = Long.hashCode($composer.compositeKeyHash);
                    ModifierChain localMap2 = $composer.currentCompositionLocalScope();
                    Modifier moduleClass$default3 = ListUtils.resolve($composer, fill);
                    LocalProvider.INSTANCE.getClass();
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(ThemeDefaults.TEXT_DEFAULTS);
                    } else {
                        $composer.useNode();
                    }
                    ComposerKt.set(StateKeys.SET_MEASURE_POLICY, $composer, painterFor3);
                    ComposerKt.set(StateKeys.SET_DENSITY, $composer, localMap2);
                    ComposerKt.set(StateKeys.SET_LAYOUT_DIRECTION, $composer, hashForScope_3);
                    ComposerKt.emitEnd($composer);
                    ComposerKt.set(StateKeys.SET_MODIFIER, $composer, moduleClass$default3);
                    String animator = selected3.title;
                    AppStrings miniWaveDrawable2 = (AppStrings) $composer.consume(LocalAppStrings.key);
                    TextStyleFactory it4 = miniWaveDrawable2.titleStyle;
                    InfoText.show(animator, null, ColorUtils.DEFAULT_TINT, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, it4, $composer, 384, 0, 131066);
                    // The description is chosen by an exact, case-sensitive match of kind against
                    // "object-swap". Every other kind, including one that differs only in case,
                    // gets the second text.
                    String transformationEquals = selected3.kind.equals("object-swap") ? "\u0622\u062f\u0645 \u06cc\u0627 \u0686\u06cc\u0632\u0650 \u0627\u0635\u0644\u06cc\u0650 \u0627\u06cc\u0646 \u0648\u06cc\u062f\u06cc\u0648 \u0628\u0627 \u0639\u06a9\u0633\u0650 \u062a\u0648 \u0639\u0648\u0636 \u0645\u06cc\u200c\u0634\u0648\u062f\u061b \u0628\u0642\u06cc\u0647\u200c\u06cc \u0635\u062d\u0646\u0647 \u0647\u0645\u0627\u0646 \u0645\u06cc\u200c\u0645\u0627\u0646\u062f." : "\u0622\u062f\u0645\u200c\u0647\u0627\u06cc \u0639\u06a9\u0633\u200c\u0647\u0627\u06cc\u062a \u062f\u0642\u06cc\u0642\u0627\u064b \u062d\u0631\u06a9\u062a\u200c\u0647\u0627\u06cc \u0647\u0645\u06cc\u0646 \u0648\u06cc\u062f\u06cc\u0648 \u0631\u0627 \u0627\u0646\u062c\u0627\u0645 \u0645\u06cc\u200c\u062f\u0647\u0646\u062f\u061b \u062f\u0648\u0631\u0628\u06cc\u0646 \u0648 \u062d\u0631\u06a9\u062a \u0647\u0645\u0627\u0646 \u0645\u06cc\u200c\u0645\u0627\u0646\u062f.";
                    AppStrings start3 = (AppStrings) $composer.consume(LocalAppStrings.key);
                    TextStyleFactory it5 = start3.bodyStyle;
                    long quickReplyId = ColorUtils.DEFAULT_TINT;
                    // Same tint as the title, but with alpha 0.8.
                    InfoText.show(transformationEquals, null, ColorUtils.withAlpha(0.8f, quickReplyId), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, it5, $composer, 384, 0, 131066);
                    // The toggle pair needs both images. Each outcome opens its own replaceable
                    // group with a distinct key, so switching between them does not reuse the
                    // other outcome's cached slots.
                    if (selected3.afterImage == null || selected3.beforeImage == null) {
                        $composer.startReplaceableGroup(-1572267748);
                        $composer.endGroup(false);
                    } else {
                        // both images exist: offer a result / original-video toggle pair
                        $composer.startReplaceableGroup(-1572501271);
                        ShapeParams details = new ShapeParams(8.0F, true, new ErrorLog(11));
                        // The toggles sit in a row node whose measure policy comes from
                        // Rows.remember.
                        RowState rowState = Rows.remember(details, StateKeys.BUTTON_KEY, $composer, 6);
                        int hashForScope$iv3 = Long.hashCode($composer.compositeKeyHash);
                        ModifierChain moduleClassLoader$iv3 = $composer.currentCompositionLocalScope();
                        Modifier resolve$iv = ListUtils.resolve($composer, ColorScheme.DEFAULT);
                        $composer.startReusableNode();
                        if ($composer.inserting) {
                            $composer.createNode(ThemeDefaults.TEXT_DEFAULTS);
                        } else {
                            $composer.useNode();
                        }
                        ComposerKt.set(StateKeys.SET_MEASURE_POLICY, $composer, rowState);
                        ComposerKt.set(StateKeys.SET_DENSITY, $composer, moduleClassLoader$iv3);
                        // In this nested row, applyCompositeHash takes the place of the set and
                        // emitEnd pair used for the other nodes.
                        NodeUpdates.applyCompositeHash(hashForScope$iv3, $composer, StateKeys.SET_LAYOUT_DIRECTION, $composer);
                        ComposerKt.set(StateKeys.SET_MODIFIER, $composer, resolve$iv);
                        String quickReply = "\u0646\u062a\u06cc\u062c\u0647";
                        // The first toggle shows as selected when the state is false, and the
                        // second when it is true, so exactly one appears selected. For example,
                        // false gives the first toggle true and the second false.
                        boolean showResult = !((Boolean) isVideoOriginalState.getValue()).booleanValue();
                        // Each ToggleSetter is rebuilt when the state object changes identity. The
                        // two differ only in their first argument (15 and 16).
                        boolean isInvalidated4 = $composer.changed(isVideoOriginalState);
                        Object ref$obj4 = $composer.rememberedValue();
                        if (isInvalidated4 || ref$obj4 == SetterLambda.INSTANCE) {
                            Object toggleLabel2 = new ToggleSetter(15, isVideoOriginalState);
                            $composer.updateRememberedValue(toggleLabel2);
                            ref$obj4 = toggleLabel2;
                        }
                        ChoiceRow.labeledToggle(6, (BooleanFunction) ref$obj4, $composer, quickReply, showResult);
                        String quickReply2 = "\u0648\u06cc\u062f\u06cc\u0648\u06cc \u0627\u0635\u0644\u06cc";
                        boolean toggleState = ((Boolean) isVideoOriginalState.getValue()).booleanValue();
                        boolean isInvalidated5 = $composer.changed(isVideoOriginalState);
                        Object ref$obj5 = $composer.rememberedValue();
                        if (isInvalidated5 || ref$obj5 == SetterLambda.INSTANCE) {
                            Object toggleLabel3 = new ToggleSetter(16, isVideoOriginalState);
                            $composer.updateRememberedValue(toggleLabel3);
                            ref$obj5 = toggleLabel3;
                        }
                        ChoiceRow.labeledToggle(6, (BooleanFunction) ref$obj5, $composer, quickReply2, toggleState);
                        // Closes the row node first and then the replaceable group, the reverse of
                        // the order in which they were opened.
                        $composer.endGroup(true);
                        $composer.endGroup(false);
                    }
                    // The build button is emitted whether or not the toggle pair was shown, and it
                    // calls the captured action directly without caching it.
                    ModifierKt.labeledButton("\u0633\u0627\u062e\u062a\u0646 \u0628\u0627 \u0627\u06cc\u0646 \u0642\u0627\u0644\u0628", startBuildAction, PaddingKt.weighted(ColorScheme.DEFAULT, 1.0F), false, false, $composer, 390, 24);
                    // Ends the outer panel node opened after the gradient modifier was built.
                    $composer.endGroup(true);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                MutableState prefillOwnVideo = (MutableState) this.captureA;
                HomeConfig config = (HomeConfig) this.captureB;
                MutableState categoryFilter = (MutableState) this.captureC;
                ColumnScope $receiver = (ColumnScope) p1;
                Composer $composer = (Composer) p2;
                int $changed = (Integer) p3;
                $receiver.getClass();
                if ($composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    Modifier $this$defaultMinSize$iv = ShapeKt.padded(ColorScheme.DEFAULT, 16.0F, 0.0F, 16.0F, 12.0F, 2);
                    RememberedState painterFor = RememberUtils.remember(new ShapeParams(10.0F, true, new ErrorLog(11)), StateKeys.PAINTER_KEY, $composer, 6);
                    int hashForScope = Long.hashCode($composer.compositeKeyHash);
                    ModifierChain localMap3 = $composer.currentCompositionLocalScope();
                    Modifier moduleClass$default = ListUtils.resolve($composer, $this$defaultMinSize$iv);
                    LocalProvider.INSTANCE.getClass();
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(ThemeDefaults.TEXT_DEFAULTS);
                    } else {
                        $composer.useNode();
                    }
                    ComposerKt.set(StateKeys.SET_MEASURE_POLICY, $composer, painterFor);
                    ComposerKt.set(StateKeys.SET_DENSITY, $composer, localMap3);
                    ComposerKt.set(StateKeys.SET_LAYOUT_DIRECTION, $composer, hashForScope);
                    ComposerKt.emitEnd($composer);
                    ComposerKt.set(StateKeys.SET_MODIFIER, $composer, moduleClass$default);
                    String quickReply3 = "\u0628\u0647\u200c\u062c\u0627\u06cc\u0634 \u0648\u06cc\u062f\u06cc\u0648\u06cc \u062e\u0648\u062f\u0645";
                    // The toggle's setter is cached per state object and rebuilt only when
                    // prefillOwnVideo changes identity.
                    boolean remChecked = $composer.changed(prefillOwnVideo);
                    Object rememberKey = $composer.rememberedValue();
                    if (remChecked || rememberKey == SetterLambda.INSTANCE) {
                        rememberKey = new ToggleSetter(17, prefillOwnVideo);
                        $composer.updateRememberedValue(rememberKey);
                    }
                    ModifierKt.toggle(quickReply3, (BooleanFunction) rememberKey, PaddingKt.weighted(ColorScheme.DEFAULT, 1.0F), 0L, false, $composer, 390, 24);
                    // the category picker is only worth showing with more than one category
                    if (config.categories.size() > 1) {
                        $composer.startReplaceableGroup(862468919);
                        // One option is put in front of the config's categories. For example,
                        // three categories give a four-entry menu, with the added option first.
                        List preset3 = ListJoiner.concat(ListUtils.singletonOf(new LabeledOption("", "\u0647\u0645\u0647")), config.categories);
                        // The selection is read straight from the filter state, which must hold a
                        // String or null.
                        String str4 = (String) categoryFilter.getValue();
                        boolean isInvalidated6 = $composer.changed(categoryFilter);
                        Object ref$obj6 = $composer.rememberedValue();
                        if (isInvalidated6 || ref$obj6 == SetterLambda.INSTANCE) {
                            // The StateSetter writes back through the same categoryFilter and is
                            // rebuilt only when that state object changes.
                            ref$obj6 = new StateSetter(23, categoryFilter);
                            $composer.updateRememberedValue(ref$obj6);
                        }
                        ModifierKt.choiceMenu("\u06a9\u062f\u0627\u0645 \u0642\u0627\u0644\u0628\u200c\u0647\u0627", preset3, str4, (Callback) ref$obj6, PaddingKt.weighted(ColorScheme.DEFAULT, 1.0F), null, null, null, false, $composer, 24582, 992);
                        $composer.endGroup(false);
                    } else {
                        // This empty group, under its own key, keeps the two outcomes separate
                        // when the category count crosses 1.
                        $composer.startReplaceableGroup(862634211);
                        $composer.endGroup(false);
                    }
                    // Ends the box that holds the toggle and, when shown, the category menu.
                    $composer.endGroup(true);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                List labels = (List) this.captureB;
                Callback handler = (Callback) this.captureA;
                LinkedHashMap displayNames = (LinkedHashMap) this.captureC;
                FlowScope $receiver = (FlowScope) p1;
                Composer $composer = (Composer) p2;
                int $changed = (Integer) p3;
                $receiver.getClass();
                if ($composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    // Every label runs its own two remember blocks and its own node. The number of
                    // cached slots therefore grows with the list, and keeping the label order
                    // stable keeps each label paired with its own cached actions.
                    for (String item : (Iterable<String>) labels) {
                        Modifier $this$padded$iv = ModifierKt.widthIn(PaddingKt.insets(ColorScheme.DEFAULT, 48.0F, 0.0F, 2), DpKt.MIN_WIDTH);
                        // Each chip's background is the placeholder color at alpha 0.22, with the
                        // default shape. The default case uses 0.14 for its highlight.
                        Modifier $this$clipped$iv = BackgroundKt.backgroundColor(ColorUtils.withAlpha(0.22F, AppTheme.getCurrentTheme().placeholderColor), $this$padded$iv, ShapeKt.DEFAULT_SHAPE);
                        // A new ClickState is created on every pass, unlike the click action,
                        // which is cached.
                        ClickState clickState = new ClickState(0);
                        // The select action is rebuilt when the handler, the label list instance
                        // or the current item changes, so a chip never keeps the previous item.
                        boolean selectChanged = $composer.changed(handler) | $composer.changedInstance(labels) | $composer.changed(item);
                        Object selectAction = $composer.rememberedValue();
                        if (selectChanged || selectAction == SetterLambda.INSTANCE) {
                            selectAction = new SelectTemplateAction(handler, labels, item, 14);
                            $composer.updateRememberedValue(selectAction);
                        }
                        Modifier $this$rounded$iv = StateHolderScope.clickable($this$clipped$iv, false, null, clickState, (BooleanFunction) selectAction, 11);
                        boolean isInvalidated7 = $composer.changedInstance(displayNames);
                        boolean changedInstance$iv = isInvalidated7 | $composer.changed(item);
                        Object changed$iv$iv = $composer.rememberedValue();
                        if (changedInstance$iv || changed$iv$iv == SetterLambda.INSTANCE) {
                            // A second cached action binds the display-name map and the item. It
                            // is attached through Interaction.apply, in addition to the click
                            // handler.
                            changed$iv$iv = new ValueSetter(24, displayNames, item);
                            $composer.updateRememberedValue(changed$iv$iv);
                        }
                        Modifier $this$PreviewBadge = ShapeKt.padded(Interaction.apply($this$rounded$iv, false, (Callback) changed$iv$iv), 12.0F, 0.0F, 8.0F, 0.0F, 10);
                        StateKey directionState = StateKeys.LABEL_KEY;
                        ShapeParams painterFor4 = new ShapeParams(4.0F, true, new ErrorLog(11));
                        RowState rowState3 = Rows.remember(painterFor4, directionState, $composer, 54);
                        int hashForScope$iv = Long.hashCode($composer.compositeKeyHash);
                        ModifierChain localMap$iv = $composer.currentCompositionLocalScope();
                        Modifier moduleClass$defaultMklContainer$iv = ListUtils.resolve($composer, $this$PreviewBadge);
                        LocalProvider.INSTANCE.getClass();
                        $composer.startReusableNode();
                        if ($composer.inserting) {
                            $composer.createNode(ThemeDefaults.TEXT_DEFAULTS);
                        } else {
                            $composer.useNode();
                        }
                        ComposerKt.set(StateKeys.SET_MEASURE_POLICY, $composer, rowState3);
                        ComposerKt.set(StateKeys.SET_DENSITY, $composer, localMap$iv);
                        ComposerKt.set(StateKeys.SET_LAYOUT_DIRECTION, $composer, hashForScope$iv);
                        ComposerKt.emitEnd($composer);
                        ComposerKt.set(StateKeys.SET_MODIFIER, $composer, moduleClass$defaultMklContainer$iv);
                        // When the item has a display name it is shown; otherwise the raw item is
                        // used. For example, with the map {"a"→"Alpha"}, "a" shows "Alpha" and "b"
                        // shows "b".
                        String displayName = (String) displayNames.get(item);
                        String labelFor = displayName == null ? item : displayName;
                        AppStrings layoutLabelColor2 = (AppStrings) $composer.consume(LocalAppStrings.key);
                        TextStyleFactory pillHeightPx = layoutLabelColor2.hintStyle;
                        InfoText.show(labelFor, null, AppTheme.getCurrentTheme().iconColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, pillHeightPx, $composer, 0, 0, 131066);
                        // Each chip ends with a chevron drawn in the theme's divider color.
                        SelectedChipStyle dark2 = ButtonLabels.CHEVRON;
                        long lightValue = AppTheme.getCurrentTheme().dividerColor;
                        ButtonBar.render(dark2, null, PaddingKt.offset(ColorScheme.DEFAULT, 16.0F), lightValue, $composer, 432, 0);
                        // Closes this item's row node inside the loop, so each label opens and
                        // closes exactly one node.
                        $composer.endGroup(true);
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                List languages = (List) this.captureB;
                MutableState showLangDialog = (MutableState) this.captureA;
                MutableState langFilter = (MutableState) this.captureC;
                BoxScope $receiver = (BoxScope) p1;
                Composer $composer = (Composer) p2;
                int $changed = (Integer) p3;
                $receiver.getClass();
                // The header box is closed before the grid is built, so the grid is its sibling,
                // not its child.
                if ($composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    Modifier $this$padded$iv2 = ShapeKt.rounded(ColorScheme.DEFAULT, 16.0F, 0.0F, 2);
                    RememberedState painterFor5 = RememberUtils.remember(StateHolderScope.DEFAULT_SCOPE, StateKeys.PAINTER_KEY, $composer, 0);
                    int hashForScope2 = Long.hashCode($composer.compositeKeyHash);
                    ModifierChain localMap2 = $composer.currentCompositionLocalScope();
                    Modifier moduleClass$default2 = ListUtils.resolve($composer, $this$padded$iv2);
                    LocalProvider.INSTANCE.getClass();
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(ThemeDefaults.TEXT_DEFAULTS);
                    } else {
                        $composer.useNode();
                    }
                    ComposerKt.set(StateKeys.SET_MEASURE_POLICY, $composer, painterFor5);
                    ComposerKt.set(StateKeys.SET_DENSITY, $composer, localMap2);
                    ComposerKt.set(StateKeys.SET_LAYOUT_DIRECTION, $composer, hashForScope2);
                    ComposerKt.emitEnd($composer);
                    ComposerKt.set(StateKeys.SET_MODIFIER, $composer, moduleClass$default2);
                    AppStrings pad2 = (AppStrings) $composer.consume(LocalAppStrings.key);
                    TextStyleFactory it6 = pad2.titleStyle;
                    InfoText.show("\u0642\u0627\u0644\u0628\u0650 \u0632\u06cc\u0631\u0646\u0648\u06cc\u0633", null, AppTheme.getCurrentTheme().rippleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, it6, $composer, 6, 0, 131066);
                    AppStrings ellipsize2 = (AppStrings) $composer.consume(LocalAppStrings.key);
                    TextStyleFactory it7 = ellipsize2.captionStyle;
                    long noButtonsPill = AppTheme.getCurrentTheme().dividerColor;
                    // The caption gets a padded modifier and passes 131064 as its last flag value,
                    // where the title passes 131066 and no modifier.
                    InfoText.show("\u0631\u0648\u06cc \u0647\u0631 \u0642\u0627\u0644\u0628 \u0628\u0632\u0646 \u062a\u0627 \u0631\u0648\u06cc \u06a9\u0644\u0650 \u0648\u06cc\u062f\u06cc\u0648 \u0628\u0628\u06cc\u0646\u06cc\u200c\u0627\u0634.", ShapeKt.padded(ColorScheme.DEFAULT, 0.0F, 4.0F, 0.0F, 12.0F, 5), noButtonsPill, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, it7, $composer, 54, 0, 131064);
                    $composer.endGroup(true);
                    // group the items by category, keeping first-seen order
                    LinkedHashMap grid = new LinkedHashMap<>();
                    // The items are grouped by category while keeping first-seen order. For
                    // example, items with categories x, y, x give {x: [first, third], y:
                    // [second]}.
                    for (Object element$iv$iv$iv : languages) {
                        Object use = element$iv$iv$iv;
                        // Each element must be a LanguageItem. A null category is still allowed as
                        // a map key.
                        String category2 = ((LanguageItem) use).category;
                        Object group = grid.get(category2);
                        if (group == null) {
                            group = new ArrayList<>();
                            grid.put(category2, group);
                        }
                        ((List) group).add(use);
                    }
                    // The grid is laid out in two fixed columns.
                    FixedColumns columns = new FixedColumns(2);
                    Modifier $this$rounded$iv2 = Sizing.fill(PaddingKt.insets(PaddingKt.weighted(ColorScheme.DEFAULT, 1.0F), 0.0F, 620.0F, 1));
                    SpacingValue rounded2 = ShapeKt.spacing(24.0F, 2);
                    ShapeParams details22 = new ShapeParams(10.0F, true, new ErrorLog(11));
                    ShapeParams details23 = new ShapeParams(12.0F, true, new ErrorLog(11));
                    // The grid map is built anew on each pass of this branch. The ClickHandler is
                    // rebuilt when changedInstance reports the map changed or when showLangDialog
                    // changes. langFilter is not part of the check.
                    boolean isInvalidated8 = $composer.changedInstance(grid);
                    boolean remChecked2 = isInvalidated8 | $composer.changed(showLangDialog);
                    Object validateTemplate3 = $composer.rememberedValue();
                    if (remChecked2 || validateTemplate3 == SetterLambda.INSTANCE) {
                        validateTemplate3 = new ClickHandler((Object) grid, (Object) showLangDialog, (Object) langFilter, 0);
                        $composer.updateRememberedValue(validateTemplate3);
                    }
                    // Dialogs.show receives the columns, the fill modifier, 24 spacing and two
                    // ShapeParams (12, then 10). The cached ClickHandler supplies the grid's
                    // content from the grouped map.
                    Dialogs.show(columns, $this$rounded$iv2, null, rounded2, details23, details22, null, false, null, (Callback) validateTemplate3, $composer, 1772544, 916);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                String selectedLabel = (String) this.captureB;
                Callback onSelect = (Callback) this.captureC;
                MutableState previewFontStyle = (MutableState) this.captureA;
                BoxScope $receiver$iv = (BoxScope) p1;
                Composer $composer$iv = (Composer) p2;
                int $changed$iv = (Integer) p3;
                $receiver$iv.getClass();
                if ($composer$iv.shouldExecute($changed$iv & 1, ($changed$iv & 17) != 16)) {
                    // The options come from a static list shared across every instance.
                    List sync = TextColorOptions.colorOptions;
                    Iterator iterator$iv$iv = sync.iterator();
                    while (iterator$iv$iv.hasNext()) {
                        Object element$iv$iv = iterator$iv$iv.next();
                        LabeledOption it8 = (LabeledOption) element$iv$iv;
                        // Selection is decided by TextCompare.matches on the option's label and
                        // the captured label, not by equals.
                        boolean isSelected = TextCompare.matches(it8.label, selectedLabel);
                        Modifier $this$rounded$iv3 = ColorScheme.DEFAULT;
                        // Only the matching option gets a background: the placeholder color at
                        // alpha 0.14 on the default shape. The others keep the plain DEFAULT
                        // modifier.
                        if (isSelected) {
                            $this$rounded$iv3 = BackgroundKt.backgroundColor(ColorUtils.withAlpha(0.14F, AppTheme.getCurrentTheme().placeholderColor), $this$rounded$iv3, ShapeKt.DEFAULT_SHAPE);
                        }
                        Modifier modifier2 = $this$rounded$iv3;
                        // The row content is a keyed lambda that gets the option and its selection
                        // flag, so the row redraws its highlight when isSelected changes.
                        ConfigEntry key3 = ModifierKt.wrapKey(1213482991, new HighlightAction(6, it8, isSelected), $composer$iv);
                        boolean isInvalidated9 = $composer$iv.changed(onSelect);
                        // ChoiceAction is rebuilt when onSelect or the option instance changes.
                        // previewFontStyle is captured but not part of the check.
                        boolean changed$iv2 = isInvalidated9 | $composer$iv.changedInstance(it8);
                        Object changed$iv$iv2 = $composer$iv.rememberedValue();
                        if (changed$iv2 || changed$iv$iv2 == SetterLambda.INSTANCE) {
                            Object chooseAction = new ChoiceAction(onSelect, it8, previewFontStyle, 1);
                            $composer$iv.updateRememberedValue(chooseAction);
                            changed$iv$iv2 = chooseAction;
                        }
                        // A second keyed lambda wraps a PredicateFn for the same option. It is
                        // passed as the row's fourth argument, next to the highlight modifier.
                        ChoiceRow.show(key3, (BooleanFunction) changed$iv$iv2, modifier2, ModifierKt.wrapKey(1573479282, new PredicateFn(20, it8), $composer$iv), null, false, null, null, $composer$iv, 3078, 496);
                    }
                } else {
                    // Skipping leaves the previously emitted rows in place, with their cached
                    // actions untouched.
                    $composer$iv.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
