/*
 * Bundles thirty behaviours behind one three-argument invoke, picked by the key fixed at
 * construction; that key is the only state, and no branch shares anything with another. Key 0
 * turns a modifier into one that carries a bring-into-view requester, a boolean state and an
 * effect keyed on the keyboard's bottom inset. Keys 1 to 3 are layout blocks that measure a child
 * under the parent's constraints and return a layout result. Every other key reads a composer and
 * an int flag word, then either emits content, invokes a passed-in function or skips its group.
 */
package unnamed;

import java.util.WeakHashMap;
import kotlin.Unit;

public final class ComposableLambdaImpl implements Action3 {

    // Selects which of the merged lambda bodies invoke runs.
    public final int key;

    /**
     * Any int is accepted; keys outside 0 to 28, negatives included, fall to the default branch.
     */
    public ComposableLambdaImpl(int key) {
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier thenIf;
        switch (this.key) {
            case 0:
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                // Paired with the end(false) call just before the return; both must stay on the
                // same path through this branch.
                composer.startReplaceGroup(-943052725);
                Object nextSlot = composer.nextSlot();
                Object empty = DefaultSpecHolder.empty;
                // EMPTY marks a slot never written, so the requester is created once on first
                // composition and reused on every recomposition after.
                if (nextSlot == empty) {
                    nextSlot = new BringIntoViewRequester();
                    composer.updateValue(nextSlot);
                }
                final BringIntoViewRequester tracker = (BringIntoViewRequester) nextSlot;
                // Second slot holds a boolean state that starts at false; like the requester it is
                // created once, then read as an effect key and handed to the toggle callback.
                Object nextSlot2 = composer.nextSlot();
                if (nextSlot2 == empty) {
                    nextSlot2 = ComposerHelpers.stateOf(Boolean.FALSE);
                    composer.updateValue(nextSlot2);
                }
                MutableState2 mutableState2 = (MutableState2) nextSlot2;
                WeakHashMap cache = WindowInsetsHolder.viewMap;
                // Only the bottom value of this ime inset is used below.
                ViewWindowInsets owner = WindowInsetsHolder.current(composer).ime;
                Density density = (Density) composer.consume(CompositionLocals.density);
                // The keyboard's bottom inset in pixels (0 while it is hidden); the density read
                // just above is consumed but not otherwise used here.
                final int value = owner.getBottom();
                // Current boolean from the second slot; it is one of the two keys passed to
                // runEffect below.
                Boolean shown = (Boolean) mutableState2.getValue();
                // Uses the non-short-circuit | so both changed checks run on every pass, even when
                // the first already reports a change; with || the second comparison would be
                // skipped.
                boolean changed = composer.changed(value) | composer.changedInstance(tracker);
                // Third slot holds the effect object; unlike the first two slots it can be
                // replaced, not only created.
                Object nextSlot3 = composer.nextSlot();
                // The effect object is rebuilt whenever the keyboard inset or the requester instance
                // changes, so it never captures a stale value.
                if (changed || nextSlot3 == empty) {
                    // Captures this pass's inset, requester and state, plus a null fourth
                    // argument.
                    nextSlot3 = new StateEffect(value, tracker, mutableState2, null);
                    composer.updateValue(nextSlot3);
                }
                // The effect is keyed on both the focused flag and the keyboard inset, so a change to
                // either one restarts it.
                CloseableKt.runEffect(shown, Integer.valueOf(value), (SuspendFunction) nextSlot3, composer);
                // Attaches the requester to the incoming modifier; the callback is chained after
                // it, so the returned modifier carries both in that order.
                Modifier withTracker = TextStyles.withTracker(modifier, tracker);
                Object nextSlot4 = composer.nextSlot();
                // Built once around the same state object the effect receives; since that state
                // slot is never replaced, the callback and the effect keep sharing one state.
                if (nextSlot4 == empty) {
                    nextSlot4 = new ToggleCallback(0, mutableState2);
                    composer.updateValue(nextSlot4);
                }
                // Key 0 returns this chained modifier; the requester, state, effect and callback
                // all live in slots across passes.
                thenIf = CoroutineBuildersKt.withCallback(withTracker, (Callback) nextSlot4);
                composer.end(false);
                return thenIf;
            case 1:
                LayoutDirectionProvider layoutDirectionProvider = (LayoutDirectionProvider) obj;
                MeasurableSource measurableSource = (MeasurableSource) obj2;
                ParentData parentData = (ParentData) obj3;
                int inset = layoutDirectionProvider.toPixels(10.0f);
                long constraints = parentData.constraints;
                // The inset applies on both sides, hence the doubling: if toPixels returns 20,
                // doubleInset is 40, and a child measured 300 wide is reported 260 wide.
                int doubleInset = inset * 2;
                // measure with room for the inset on both sides
                MeasuredPlaceable placeable = measurableSource.measure(Constraints.offset(constraints, doubleInset, 0));
                int height = placeable.height;
                // Reports the child's measured width minus both insets and keeps its height;
                // TranslateAction gets the single inset, the placeable and 1 as its second
                // argument, where case 2 passes 0.
                return layoutDirectionProvider.layout(placeable.width - doubleInset, height, PlacementAlignment.INSTANCE, new TranslateAction(inset, 1, placeable));
            case 2:
                LayoutDirectionProvider layoutDirectionProvider2 = (LayoutDirectionProvider) obj;
                MeasurableSource measurableSource2 = (MeasurableSource) obj2;
                ParentData parentData2 = (ParentData) obj3;
                int inset2 = layoutDirectionProvider2.toPixels(10.0f);
                long constraints2 = parentData2.constraints;
                int doubleInset2 = inset2 * 2;
                // Vertical counterpart of case 1: the constraints are offset by doubleInset on the
                // height axis instead, and the width passes through.
                MeasuredPlaceable placeable2 = measurableSource2.measure(Constraints.offset(constraints2, 0, doubleInset2));
                // With an inset of 20 px and a child measured 200 tall, the reported height is
                // 160.
                int height2 = placeable2.height - doubleInset2;
                return layoutDirectionProvider2.layout(placeable2.width, height2, PlacementAlignment.INSTANCE, new TranslateAction(inset2, 0, placeable2));
            case 3:
                LayoutDirectionProvider layoutDirectionProvider3 = (LayoutDirectionProvider) obj;
                // Measures with the parent constraints unchanged and reports the child's own size,
                // leaving placement to the SwitchFunction and SizeFunction handed to layoutBlock;
                // no inset applies here.
                MeasuredPlaceable placeable3 = ((MeasurableSource) obj2).measure(((ParentData) obj3).constraints);
                int i2 = placeable3.width;
                int i3 = placeable3.height;
                SwitchFunction switchFunction = new SwitchFunction(1);
                SizeFunction sizeFunction = new SizeFunction(placeable3, 3);
                return layoutDirectionProvider3.layoutBlock(i2, i3, PlacementAlignment.INSTANCE, switchFunction, sizeFunction);
            case 4:
                ComposeOwner composeOwner = (ComposeOwner) obj;
                Composer composer2 = (Composer) obj2;
                int flags = (Integer) obj3;
                // Flag bit 1 is the first argument; the second is false only when bit 16 is set
                // and bit 1 clear, e.g. flags 16 gives 16 & 0x11 = 16 and flags 17 gives 17. When
                // shouldExecute returns false the group is skipped instead of emitting content.
                if (composer2.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // The style comes from the theme local through composer.consume, while the
                    // color comes from the static ThemePresets getter, so the two are read from
                    // separate sources.
                    TextStyle bodyStyle = ((ThemeState) composer2.consume(ThemeKey.KEY)).bodyStyle;
                    // Fixed label in the theme's text color with the body style.
                    TextComposable.render("هنوز چیزی ثبت نشده است.", null, ThemePresets.getCurrentTheme().textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer2, 6, 0, 131066);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                ComposeOwner composeOwner2 = (ComposeOwner) obj;
                Composer composer3 = (Composer) obj2;
                int flags2 = (Integer) obj3;
                if (composer3.shouldExecute(flags2 & 1, (flags2 & 0x11) != 16)) {
                    // Row policy built from ShapeParams(10, true, ...) and the row alignment key;
                    // it is stored on the node below.
                    RowPolicy stateBox = RowHelper.rowPolicy(new ShapeParams(10.0f, true, new Logger2(11)), CompositionKeys.rowAlignment, composer3, 54);
                    // Folds the 64-bit compound key hash into an int (high half XOR low half) so
                    // it can be stored on the node as a boxed Integer.
                    int uniqueKey = Long.hashCode(composer3.compoundKeyHash);
                    PersistentHashMap currentLocalMap = composer3.currentLocalMap();
                    Modifier resolve = CollectionUtils2.materialize(composer3, ModifierCompanion.INSTANCE);
                    // Node sequence: startNode, then createNode while the composer is inserting or
                    // useNode otherwise, then the setters, then the children, then end(true); the
                    // setters act on the node chosen here.
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(LayoutNode.CONSTRUCTOR);
                    } else {
                        composer3.useNode();
                    }
                    // Copies the row policy, the local map and the hash onto the current node,
                    // then checkNode runs before the modifier is set.
                    ComposerHelpers.set(CompositionKeys.SET_STATE, composer3, stateBox);
                    ComposerHelpers.set(CompositionKeys.SET_LOCALS, composer3, currentLocalMap);
                    ComposerHelpers.set(CompositionKeys.SET_HASH, composer3, Integer.valueOf(uniqueKey));
                    ComposerHelpers.checkNode(composer3);
                    ComposerHelpers.set(CompositionKeys.SET_MODIFIER, composer3, resolve);
                    // Row children: a 16-unit spinner in the theme's secondary color, then a
                    // body-style label in the text color.
                    ProgressIndicators.CircularProgress(SizeModifiers.size(ModifierCompanion.INSTANCE, 16.0f), ThemePresets.getCurrentTheme().secondaryColor, 2.0f, 0L, 0, 0.0f, composer3, 0);
                    TextStyle bodyStyle2 = ((ThemeState) composer3.consume(ThemeKey.KEY)).bodyStyle;
                    TextComposable.render("دارم جواب را آماده می\u200cکنم…", null, ThemePresets.getCurrentTheme().textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle2, composer3, 6, 0, 131066);
                    // Closes the node opened by startNode; the node and its children are emitted
                    // only when shouldExecute passed.
                    composer3.end(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                SuspendFunction suspendFunction = (SuspendFunction) obj;
                Composer composer4 = (Composer) obj2;
                int flags3 = (Integer) obj3;
                // When neither bit 2 nor bit 4 is set, one of them is added: 4 if changedInstance
                // reports a change, otherwise 2.
                if ((flags3 & 6) == 0) {
                    flags3 |= composer4.changedInstance(suspendFunction) ? 4 : 2;
                }
                // The second argument is false only when bits 16 and 2 are set and bit 1 is clear:
                // flags 16 with an unchanged function becomes 18, and 18 & 0x13 = 18, so it may
                // skip; a changed function gives 20, and 20 & 0x13 = 16, so it runs.
                if (composer4.shouldExecute(flags3 & 1, (flags3 & 0x13) != 18)) {
                    // Forwards only bits 2, 4 and 8 (flags & 14) to the wrapped function, so with
                    // flags 20 it receives 4.
                    suspendFunction.invoke(composer4, Integer.valueOf(flags3 & 14));
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                // Same body as case 6: the function is invoked with the masked flags or the group
                // is skipped.
                SuspendFunction suspendFunction2 = (SuspendFunction) obj;
                Composer composer5 = (Composer) obj2;
                int flags4 = (Integer) obj3;
                if ((flags4 & 6) == 0) {
                    flags4 |= composer5.changedInstance(suspendFunction2) ? 4 : 2;
                }
                if (composer5.shouldExecute(flags4 & 1, (flags4 & 0x13) != 18)) {
                    suspendFunction2.invoke(composer5, Integer.valueOf(flags4 & 14));
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                ModuleContext moduleContext = (ModuleContext) obj;
                Composer composer6 = (Composer) obj2;
                int flags5 = (Integer) obj3;
                if (composer6.shouldExecute(flags5 & 1, (flags5 & 0x11) != 16)) {
                    // Emits one fixed label with no modifier and no explicit style, in the
                    // secondary color; keys 9, 12 to 17, 21 to 24, 27 and 28 follow the same
                    // shape, varying only the text and whether the color is secondary, text or
                    // accent.
                    TextComposable.render("شروع کن", null, ThemePresets.getCurrentTheme().secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262138);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                ModuleContext moduleContext2 = (ModuleContext) obj;
                Composer composer7 = (Composer) obj2;
                int flags6 = (Integer) obj3;
                if (composer7.shouldExecute(flags6 & 1, (flags6 & 0x11) != 16)) {
                    // Keys 13, 14, 22 and 24 render this same text in the same color.
                    TextComposable.render("نه", null, ThemePresets.getCurrentTheme().textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262138);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                ComposeOwner composeOwner3 = (ComposeOwner) obj;
                Composer composer8 = (Composer) obj2;
                int flags7 = (Integer) obj3;
                if (composer8.shouldExecute(flags7 & 1, (flags7 & 0x11) != 16)) {
                    // Caption-style label; unlike case 4 it passes a padding modifier whose only
                    // non-zero value is 8.
                    TextStyle captionStyle = ((ThemeState) composer8.consume(ThemeKey.KEY)).captionStyle;
                    long textColor3 = ThemePresets.getCurrentTheme().textColor;
                    TextComposable.render("گفتگوهای قبلی", TextStyles.padding(ModifierCompanion.INSTANCE, 0.0f, 8.0f, 0.0f, 0.0f, 13), textColor3, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer8, 54, 0, 131064);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                ComposeOwner composeOwner4 = (ComposeOwner) obj;
                Composer composer9 = (Composer) obj2;
                int flags8 = (Integer) obj3;
                if (composer9.shouldExecute(flags8 & 1, (flags8 & 0x11) != 16)) {
                    long textColor4 = ThemePresets.getCurrentTheme().textColor;
                    TextStyle bodyStyle4 = ((ThemeState) composer9.consume(ThemeKey.KEY)).bodyStyle;
                    // Body-style label padded by 8 through the padded helper; the default branch
                    // draws a sibling label with the same layout.
                    TextComposable.render("مدلی با این جستجو نیست", TextStyles.padded(ModifierCompanion.INSTANCE, 8.0f), textColor4, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle4, composer9, 54, 0, 131064);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                ModuleContext moduleContext3 = (ModuleContext) obj;
                Composer composer10 = (Composer) obj2;
                int flags9 = (Integer) obj3;
                if (composer10.shouldExecute(flags9 & 1, (flags9 & 0x11) != 16)) {
                    // Same text and color as key 23.
                    TextComposable.render("ذخیره", null, ThemePresets.getCurrentTheme().secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262138);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                ModuleContext moduleContext4 = (ModuleContext) obj;
                Composer composer11 = (Composer) obj2;
                int flags10 = (Integer) obj3;
                if (composer11.shouldExecute(flags10 & 1, (flags10 & 0x11) != 16)) {
                    TextComposable.render("نه", null, ThemePresets.getCurrentTheme().textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262138);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                ModuleContext moduleContext5 = (ModuleContext) obj;
                Composer composer12 = (Composer) obj2;
                int flags11 = (Integer) obj3;
                if (composer12.shouldExecute(flags11 & 1, (flags11 & 0x11) != 16)) {
                    TextComposable.render("نه", null, ThemePresets.getCurrentTheme().textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262138);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                ModuleContext moduleContext6 = (ModuleContext) obj;
                Composer composer13 = (Composer) obj2;
                int flags12 = (Integer) obj3;
                if (composer13.shouldExecute(flags12 & 1, (flags12 & 0x11) != 16)) {
                    TextComposable.render("رفتن به ساخت ویدیو", null, ThemePresets.getCurrentTheme().secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262138);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                ModuleContext moduleContext7 = (ModuleContext) obj;
                Composer composer14 = (Composer) obj2;
                int flags13 = (Integer) obj3;
                if (composer14.shouldExecute(flags13 & 1, (flags13 & 0x11) != 16)) {
                    TextComposable.render("نه\u060c همین\u200cجا بپرس", null, ThemePresets.getCurrentTheme().textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262138);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                ModuleContext moduleContext8 = (ModuleContext) obj;
                Composer composer15 = (Composer) obj2;
                int flags14 = (Integer) obj3;
                if (composer15.shouldExecute(flags14 & 1, (flags14 & 0x11) != 16)) {
                    TextComposable.render("فهمیدم", null, ThemePresets.getCurrentTheme().secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262138);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                BurnStyle burnStyle = (BurnStyle) obj;
                Composer composer16 = (Composer) obj2;
                int flags15 = (Integer) obj3;
                // Same flag fill-in as case 6, but decided by changedValue on the style.
                if ((flags15 & 6) == 0) {
                    flags15 |= composer16.changedValue(burnStyle) ? 4 : 2;
                }
                if (composer16.shouldExecute(flags15 & 1, (flags15 & 0x13) != 18)) {
                    // Chains a width call with 0 and BurnStyle.SIZE, full height at fraction 1.0,
                    // then a height of BurnStyle.PADDING, and fills the result with
                    // burnStyle.brush.
                    Modifier imePadding = SizeModifiers.height(SizeModifiers.fillMaxHeight(TextStyles.width(ModifierCompanion.INSTANCE, 0.0f, BurnStyle.SIZE, 1), 1.0f), BurnStyle.PADDING);
                    Boxes.draw(Backgrounds.brushed(imePadding, burnStyle.brush), composer16, 0);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                Object shimmerHolder = obj;
                Composer composer17 = (Composer) obj2;
                int flags16 = (Integer) obj3;
                if (composer17.shouldExecute(flags16 & 1, (flags16 & 0x11) != 16)) {
                    // A 48 by 84 box filled with a linear gradient of the secondary color whose
                    // alpha steps 0.55, 0.18, 0; case 20 draws the mirror order 0, 0.18, 0.55.
                    Modifier shimmerSize = SizeModifiers.height(SizeModifiers.width(ModifierCompanion.INSTANCE, 48.0f), 84.0f);
                    ColorUtils[] colors = new ColorUtils[3];
                    long withAlpha = ColorUtils.withAlpha(0.55f, ThemePresets.getCurrentTheme().secondaryColor);
                    // Each stop wraps the long returned by withAlpha.
                    colors[0] = new ColorUtils(withAlpha);
                    long withAlpha2 = ColorUtils.withAlpha(0.18f, ThemePresets.getCurrentTheme().secondaryColor);
                    colors[1] = new ColorUtils(withAlpha2);
                    long withAlpha3 = ColorUtils.withAlpha(0.0f, ThemePresets.getCurrentTheme().secondaryColor);
                    colors[2] = new ColorUtils(withAlpha3);
                    // The gradient takes the three stops with 0, 0 and 14 as its remaining
                    // arguments, and case 20 makes the same call, so the two boxes differ only in
                    // stop order.
                    Boxes.draw(Backgrounds.brushed(shimmerSize, ConcurrencyLimiter.linearGradient(CollectionUtils2.colorsOf(colors), 0.0f, 0.0f, 14)), composer17, 0);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                Object shimmerHolder2 = obj;
                Composer composer18 = (Composer) obj2;
                int flags17 = (Integer) obj3;
                if (composer18.shouldExecute(flags17 & 1, (flags17 & 0x11) != 16)) {
                    Modifier shimmerSize2 = SizeModifiers.height(SizeModifiers.width(ModifierCompanion.INSTANCE, 48.0f), 84.0f);
                    ColorUtils[] colors2 = new ColorUtils[3];
                    long withAlpha4 = ColorUtils.withAlpha(0.0f, ThemePresets.getCurrentTheme().secondaryColor);
                    colors2[0] = new ColorUtils(withAlpha4);
                    long withAlpha5 = ColorUtils.withAlpha(0.18f, ThemePresets.getCurrentTheme().secondaryColor);
                    colors2[1] = new ColorUtils(withAlpha5);
                    long withAlpha6 = ColorUtils.withAlpha(0.55f, ThemePresets.getCurrentTheme().secondaryColor);
                    colors2[2] = new ColorUtils(withAlpha6);
                    Boxes.draw(Backgrounds.brushed(shimmerSize2, ConcurrencyLimiter.linearGradient(CollectionUtils2.colorsOf(colors2), 0.0f, 0.0f, 14)), composer18, 0);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                ModuleContext moduleContext9 = (ModuleContext) obj;
                Composer composer19 = (Composer) obj2;
                int flags18 = (Integer) obj3;
                // Label in the accent color, the only branch here that uses it.
                if (composer19.shouldExecute(flags18 & 1, (flags18 & 0x11) != 16)) {
                    TextComposable.render("پاک کن", null, ThemePresets.getCurrentTheme().accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262138);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                ModuleContext moduleContext10 = (ModuleContext) obj;
                Composer composer20 = (Composer) obj2;
                int flags19 = (Integer) obj3;
                if (composer20.shouldExecute(flags19 & 1, (flags19 & 0x11) != 16)) {
                    TextComposable.render("نه", null, ThemePresets.getCurrentTheme().textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262138);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                ModuleContext moduleContext11 = (ModuleContext) obj;
                Composer composer21 = (Composer) obj2;
                int flags20 = (Integer) obj3;
                if (composer21.shouldExecute(flags20 & 1, (flags20 & 0x11) != 16)) {
                    TextComposable.render("ذخیره", null, ThemePresets.getCurrentTheme().secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262138);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                ModuleContext moduleContext12 = (ModuleContext) obj;
                Composer composer22 = (Composer) obj2;
                int flags21 = (Integer) obj3;
                if (composer22.shouldExecute(flags21 & 1, (flags21 & 0x11) != 16)) {
                    TextComposable.render("نه", null, ThemePresets.getCurrentTheme().textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262138);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                ComposeOwner composeOwner5 = (ComposeOwner) obj;
                Composer composer23 = (Composer) obj2;
                int flags22 = (Integer) obj3;
                if (composer23.shouldExecute(flags22 & 1, (flags22 & 0x11) != 16)) {
                    TextStyle labelStyle = ((ThemeState) composer23.consume(ThemeKey.KEY)).labelStyle;
                    long textColor5 = ThemePresets.getCurrentTheme().textColor;
                    // Label-style text padded by 24 through the same helper that case 11 and the
                    // default branch use.
                    TextComposable.render("فعلاً قالبی نیست؛ ویدیوی خودت را بده", TextStyles.padded(ModifierCompanion.INSTANCE, 24.0f), textColor5, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer23, 54, 0, 131064);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                ComposeOwner composeOwner6 = (ComposeOwner) obj;
                Composer composer24 = (Composer) obj2;
                int flags23 = (Integer) obj3;
                if (composer24.shouldExecute(flags23 & 1, (flags23 & 0x11) != 16)) {
                    // Emits only a spacer 12 units tall, with no text.
                    ItemsFetcher.spacer(composer24, SizeModifiers.height(ModifierCompanion.INSTANCE, 12.0f));
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                ModuleContext moduleContext13 = (ModuleContext) obj;
                Composer composer25 = (Composer) obj2;
                int flags24 = (Integer) obj3;
                if (composer25.shouldExecute(flags24 & 1, (flags24 & 0x11) != 16)) {
                    TextComposable.render("امتیاز می\u200cدهم", null, ThemePresets.getCurrentTheme().secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262138);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                ModuleContext moduleContext14 = (ModuleContext) obj;
                Composer composer26 = (Composer) obj2;
                int flags25 = (Integer) obj3;
                if (composer26.shouldExecute(flags25 & 1, (flags25 & 0x11) != 16)) {
                    // Pairs with key 27 in the text color, the same secondary and text split seen
                    // in keys 8 and 9, 12 and 13, and 23 and 24.
                    TextComposable.render("حالا نه", null, ThemePresets.getCurrentTheme().textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262138);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Reached for key 29 and any other value outside 0 to 28; it mirrors case 11 with
                // different text.
                ComposeOwner composeOwner7 = (ComposeOwner) obj;
                Composer composer27 = (Composer) obj2;
                int flags26 = (Integer) obj3;
                if (composer27.shouldExecute(flags26 & 1, (flags26 & 0x11) != 16)) {
                    long textColor6 = ThemePresets.getCurrentTheme().textColor;
                    TextStyle bodyStyle6 = ((ThemeState) composer27.consume(ThemeKey.KEY)).bodyStyle;
                    TextComposable.render("مدلی با این فیلتر نیست", TextStyles.padded(ModifierCompanion.INSTANCE, 8.0f), textColor6, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle6, composer27, 54, 0, 131064);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
