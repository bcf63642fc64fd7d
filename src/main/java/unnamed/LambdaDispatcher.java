/*
 * Packs many small two-argument callbacks into one SuspendFunction class. kind, fixed at
 * construction, selects a branch of invoke, and target is the single captured value that branch
 * casts to its own type. Most branches are composable content blocks: they receive a Composer and
 * a changed-flags Integer, then either emit UI, delegate to another composable, or skip the group.
 * Other branches handle scroll velocity, rectangle hit tests, saved state, modifier
 * materialization, event dispatch and bottom-sheet anchors. The argument types depend on kind, so
 * a mismatched pairing fails with ClassCastException.
 */
package unnamed;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import unnamed.bounds.ThrowHelper;

public final class LambdaDispatcher implements SuspendFunction {
    /**
     * Values 0 through 28 each have their own branch; any other value falls to the sheet-anchor
     * default.
     */
    public final int kind;
    public final Object target;

    public LambdaDispatcher(Object target, int flags, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public LambdaDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // These locals are shared by the branches. unit is returned by branches with no value,
        // result stays null unless a branch sets it, and center, nodeFactory and index serve
        // several branches.
        int kind = this.kind;
        NodeFactory nodeFactory = LayoutNode.CONSTRUCTOR;
        Object result = null;
        CenterAlignment center = CenterAlignment.instance;
        int index = 0;
        Unit unit = Unit.INSTANCE;
        Object captured = this.target;
        switch (kind) {
            case 0:
                ContentBlock contentBlock = (ContentBlock) captured;
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                // Bit 0 of the flags is passed as is, and the second argument is whether the low
                // two bits differ from 2. So flags 5 give (1, true) while 6 give (0, false). When
                // shouldExecute refuses, skipToGroupEnd moves the composer past this group instead
                // of emitting it. Later branches repeat this test.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    contentBlock.render(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                ScrollView scrollView = (ScrollView) captured;
                float floatValue = ((Float) first).floatValue();
                float floatValue2 = ((Float) second).floatValue();
                // Launches a VelocityCoroutine with both velocities in the scroll view's coroutine
                // scope and returns TRUE at once, without waiting for it.
                CoroutineBuildersKt.launch(scrollView.getCoroutineScope(), null, new VelocityCoroutine(scrollView, floatValue, floatValue2, null), 3);
                return Boolean.TRUE;
            case 2:
                FormDetails marketDetails = (FormDetails) captured;
                UiComposer composer2 = (UiComposer) first;
                ((Integer) second).getClass();
                MarketSections.DetailsCard(marketDetails, composer2, ComposeUtils.updateChangedFlags(1));
                return unit;
            case 3:
                ThrowHelper throwHelper = (ThrowHelper) captured;
                RectF rectF = (RectF) first;
                RectF rectF2 = (RectF) second;
                // Both rectangles are converted before testing. A helper of kind 10 asks whether
                // they overlap; any other kind asks whether the second contains the first's
                // center.
                BoundsRect firstBounds = SetKt.toBoundsRect(rectF);
                BoundsRect secondBounds = SetKt.toBoundsRect(rectF2);
                int helperKind = throwHelper.kind;
                switch (helperKind) {
                    case 10:
                        return Boolean.valueOf(firstBounds.overlaps(secondBounds));
                    default:
                        return Boolean.valueOf(secondBounds.contains(firstBounds.center()));
                }
            case 4:
                TextLabel textLabel = (TextLabel) captured;
                Composer composer3 = (Composer) first;
                int intValue2 = ((Integer) second).intValue();
                if (composer3.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    TextComposable.Text(textLabel.text, null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 5:
                PageSection response = (PageSection) captured;
                Composer composer4 = (Composer) first;
                int intValue3 = ((Integer) second).intValue();
                if (composer4.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // The body is passed through isolateLatin before display, styled with the
                    // current theme's title style and primary text color.
                    String words = SupportChatScreens.isolateLatin(response.body);
                    ThemeState themeState = (ThemeState) composer4.consume(ThemeKey.current);
                    BooleanHolder booleanHolder = themeState.titleStyle;
                    TextComposable.Text(words, null, ThemePresets.getCurrentTheme().primaryTextColor, 0, null, null, 0, null, 0, 0, false, 0, 0, booleanHolder, composer4, 0, 0, 131066);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 6:
                LayoutStateHolder holder = (LayoutStateHolder) captured;
                SaveScope scope = (SaveScope) first;
                Long value = (Long) second;
                // Returns the Long only when canRestore accepts it for this holder; otherwise the
                // result stays null.
                if (LayoutStateSaving.canRestore(holder, value.longValue())) {
                    result = value;
                }
                return result;
            case 7:
                DebateMessage debateEntry = (DebateMessage) captured;
                Composer composer5 = (Composer) first;
                ((Integer) second).getClass();
                DebateScreen.ShowEntry(debateEntry, composer5, ComposeUtils.updateChangedFlags(1));
                return unit;
            case 8:
                long maxCost = ((CostEstimate) captured).maxCost;
                Composer composer6 = (Composer) first;
                int intValue4 = ((Integer) second).intValue();
                if (composer6.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    Logger2 logger2 = new Logger2(11);
                    PaintResult paintResult = PainterFactory.create(new ShapeParams(8.0f, true, logger2), CompositionKeys.startAlignment, composer6, 6);
                    // The node setup that follows starts a reusable node. It creates the node when
                    // the composer is inserting and reuses the existing one otherwise. It then
                    // sets measure policy, locals, key hash and materialized modifier in that
                    // order, and the final end(true) closes the node.
                    int keyHash = Long.hashCode(composer6.compoundKeyHash);
                    PersistentHashMap locals = composer6.currentLocals();
                    Modifier materialized = CollectionUtils2.materializeModifier(composer6, center);
                    Logger.companion.getClass();
                    composer6.startReusableNode();
                    if (composer6.inserting) {
                        // createNode builds a new node with LayoutNode.CONSTRUCTOR; the useNode
                        // branch keeps the node already at this position.
                        composer6.createNode(nodeFactory);
                    } else {
                        composer6.useNode();
                    }
                    ComposerHelpers.set(CompositionKeys.setMeasurePolicy, composer6, paintResult);
                    ComposerHelpers.set(CompositionKeys.setLocals, composer6, locals);
                    Integer valueOf = Integer.valueOf(keyHash);
                    ComposerHelpers.set(CompositionKeys.setKeyHash, composer6, valueOf);
                    ComposerHelpers.updateKeyHash(composer6);
                    ComposerHelpers.set(CompositionKeys.setModifier, composer6, materialized);
                    CostEstimate costEstimate = (CostEstimate) captured;
                    long minCost = costEstimate.minCost;
                    // The text is a fixed prefix plus one amount when maxCost is not above
                    // minCost, or plus both amounts joined by a fixed separator when it is.
                    // minCost 100 with maxCost 300 shows both; minCost 300 with maxCost 300 or 200
                    // shows only maxCost.
                    String range = maxCost > minCost
                            ? "\u062d\u062f\u0648\u062f\u0650 " + NumberFormatter.formatAmount(minCost) + " \u062a\u0627 " + NumberFormatter.formatAmount(maxCost)
                            : "\u062d\u062f\u0648\u062f\u0650 ".concat(NumberFormatter.formatAmount(maxCost));
                    ThemeState themeState2 = (ThemeState) composer6.consume(ThemeKey.current);
                    BooleanHolder booleanHolder2 = themeState2.headlineStyle;
                    TextComposable.Text(range, null, ThemePresets.getCurrentTheme().primaryTextColor, 0, null, null, 0, null, 0, 0, false, 0, 0, booleanHolder2, composer6, 0, 0, 131066);
                    BooleanHolder booleanHolder3 = ((ThemeState) composer6.consume(ThemeKey.current)).bodyStyle;
                    TextComposable.Text("\u062a\u0627 \u067e\u0627\u06cc\u0627\u0646\u0650 \u0628\u062d\u062b \u0628\u06cc\u0634\u062a\u0631\u06cc\u0646 \u0645\u0628\u0644\u063a \u06a9\u0646\u0627\u0631 \u06af\u0630\u0627\u0634\u062a\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f \u0648 \u062f\u0631 \u0622\u062e\u0631 \u0641\u0642\u0637 \u0647\u0645\u0627\u0646\u200c\u0642\u062f\u0631 \u06a9\u0647 \u0648\u0627\u0642\u0639\u0627\u064b \u062e\u0631\u062c \u0634\u062f \u06a9\u0645 \u0645\u06cc\u200c\u0634\u0648\u062f.", null, ThemePresets.getCurrentTheme().secondaryTextColor, 0, null, null, 0, null, 0, 0, false, 0, 0, booleanHolder3, composer6, 6, 0, 131066);
                    Number number = costEstimate.balance;
                    // The two replace-group keys differ, so the composer can tell the empty branch
                    // from the balance branch when balance switches between null and a number.
                    // end(false) then closes whichever group was opened.
                    if (number == null) {
                        composer6.startReplaceGroup(1591733234);
                    } else {
                        composer6.startReplaceGroup(1591733235);
                        String balanceText = "\u0645\u0648\u062c\u0648\u062f\u06cc: ".concat(NumberFormatter.formatBalance(number.longValue()));
                        ThemeState themeState3 = (ThemeState) composer6.consume(ThemeKey.current);
                        BooleanHolder booleanHolder4 = themeState3.captionStyle;
                        TextComposable.Text(balanceText, null, ThemePresets.getCurrentTheme().secondaryTextColor, 0, null, null, 0, null, 0, 0, false, 0, 0, booleanHolder4, composer6, 0, 0, 131066);
                    }
                    composer6.end(false);
                    // Closes the reusable node, which must come after the inner replace group is
                    // closed.
                    composer6.end(true);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 9:
                ContentBlock slotContent = (ContentBlock) captured;
                Composer composer7 = (Composer) first;
                ((Integer) second).getClass();
                // Unlike case 0, which renders with 0 and only when shouldExecute allows, this
                // branch and cases 15, 20 and 28 always render with updateChangedFlags(1).
                slotContent.render(ComposeUtils.updateChangedFlags(1), composer7);
                return unit;
            case 10:
                Composer composer8 = (Composer) captured;
                Modifier modifier = (Modifier) first;
                Modifier element = (ModifierElement) second;
                // Takes the accumulated modifier and one element. A ComposedModifier is replaced
                // by the modifier its three-argument factory builds for this composer, which is
                // itself materialized. The element is then appended with then.
                if (element instanceof ComposedModifier) {
                    Action3 action3 = ((ComposedModifier) element).factory;
                    // The arity check runs before the call, so a factory that is not a
                    // three-argument function fails here rather than inside invoke.
                    kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(action3, 3);
                    element = CollectionUtils2.materialize(composer8, (Modifier) action3.invoke(center, composer8, 0));
                }
                return modifier.then(element);
            case 11:
                EventDispatcher dispatcher = (EventDispatcher) captured;
                ((Integer) first).getClass();
                if (second instanceof TrackedEvent) {
                    TrackedEvent event = (TrackedEvent) second;
                    EventSet pending = dispatcher.pendingEvents;
                    // The pending set is created on first use and stored on the dispatcher. The
                    // event is recorded before the listener sees it.
                    if (pending == null) {
                        pending = EventSets.EMPTY;
                        EventSet created = new EventSet();
                        dispatcher.pendingEvents = created;
                        pending = created;
                    }
                    pending.add(event);
                    dispatcher.listener.onEvent(event);
                }
                if (second instanceof SpanWrapper) {
                    dispatcher.process((SpanWrapper) second);
                }
                if (second instanceof RestartScope) {
                    ((RestartScope) second).invalidate();
                }
                return unit;
            case 12:
                AskPayload askPayload = (AskPayload) captured;
                Composer composer9 = (Composer) first;
                int intValue5 = ((Integer) second).intValue();
                if (composer9.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
                    String askMessage = askPayload.detail;
                    ThemeState themeState4 = (ThemeState) composer9.consume(ThemeKey.current);
                    BooleanHolder booleanHolder5 = themeState4.captionStyle;
                    TextComposable.Text(askMessage, null, ThemePresets.getCurrentTheme().secondaryTextColor, 0, null, null, 0, null, 0, 0, false, 8, 0, booleanHolder5, composer9, 0, 24576, 114682);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 13:
                PostStats postState = (PostStats) captured;
                Composer composer10 = (Composer) first;
                ((Integer) second).getClass();
                ListHelper.PostItem(postState, composer10, ComposeUtils.updateChangedFlags(1));
                return unit;
            case 14:
                ChoiceItem labeledItem = (ChoiceItem) captured;
                Composer composer11 = (Composer) first;
                ((Integer) second).getClass();
                // Reads the label inside its own replace group, opened and closed around the read,
                // and returns the string instead of Unit.
                composer11.startReplaceGroup(666084174);
                String label = labeledItem.label;
                composer11.end(false);
                return label;
            case 15:
                ContentBlock dialogContent = (ContentBlock) captured;
                Composer composer12 = (Composer) first;
                ((Integer) second).getClass();
                dialogContent.render(ComposeUtils.updateChangedFlags(1), composer12);
                return unit;
            case 16:
                CharacterItem referenceInfo = (CharacterItem) captured;
                Composer composer13 = (Composer) first;
                int intValue6 = ((Integer) second).intValue();
                if (composer13.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2)) {
                    String referenceValue = referenceInfo.name;
                    ThemeState themeState5 = (ThemeState) composer13.consume(ThemeKey.current);
                    BooleanHolder booleanHolder6 = themeState5.bodyStyle;
                    // CanvasRestore.concat places the name between two fixed strings.
                    TextComposable.Text(CanvasRestore.concat("\u00ab", referenceValue, "\u00bb \u0648 \u0639\u06a9\u0633\u200c\u0647\u0627\u06cc\u0634 \u067e\u0627\u06a9 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f. \u0633\u0627\u062e\u062a\u0647\u200c\u0647\u0627\u06cc\u062a \u0633\u0631 \u062c\u0627\u06cc\u0634\u0627\u0646 \u0645\u06cc\u200c\u0645\u0627\u0646\u0646\u062f."), null, ThemePresets.getCurrentTheme().secondaryTextColor, 0, null, null, 0, null, 0, 0, false, 0, 0, booleanHolder6, composer13, 0, 0, 131066);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 17:
                Attachment attachment = (Attachment) captured;
                Composer composer14 = (Composer) first;
                int intValue7 = ((Integer) second).intValue();
                if (composer14.shouldExecute(intValue7 & 1, (intValue7 & 3) != 2)) {
                    String displayName = attachment.title;
                    // A title that isBlank accepts falls back to toolName. The fallback is not
                    // tested again, so a blank toolName is shown as it is.
                    if (StringChecksKt.isBlank(displayName)) {
                        displayName = attachment.toolName;
                    }
                    ThemeState themeState6 = (ThemeState) composer14.consume(ThemeKey.current);
                    BooleanHolder booleanHolder7 = themeState6.titleStyle;
                    TextComposable.Text(displayName, null, ThemePresets.getCurrentTheme().primaryTextColor, 0, null, null, 0, null, 0, 0, false, 0, 0, booleanHolder7, composer14, 0, 0, 131066);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 18:
                Counter counter = (Counter) captured;
                Composer composer15 = (Composer) first;
                int intValue8 = ((Integer) second).intValue();
                if (composer15.shouldExecute(intValue8 & 1, (intValue8 & 3) != 2)) {
                    Modifier clipped = ScrollHelper.clip(DefaultDensity.size(center, 48.0f), ShapePresets.CIRCLE);
                    // When the slot still holds the DefaultSpecHolder.instance marker, a
                    // RetryLambda over the counter is built and stored. Later passes then reuse
                    // the stored callback instead of building a new one.
                    Object remembered = composer15.rememberedValue();
                    Object defaultSpecHolder = DefaultSpecHolder.instance;
                    if (remembered == defaultSpecHolder) {
                        remembered = new RetryLambda(counter, 15);
                        composer15.updateRememberedValue(remembered);
                    }
                    Modifier clickableModifier = CloseableKt.clickable(clipped, false, null, null, (ActionCallback3) remembered, 15);
                    MeasurePolicy policy = DrawHelper.boxMeasurePolicy(CompositionKeys.centerAlignment, false);
                    int keyHash2 = Long.hashCode(composer15.compoundKeyHash);
                    PersistentHashMap locals2 = composer15.currentLocals();
                    Modifier materialized2 = CollectionUtils2.materializeModifier(composer15, clickableModifier);
                    Logger.companion.getClass();
                    composer15.startReusableNode();
                    if (composer15.inserting) {
                        composer15.createNode(nodeFactory);
                    } else {
                        composer15.useNode();
                    }
                    ComposerHelpers.set(CompositionKeys.setMeasurePolicy, composer15, policy);
                    ComposerHelpers.set(CompositionKeys.setLocals, composer15, locals2);
                    Integer valueOf2 = Integer.valueOf(keyHash2);
                    ComposerHelpers.set(CompositionKeys.setKeyHash, composer15, valueOf2);
                    ComposerHelpers.updateKeyHash(composer15);
                    ComposerHelpers.set(CompositionKeys.setModifier, composer15, materialized2);
                    ButtonBar.Icon(IconSet.refresh, "\u062a\u0627\u0632\u0647 \u06a9\u0631\u062f\u0646", null, ThemePresets.getCurrentTheme().secondaryTextColor, composer15, 48, 4);
                    // Closes the reusable node. The refresh icon emitted just before is its only
                    // content, and there is no inner replace group to close first.
                    composer15.end(true);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 19:
                ResultDetails resultDetails = (ResultDetails) captured;
                Composer composer16 = (Composer) first;
                int intValue9 = ((Integer) second).intValue();
                if (composer16.shouldExecute(intValue9 & 1, (intValue9 & 3) != 2)) {
                    String detailsText = resultDetails.prompt;
                    ThemeState themeState7 = (ThemeState) composer16.consume(ThemeKey.current);
                    BooleanHolder booleanHolder8 = themeState7.titleStyle;
                    long textColor = ThemePresets.getCurrentTheme().primaryTextColor;
                    Modifier clippedRow = ScrollHelper.clip(DefaultDensity.fillMaxWidth(center, 1.0f), ThemePresets.mediumShape);
                    // The text sits on a full-width row clipped to mediumShape, with a background
                    // of baseColor passed through withAlpha(0.05f) and 14 units of padding.
                    TextComposable.Text(detailsText, TextStyles.padding(RecyclerHelper.background(ColorUtils.withAlpha(0.05f, ColorUtils.baseColor), clippedRow, TextStyles.rectangleShape), 14.0f), textColor, 0, null, null, 0, null, 0, 0, false, 0, 0, booleanHolder8, composer16, 0, 0, 131064);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 20:
                ContentBlock tracker = (ContentBlock) captured;
                Composer composer17 = (Composer) first;
                ((Integer) second).getClass();
                tracker.render(ComposeUtils.updateChangedFlags(1), composer17);
                return unit;
            case 21:
                IgReport summaryData = (IgReport) captured;
                Composer composer18 = (Composer) first;
                ((Integer) second).getClass();
                AnalysisUi.showSummaryCard(summaryData, composer18, ComposeUtils.updateChangedFlags(1));
                return unit;
            case 22:
                Integer num = (Integer) captured;
                Composer composer19 = (Composer) first;
                ((Integer) second).getClass();
                AnalysisUi.showCountBadge(num, composer19, ComposeUtils.updateChangedFlags(1));
                return unit;
            case 23:
                IgMetrics accountStats = (IgMetrics) captured;
                Composer composer20 = (Composer) first;
                ((Integer) second).getClass();
                // Passes updateChangedFlags(9) where the other delegating branches pass
                // updateChangedFlags(1).
                AnalysisUi.showAccountStats(accountStats, composer20, ComposeUtils.updateChangedFlags(9));
                return unit;
            case 24:
                Counters counters = (Counters) first;
                ((Integer) second).getClass();
                // The Integer is only type-checked. The captured callback receives just the
                // counters, and its return value is passed back.
                return ((Callback3) captured).invoke(counters);
            case 25:
                SuspendFunction producer = (SuspendFunction) captured;
                SaveScope saveScope = (SaveScope) first;
                // For [a, null, b] with a registry that rejects b, the loop skips the null and
                // throws "item at index 2 can't be saved: b". With no registry, nothing is
                // checked.
                List list = (List) producer.invoke(saveScope, second);
                int size = list.size();
                // Every non-null item must be accepted by the registry
                while (index < size) {
                    Object item = list.get(index);
                    if (item != null) {
                        SaveableRegistry registry = saveScope.registry;
                        if (registry != null && !registry.canBeSaved(item)) {
                            throw new IllegalArgumentException(("item at index " + index + " can't be saved: " + item).toString());
                        }
                    }
                    index++;
                }
                // A non-empty list is returned as a new ArrayList copy; an empty list yields null.
                ArrayList arrayList = list.isEmpty() ^ true ? new ArrayList(list) : null;
                if (arrayList != null) {
                    result = arrayList;
                }
                return result;
            case 26:
                PointerBlock block = (PointerBlock) captured;
                GestureEvent gestureEvent = (GestureEvent) first;
                // Forwards only the packed value of the offset argument to block.update.
                block.update(((OffsetUtils) second).packedValue);
                return unit;
            case 27:
                CodeBlock codeBlock = (CodeBlock) captured;
                Composer composer21 = (Composer) first;
                int intValue10 = ((Integer) second).intValue();
                if (composer21.shouldExecute(intValue10 & 1, (intValue10 & 3) != 2)) {
                    Modifier clippedBlock = ScrollHelper.clip(DefaultDensity.fillMaxWidth(center, 1.0f), ThemePresets.compactShape);
                    // The chain clips the full-width box to compactShape, paints a fixed-color
                    // background, adds horizontal scrolling with a remembered scroll state, then
                    // pads by 14.
                    Modifier padded = TextStyles.padding(ScrollKit.horizontalScroll(RecyclerHelper.background(TextStyles.color(4278914322L), clippedBlock, TextStyles.rectangleShape), PermissionChecker.rememberScrollState(composer21), false), 14.0f);
                    MeasurePolicy policy2 = DrawHelper.boxMeasurePolicy(CompositionKeys.topStartAlignment, false);
                    int keyHash3 = Long.hashCode(composer21.compoundKeyHash);
                    PersistentHashMap locals3 = composer21.currentLocals();
                    Modifier materialized3 = CollectionUtils2.materializeModifier(composer21, padded);
                    Logger.companion.getClass();
                    composer21.startReusableNode();
                    if (composer21.inserting) {
                        composer21.createNode(nodeFactory);
                    } else {
                        composer21.useNode();
                    }
                    ComposerHelpers.set(CompositionKeys.setMeasurePolicy, composer21, policy2);
                    ComposerHelpers.set(CompositionKeys.setLocals, composer21, locals3);
                    Integer valueOf3 = Integer.valueOf(keyHash3);
                    ComposerHelpers.set(CompositionKeys.setKeyHash, composer21, valueOf3);
                    ComposerHelpers.updateKeyHash(composer21);
                    ComposerHelpers.set(CompositionKeys.setModifier, composer21, materialized3);
                    String code = codeBlock.code;
                    long fontSize = TextStyleTokens.sp(13);
                    long lineHeight = TextStyleTokens.sp(20);
                    // The code text uses the monospace typeface with sp(13) font size, sp(20) line
                    // height and a fixed color literal.
                    TextComposable.Text(code, null, TextStyles.color(4292465653L), fontSize, null, TypefaceSet.monospace, 0, null, lineHeight, 0, false, 0, 0, null, composer21, 24960, 48, 259946);
                    composer21.end(true);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 28:
                ContentBlock sheetContent = (ContentBlock) captured;
                Composer composer22 = (Composer) first;
                ((Integer) second).getClass();
                sheetContent.render(ComposeUtils.updateChangedFlags(1), composer22);
                return unit;
            default:
                // Builds the sheet anchors and picks the value to settle on
                SheetState sheetState = (SheetState) captured;
                PackedSize layoutSize = (PackedSize) first;
                float sheetHeight = Constraints.getMaxHeight(((Constraints) second).value);
                Map map = new LinkedHashMap();
                Float hiddenOffset = Float.valueOf(sheetHeight);
                SheetValue selectedValue = SheetValue.Hidden;
                map.put(selectedValue, hiddenOffset);
                // The low 32 bits of the packed size are read as the content height. Hidden is
                // anchored at the full max height. PartiallyExpanded is anchored at half of it,
                // but only when the content is taller than half and skipping is off. Expanded sits
                // at max(0, height minus content) whenever content is nonzero. With max height
                // 1000, content 800 gives 1000, 500 and 200; content 300 gives 1000 and 700 with
                // no partial anchor.
                float contentHeight = (int) (layoutSize.packed & 0xffffffffL);
                float halfHeight = sheetHeight / 2.0f;
                SheetValue partiallyExpanded = SheetValue.PartiallyExpanded;
                if (contentHeight > halfHeight && !sheetState.skipPartiallyExpanded) {
                    map.put(partiallyExpanded, halfHeight);
                }
                int contentHeightPx = (int) (0xffffffffL & layoutSize.packed);
                SheetValue expanded = SheetValue.Expanded;
                if (contentHeightPx != 0) {
                    map.put(expanded, Math.max(0.0f, sheetHeight - contentHeightPx));
                }
                DraggableAnchors anchors = new DraggableAnchors(map);
                // Picks the settle value from the ordinal of the current target. Ordinal 0 keeps
                // Hidden, and 1 takes Expanded when that anchor exists. Ordinal 2 prefers
                // PartiallyExpanded, then Expanded. A missing anchor leaves Hidden, and any other
                // ordinal throws NoWhenBranchMatchedException.
                int ordinal = ((SheetValue) sheetState.anchoredState.targetValue.getValue()).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        if (map.containsKey(partiallyExpanded)) {
                            selectedValue = partiallyExpanded;
                        } else if (map.containsKey(expanded)) {
                            selectedValue = expanded;
                        }
                    } else if (map.containsKey(expanded)) {
                        selectedValue = expanded;
                    }
                }
                // Pairs the anchors with the chosen value. The LinkedHashMap keeps the anchors in
                // insertion order: Hidden, then PartiallyExpanded, then Expanded.
                result = new kotlin.Pair(anchors, selectedValue);
                return result;
        }
    }
}
