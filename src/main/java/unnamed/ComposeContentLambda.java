/*
 * Implements one two-argument Compose function object that runs one of 29 behaviours, picked by
 * the integer variant fixed at construction and using three captured objects. Most variants treat
 * param1 as the Composer and param2 as the change flags, then either emit layout nodes directly or
 * pass their captured objects to a screen-level composable. Variants 15, 16, 17 and 22 are not
 * composables: they build export bytes, gate a file save behind a storage permission, forward a
 * scroll delta, or turn a pointer position into fractions. The captured objects are read-only
 * after construction, so each call depends only on them and the two arguments.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Each constructor stores its arguments in the three generic slots in the order its variant's
 * switch case reads them, so a constructor and a case number must be kept in step when either
 * changes.
 */
public final class ComposeContentLambda implements Function2 {
    /**
     * Selects the switch branch in invoke; 0 through 27 have their own cases and any other value
     * runs the default branch.
     */
    public final int variant;
    /**
     * first, second and third hold values whose runtime types depend on variant, and each case
     * casts them, so a wrong pairing fails with ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object third;
    public final Object second;

    /**
     * Puts the content style in second, which matches cases 0, 2, 6, 7 and the default branch,
     * where second is cast to ContentStyle.
     */
    public ComposeContentLambda(int variant, ContentStyle contentStyle, Object first, Object third) {
        this.variant = variant;
        this.first = first;
        this.third = third;
        this.second = contentStyle;
    }

    public ComposeContentLambda(Object first, Object third, ContentStyle contentStyle, int flags, int variant) {
        this.variant = variant;
        this.first = first;
        this.third = third;
        this.second = contentStyle;
    }

    /**
     * Stores the callback in first, where cases such as 1, 3, 4 and 9 read it back as an
     * ActionCallback3.
     */
    public ComposeContentLambda(Object second, Object third, ActionCallback3 callback, int flags, int variant) {
        this.variant = variant;
        this.second = second;
        this.third = third;
        this.first = callback;
    }

    public ComposeContentLambda(Object second, Object first, Object third, int variant) {
        this.variant = variant;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    public ComposeContentLambda(Object second, Object first, Object third, int flags, int variant) {
        this.variant = variant;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * Always builds variant 5: the text goes to third, the callback to first and the listener to
     * second, which is how case 5 unpacks them before calling messageField.
     */
    public ComposeContentLambda(String text, ActionCallback3 callback, Callback listener, int flags) {
        this.variant = 5;
        this.third = text;
        this.first = callback;
        this.second = listener;
    }

    /**
     * Always builds variant 12, the three-button row, in which first becomes the leading button,
     * second the middle one and third the trailing one.
     */
    public ComposeContentLambda(ActionCallback3 captureB1, ActionCallback3 captureA1, ActionCallback3 captureC1) {
        variant = 12;
        first = captureB1;
        second = captureA1;
        third = captureC1;
    }

    /**
     * Switches on variant and returns Unit whenever it completes normally; the meaning of param1
     * and param2 differs per case, so callers must pass the pair that the stored variant expects.
     */
    @Override
    public final Object invoke(Object param1, Object param2) {
        int variant = this.variant;
        ColorScheme colorScheme = ColorScheme.INSTANCE;
        NodeFactory nodeFactory = TextStyleDefaults.nodeFactory;
        // Sentinel that rememberedValue returns when no value is stored yet in the current slot;
        // comparing against it is how each case decides whether to create and store a callback.
        EmptyMarker empty = ConcurrencyLimiter.EMPTY;
        // Stays false, so in case 27 the ternary gives the same result as the plain test used by
        // the other cases.
        boolean fallbackFlag = false;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        // Every case unpacks its captures into local variables before using them, so the fields
        // are read once per call.
        switch (variant) {
            case 0: {
                ContentStyle contentStyle = (ContentStyle) second;
                ActionCallback3 onClick = (ActionCallback3) first;
                String title = (String) third;
                Composer composer = (Composer) param1;
                int flags = (Integer) param2;
                // The low two bits of flags feed shouldExecute; when it returns false the whole
                // body is skipped with skipToGroupEnd and the nodes from the last composition stay
                // as they are.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TraceSupport.mark(0, composer);
                    ProgressRing ring = SizeModifiers.defaultRing;
                    // Builds the outer column's modifier from the current theme's background
                    // colour, the default ring and the default shape, wrapped by the three
                    // PainterFactory steps in order.
                    Modifier outerModifier = PainterFactory.finish(PainterFactory.inset(PainterFactory.decorate(
                            Backgrounds.background(ThemePresets.current().backgroundColor, ring, UiElements.defaultShape))));
                    PainterHolder columnPolicy = ColumnLayouts.measurePolicy(LayoutHelpers.columnArrangement,
                            CompositionKeys.columnAlignment, composer, 0);
                    // Each node below follows the same sequence: compute the measure policy, key
                    // hash, local map and modifier first, then start a reusable node, create or
                    // reuse it, set those four values, emit the children and close it with
                    // end(true).
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    ModifierChain localMap = composer.currentCompositionLocalMap();
                    Modifier columnModifier = CollectionUtils2.materializeModifier(composer, outerModifier);
                    composer.startReusableNode();
                    // inserting is true only on first composition of this slot, so a new node
                    // comes from nodeFactory; on recomposition the existing node is reused and
                    // only its properties are updated.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeFunctionType setPolicy = CompositionKeys.setMeasurePolicy;
                    NodeUpdater.set(setPolicy, composer, columnPolicy);
                    ComposeFunctionType setLocals = CompositionKeys.setLocalMap;
                    NodeUpdater.set(setLocals, composer, localMap);
                    Integer hashValue = keyHash;
                    ComposeFunctionType setHash = CompositionKeys.setKeyHash;
                    NodeUpdater.set(setHash, composer, hashValue);
                    // Runs after the key hash is set and before the modifier is applied, keeping
                    // the same order used for every other node in this class.
                    NodeUpdater.updateKeyHash(composer);
                    ComposeFunctionType setModifier = CompositionKeys.setModifier;
                    NodeUpdater.set(setModifier, composer, columnModifier);
                    // The row fills the width and is padded 6 on three sides and 16 on one, with
                    // children centred vertically.
                    Modifier rowPadding = UiElements.padding(SizeModifiers.fillWidth(colorScheme, 1.0f), 6.0f, 6.0f, 16.0f, 6.0f);
                    VerticalAlignment rowAlignment = CompositionKeys.rowCenterAlignment;
                    BoxMeasure rowPolicy = RowLayouts.measurePolicy(LayoutHelpers.rowArrangement, rowAlignment, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ModifierChain rowLocalMap = composer.currentCompositionLocalMap();
                    Modifier rowModifier = CollectionUtils2.materializeModifier(composer, rowPadding);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setPolicy, composer, rowPolicy);
                    NodeUpdater.set(setLocals, composer, rowLocalMap);
                    // Sets the row's key hash through the helper that bundles the set and update
                    // steps done separately for the outer column above.
                    ComposerHelpers.setKeyHash(rowKeyHash, composer, setHash, composer);
                    NodeUpdater.set(setModifier, composer, rowModifier);
                    // The back button is a 48-unit square clipped to a circle; the stored onClick
                    // callback fires when it is tapped.
                    Modifier backButton = LayoutHelpers.clickable(
                            ModifierKt.clip(SizeModifiers.size(colorScheme, 48.0f), ShapeParams.CIRCLE), false, null, null,
                            onClick, 15);
                    BoxPolicy boxPolicy = BoxLayout.measurePolicy(CompositionKeys.boxCenterAlignment, false);
                    int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ModifierChain boxLocalMap = composer.currentCompositionLocalMap();
                    Modifier boxModifier = CollectionUtils2.materializeModifier(composer, backButton);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setPolicy, composer, boxPolicy);
                    NodeUpdater.set(setLocals, composer, boxLocalMap);
                    ComposerHelpers.setKeyHash(boxKeyHash, composer, setHash, composer);
                    NodeUpdater.set(setModifier, composer, boxModifier);
                    // Draws the back icon in the theme's text colour with a fixed text argument;
                    // end(true) on the next line closes the button box, so the title that follows
                    // belongs to the row.
                    ButtonBar.icon(IconSet.BACK, "\u0628\u0631\u06af\u0634\u062a", null, ThemePresets.current().textColor,
                            composer, 48, 4);
                    composer.end(true);
                    BooleanHolder titleStyle = ((ThemeState) composer.consume(ThemeLocals.localTheme)).titleStyle;
                    long textColor = ThemePresets.current().textColor;
                    // The title takes weight 1 inside the row, so it fills the space between the
                    // back button and any trailing content.
                    InfoText.text(title, RowScopeImpl.INSTANCE.weight(colorScheme, 1.0f, true), textColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                            titleStyle, composer, 0, 24960, 110584);
                    Integer scopeFlags = 6;
                    // Lets the caller add trailing row content; passing RowScopeImpl gives that
                    // content access to row-only modifiers such as weight.
                    contentStyle.invokeWithScope(RowScopeImpl.INSTANCE, composer, scopeFlags);
                    // Two closes are needed, first for the row and then for the outer column,
                    // mirroring the two startReusableNode calls that are still open.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Delegating cases unbox param2 only so that a null flag fails at once, then pass
                // a fixed value from IconSet.updateFlags instead of the incoming flags.
                AskPayload permissionModel = (AskPayload) second;
                Callback listener = (Callback) third;
                ActionCallback3 callback = (ActionCallback3) first;
                Composer composer = (Composer) param1;
                ((Integer) param2).getClass();
                ItemRows.permissionSection(permissionModel, listener, callback, false, composer);
                return unit;
            }
            case 2: {
                Modifier modifier = (Modifier) first;
                MutableState sizeState = (MutableState) third;
                ContentStyle contentStyle = (ContentStyle) second;
                Composer composer = (Composer) param1;
                int flags = (Integer) param2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The size-change callback is created once per slot and reused on every
                    // recomposition, because nothing it depends on is tested with changed.
                    Object onChange = composer.rememberedValue();
                    if (onChange == empty) {
                        onChange = new ReloadDispatch(15, sizeState);
                        composer.updateRememberedValue(onChange);
                    }
                    // Wraps the caller's modifier so that size changes of the box reach the
                    // remembered callback built around sizeState.
                    Modifier observed = ModifierLayouts.onSizeChanged(modifier, (Callback) onChange);
                    BoxPolicy boxPolicy = BoxLayout.measurePolicy(CompositionKeys.boxTopAlignment, true);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    ModifierChain localMap = composer.currentCompositionLocalMap();
                    Modifier boxModifier = CollectionUtils2.materializeModifier(composer, observed);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(CompositionKeys.setMeasurePolicy, composer, boxPolicy);
                    NodeUpdater.set(CompositionKeys.setLocalMap, composer, localMap);
                    NodeUpdater.set(CompositionKeys.setKeyHash, composer, Integer.valueOf(keyHash));
                    NodeUpdater.updateKeyHash(composer);
                    NodeUpdater.set(CompositionKeys.setModifier, composer, boxModifier);
                    // The content style is called inside the box, after its four properties are
                    // set, so its output becomes the box's children.
                    contentStyle.invoke(composer, 0);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ApiClient apiClient = (ApiClient) second;
                Modifier modifier = (Modifier) third;
                ActionCallback3 callback = (ActionCallback3) first;
                Composer composer = (Composer) param1;
                ((Integer) param2).getClass();
                ChatScreens.chatPanel(apiClient, modifier, callback, composer, IconSet.updateFlags(393));
                return unit;
            }
            case 4: {
                ArrayList arrayList = (ArrayList) second;
                Callback listener = (Callback) third;
                ActionCallback3 callback = (ActionCallback3) first;
                Composer composer = (Composer) param1;
                ((Integer) param2).getClass();
                ChatScreens.chatList(arrayList, listener, callback, composer, IconSet.updateFlags(1));
                return unit;
            }
            case 5: {
                String text = (String) third;
                ActionCallback3 callback = (ActionCallback3) first;
                Callback listener = (Callback) second;
                Composer composer = (Composer) param1;
                ((Integer) param2).getClass();
                ChatScreens.messageField(text, callback, listener, composer, IconSet.updateFlags(49));
                return unit;
            }
            case 6: {
                ChatListItem answerModel = (ChatListItem) first;
                ActionCallback3 coroutine = (ActionCallback3) third;
                ContentStyle contentStyle = (ContentStyle) second;
                Composer composer = (Composer) param1;
                ((Integer) param2).getClass();
                ChatScreens.answer(answerModel, coroutine, contentStyle, composer, IconSet.updateFlags(1));
                return unit;
            }
            case 7: {
                Modifier modifier = (Modifier) first;
                ScrollState holderState = (ScrollState) third;
                ContentStyle contentStyle = (ContentStyle) second;
                Composer composer = (Composer) param1;
                ((Integer) param2).getClass();
                ListHelper.list(modifier, holderState, contentStyle, composer, IconSet.updateFlags(385));
                return unit;
            }
            case 8: {
                Function2 action = (Function2) second;
                MutableState textState = (MutableState) first;
                MutableState otherState = (MutableState) third;
                Composer composer = (Composer) param1;
                int flags = (Integer) param2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The click handler is rebuilt when the action instance changes or nothing is
                    // stored yet; textState and otherState are not part of that test.
                    boolean changed = composer.changed(action);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        onClick = new ComposeLambda3(action, textState, otherState, 1);
                        composer.updateRememberedValue(onClick);
                    }
                    // The button is enabled only while textState holds a string that is not blank,
                    // so an empty or whitespace-only entry disables it.
                    UiElements.button((ActionCallback3) onClick, null, !TextHelpers.isBlank((String) textState.getValue()), null,
                            null, null, PermissionChecker.buttonContent, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                GenjutsuTemplate choiceSource = (GenjutsuTemplate) second;
                Modifier modifier = (Modifier) third;
                ActionCallback3 callback = (ActionCallback3) first;
                Composer composer = (Composer) param1;
                ((Integer) param2).getClass();
                CompositionUtils.templateCard(choiceSource, modifier, callback, composer, IconSet.updateFlags(9));
                return unit;
            }
            case 10: {
                IgReport report = (IgReport) second;
                IgReport viewState = (IgReport) first;
                Context context = (Context) third;
                Composer composer = (Composer) param1;
                int flags = (Integer) param2;
                // Builds one analysis card per post in report.posts, each joined by id to the
                // matching entry in viewState.posts, and shows a fixed intro line above them.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    BooleanHolder introStyle = ((ThemeState) composer.consume(ThemeLocals.localTheme)).bodyStyle;
                    // Fixed intro text in the theme's muted colour and body style, drawn once
                    // before the loop.
                    InfoText.text("\u0628\u0647\u062a\u0631\u06cc\u0646 \u0648 \u0636\u0639\u06cc\u0641\u200c\u062a\u0631\u06cc\u0646 \u067e\u0633\u062a\u200c\u0647\u0627\u06cc \u0627\u062e\u06cc\u0631\u062a \u0631\u0627 \u06a9\u0627\u0645\u0644 \u062f\u06cc\u062f\u06cc\u0645 \u0648 \u0634\u0646\u06cc\u062f\u06cc\u0645. \u0627\u06cc\u0646\u200c\u0647\u0627 \u062f\u0644\u06cc\u0644 \u0641\u0631\u0642\u0634\u0627\u0646 \u0627\u0633\u062a.",
                            null, ThemePresets.current().mutedTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, introStyle,
                            composer, 6, 0, 131066);
                    List posts = report.posts;
                    int size = posts.size();
                    int index = 0;
                    // Uses index access with a size taken before the loop, so the list must not
                    // change while it is being read.
                    while (index < size) {
                        Object element = posts.get(index);
                        index++;
                        PostStats item = (PostStats) element;
                        String id = item.id;
                        PostStats info = item;
                        String rank = item.rank;
                        // Throws NullPointerException when viewState is null, before its posts are
                        // read.
                        viewState.getClass();
                        List viewItems = viewState.posts;
                        int viewCount = viewItems.size();
                        int viewIndex = 0;
                        Object match;
                        // first view entry with the same id, or null
                        do {
                            if (viewIndex >= viewCount) {
                                match = null;
                                break;
                            }
                            match = viewItems.get(viewIndex);
                            viewIndex++;
                        } while (!((PostStats) match).id.equals(id));
                        // With several view entries sharing an id only the first is used; with
                        // none, viewItem is null and the parts that depend on it fall back or are
                        // left out.
                        PostStats viewItem = (PostStats) match;
                        // The card fills the width, gets the card decoration and 12 units of
                        // padding on every side, and stacks its children 8 units apart.
                        Modifier cardPadding = UiElements.paddingAll(AnalysisUi.card(SizeModifiers.fillWidth(colorScheme, 1.0f)),
                                12.0f);
                        SpacedArrangement cardSpacing = new SpacedArrangement(8.0f, true, new Logger2(11));
                        HorizontalAlignment columnAlignment = CompositionKeys.columnAlignment;
                        PainterHolder cardPolicy = ColumnLayouts.measurePolicy(cardSpacing, columnAlignment, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        ModifierChain localMap = composer.currentCompositionLocalMap();
                        Modifier cardModifier = CollectionUtils2.materializeModifier(composer, cardPadding);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeFunctionType setPolicy = CompositionKeys.setMeasurePolicy;
                        NodeUpdater.set(setPolicy, composer, cardPolicy);
                        ComposeFunctionType setLocals = CompositionKeys.setLocalMap;
                        NodeUpdater.set(setLocals, composer, localMap);
                        Integer hashValue = keyHash;
                        ComposeFunctionType setHash = CompositionKeys.setKeyHash;
                        NodeUpdater.set(setHash, composer, hashValue);
                        NodeUpdater.updateKeyHash(composer);
                        ComposeFunctionType setModifier = CompositionKeys.setModifier;
                        NodeUpdater.set(setModifier, composer, cardModifier);
                        // Inside the card, a top-aligned row spaces the post header and the detail
                        // column 12 units apart.
                        BoxMeasure rowPolicy = RowLayouts.measurePolicy(new SpacedArrangement(12.0f, true, new Logger2(11)),
                                CompositionKeys.rowTopAlignment, composer, 6);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ModifierChain rowLocalMap = composer.currentCompositionLocalMap();
                        Modifier rowModifier = CollectionUtils2.materializeModifier(composer, colorScheme);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, rowPolicy);
                        NodeUpdater.set(setLocals, composer, rowLocalMap);
                        ComposerHelpers.setKeyHash(rowKeyHash, composer, setHash, composer);
                        NodeUpdater.set(setModifier, composer, rowModifier);
                        // Both checks are combined with a non-short-circuit OR, so each
                        // changedInstance call always runs and records its input; the open action
                        // is rebuilt whenever the context or this post changes.
                        boolean changed = composer.changedInstance(context) | composer.changedInstance(item);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == empty) {
                            onClick = new PostOpenAction(context, item);
                            composer.updateRememberedValue(onClick);
                        }
                        AnalysisUi.postHeader(item, (ActionCallback3) onClick, composer, 0);
                        // Weight 1 makes the detail column take all the row width left after the
                        // post header.
                        Modifier weight = RowScopeImpl.INSTANCE.weight(colorScheme, 1.0f, true);
                        PainterHolder detailPolicy = ColumnLayouts.measurePolicy(new SpacedArrangement(6.0f, true, new Logger2(11)),
                                columnAlignment, composer, 6);
                        int detailKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ModifierChain detailLocalMap = composer.currentCompositionLocalMap();
                        Modifier detailModifier = CollectionUtils2.materializeModifier(composer, weight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, detailPolicy);
                        NodeUpdater.set(setLocals, composer, detailLocalMap);
                        ComposerHelpers.setKeyHash(detailKeyHash, composer, setHash, composer);
                        NodeUpdater.set(setModifier, composer, detailModifier);
                        // A rank equal to "weak" picks the first label and the theme's weak
                        // colour; any other rank, including an empty one, picks the second label
                        // and the strong colour.
                        AnalysisUi.rankBadge(rank.equals("weak") ? "\u06a9\u0645\u200c\u0628\u0627\u0632\u062f\u06cc\u062f"
                                : "\u067e\u0631\u0628\u0627\u0632\u062f\u06cc\u062f",
                                rank.equals("weak") ? ThemePresets.current().weakColor : ThemePresets.current().strongColor,
                                composer, 0);
                        // Each count is formatted and given its own fixed suffix; a null count
                        // becomes null and is dropped by listOfNotNull, so likes 1200 with
                        // comments null shows only the likes part, and two nulls give an empty
                        // line.
                        Number likes = item.likes;
                        String likesText = likes != null
                                ? AnalysisUi.formatCount(Long.valueOf(likes.longValue())).concat(" \u0644\u0627\u06cc\u06a9")
                                : null;
                        Number comments = item.comments;
                        String stats = TextHelpers.joinToString(TextHelpers.listOfNotNull(new String[]{likesText,
                                comments != null
                                ? AnalysisUi.formatCount(Long.valueOf(comments.longValue())).concat(" \u06a9\u0627\u0645\u0646\u062a")
                                : null}), "  \u00b7  ", null, null, null, 62);
                        ThemeKey themeKey = ThemeLocals.localTheme;
                        BooleanHolder statsStyle = ((ThemeState) composer.consume(themeKey)).captionStyle;
                        InfoText.text(stats, null, ThemePresets.current().mutedTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, statsStyle, composer, 0, 0, 131066);
                        String summary;
                        // Takes viewItem's summary when it is present and not blank, otherwise the
                        // post's own summary, and uses an empty string when both are null.
                        summaryLookup: {
                            if (viewItem != null) {
                                summary = viewItem.summary;
                                if (TextHelpers.isBlank(summary)) {
                                    summary = null;
                                }
                                if (summary != null) {
                                    break summaryLookup;
                                }
                            }
                            if (info != null) {
                                summary = info.summary;
                            } else {
                                summary = null;
                            }
                            if (summary == null) {
                                summary = "";
                            }
                        }
                        // Each branch opens a replace group with its own key, so the composer can
                        // tell the two layouts apart when the summary goes from blank to filled.
                        if (!TextHelpers.isBlank(summary)) {
                            composer.startReplaceGroup(1012599207);
                            BooleanHolder summaryStyle = ((ThemeState) composer.consume(themeKey)).labelStyle;
                            InfoText.text(summary, null, ThemePresets.current().textColor, 0L, null, null, 0L, null, 0L, 0, false,
                                    0, 0, summaryStyle, composer, 0, 0, 131066);
                        } else {
                            composer.startReplaceGroup(1012667438);
                        }
                        // This end(false) closes the summary replace group; the two end(true)
                        // calls after it close the detail column and then the header row, leaving
                        // only the card column open.
                        composer.end(false);
                        composer.end(true);
                        composer.end(true);
                        String nextStep;
                        // The next step comes only from the matching view entry, and a blank value
                        // is treated as missing, so no labelled line is drawn for it.
                        if (viewItem == null || TextHelpers.isBlank(nextStep = viewItem.nextStep)) {
                            nextStep = null;
                        }
                        if (nextStep == null) {
                            composer.startReplaceGroup(1558620134);
                        } else {
                            composer.startReplaceGroup(1558620135);
                            AnalysisUi.labeledText("\u062f\u0641\u0639\u0647\u200c\u06cc \u0628\u0639\u062f", nextStep, composer, 6);
                        }
                        composer.end(false);
                        // The details block sits under the header row inside the card and shows
                        // the post's caption and URL.
                        if (info == null) {
                            composer.startReplaceGroup(1558679654);
                        } else {
                            composer.startReplaceGroup(1558679655);
                            AnalysisUi.infoDetails(info.caption, info.url, null, null, composer, 0);
                        }
                        composer.end(false);
                        // Closes the card column started for this post, so each loop pass opens
                        // and closes exactly one card.
                        composer.end(true);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                TemplateData promptData = (TemplateData) second;
                EditorState editorState = (EditorState) first;
                String text = (String) third;
                Composer composer = (Composer) param1;
                ((Integer) param2).getClass();
                TemplateEditorSectionsKt.AspectRatioSection(promptData, editorState, text, composer, IconSet.updateFlags(1));
                return unit;
            }
            case 12: {
                ActionCallback3 firstAction = (ActionCallback3) first;
                ActionCallback3 secondAction = (ActionCallback3) second;
                ActionCallback3 thirdAction = (ActionCallback3) third;
                Composer composer = (Composer) param1;
                int flags = (Integer) param2;
                // Lays out up to three buttons side by side in one top-aligned row; the first two
                // are left out when their actions are null, and the third is always drawn.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    BoxMeasure rowPolicy = RowLayouts.measurePolicy(LayoutHelpers.rowArrangement, CompositionKeys.rowTopAlignment,
                            composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    ModifierChain localMap = composer.currentCompositionLocalMap();
                    Modifier rowModifier = CollectionUtils2.materializeModifier(composer, colorScheme);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(CompositionKeys.setMeasurePolicy, composer, rowPolicy);
                    NodeUpdater.set(CompositionKeys.setLocalMap, composer, localMap);
                    NodeUpdater.set(CompositionKeys.setKeyHash, composer, Integer.valueOf(keyHash));
                    NodeUpdater.updateKeyHash(composer);
                    NodeUpdater.set(CompositionKeys.setModifier, composer, rowModifier);
                    // Each optional button gets a pair of replace-group keys, one for absent and
                    // one for present, so switching between null and non-null replaces only that
                    // slot.
                    if (firstAction == null) {
                        composer.startReplaceGroup(-1267173504);
                        // In this slot the group is closed inside each branch, while the second
                        // slot closes its group once after the if; both paths open and close
                        // exactly one group.
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1267173503);
                        UiElements.button(firstAction, null, false, null, null, null, ButtonContents.leadingLabel, composer,
                                805306368, 510);
                        composer.end(false);
                    }
                    if (secondAction == null) {
                        composer.startReplaceGroup(-1267067670);
                    } else {
                        composer.startReplaceGroup(-1267067669);
                        UiElements.button(secondAction, null, false, null, null, null, ButtonContents.middleLabel, composer,
                                805306368, 510);
                    }
                    composer.end(false);
                    UiElements.button(thirdAction, null, false, null, null, null, ButtonContents.trailingLabel, composer,
                            805306368, 510);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                MessageList messages = (MessageList) second;
                StyleHistory styleHistory = (StyleHistory) first;
                MutableState quoteState = (MutableState) third;
                Composer composer = (Composer) param1;
                int flags = (Integer) param2;
                // Emits a vertically scrolling column, 10 units apart, with one editable field per
                // message and an optional quote field after them.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Modifier scrollModifier = PermissionChecker.verticalScroll(colorScheme,
                            PermissionChecker.rememberScroll(composer), true);
                    PainterHolder columnPolicy = ColumnLayouts.measurePolicy(new SpacedArrangement(10.0f, true, new Logger2(11)),
                            CompositionKeys.columnAlignment, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    ModifierChain localMap = composer.currentCompositionLocalMap();
                    Modifier columnModifier = CollectionUtils2.materializeModifier(composer, scrollModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(CompositionKeys.setMeasurePolicy, composer, columnPolicy);
                    NodeUpdater.set(CompositionKeys.setLocalMap, composer, localMap);
                    NodeUpdater.set(CompositionKeys.setKeyHash, composer, Integer.valueOf(keyHash));
                    NodeUpdater.updateKeyHash(composer);
                    NodeUpdater.set(CompositionKeys.setModifier, composer, columnModifier);
                    composer.startReplaceGroup(-1670036565);
                    // The index counts from 0 and the label shows number, which is index plus 1
                    // after localizeDigits, so the third message is labelled with a localized 3.
                    ListIterator iterator = messages.listIterator();
                    int index = 0;
                    while (true) {
                        ListIterator messageIterator = iterator;
                        if (!messageIterator.hasNext()) {
                            break;
                        }
                        Object element = messageIterator.next();
                        int number = index + 1;
                        // Guards against the index wrapping past Integer.MAX_VALUE; throw null
                        // only satisfies the compiler, since throwIndexOverflow is expected to
                        // throw first.
                        if (index < 0) {
                            CollectionUtils2.throwIndexOverflow();
                            throw null;
                        }
                        String text = (String) element;
                        String label = ComposerHelpers.concat("\u0646\u0648\u0634\u062a\u0647\u200c\u06cc ",
                                NumberFormatter.localizeDigits(String.valueOf(number)),
                                " \u0631\u0648\u06cc \u062a\u0635\u0648\u06cc\u0631");
                        // Each field's change handler is keyed only on its index, so a handler is
                        // reused while the position stays the same and is rebuilt for a new
                        // position.
                        boolean changed = composer.changedInt(index);
                        Object onChange = composer.rememberedValue();
                        if (changed || onChange == empty) {
                            onChange = new ReloadDispatch2(messages, index, 2);
                            composer.updateRememberedValue(onChange);
                        }
                        // Only the first field gets the fixed hint text; every later field passes
                        // null for it.
                        ReelComposablesKt.labeledField(label, text, (Callback) onChange,
                                index == 0
                                ? "\u062a\u0627 \u0633\u0647 \u062e\u0637\u061b \u06a9\u0648\u062a\u0627\u0647 \u0628\u0646\u0648\u06cc\u0633 \u062a\u0627 \u062e\u0648\u0627\u0646\u0627 \u0628\u0645\u0627\u0646\u062f."
                                : null, null, false, false, null, composer, 0, 240);
                        index = number;
                    }
                    composer.end(false);
                    // The quote field appears only when styleHistory.quote is not blank, and it
                    // edits quoteState rather than the history object.
                    if (!TextHelpers.isBlank(styleHistory.quote)) {
                        composer.startReplaceGroup(-1670028111);
                        String value = (String) quoteState.getValue();
                        Object onChange = composer.rememberedValue();
                        // This handler has no keys, so it is built once and then always writes to
                        // the same quoteState.
                        if (onChange == empty) {
                            onChange = new ReloadDispatch3(11, quoteState);
                            composer.updateRememberedValue(onChange);
                        }
                        ReelComposablesKt.labeledField("\u062c\u0645\u0644\u0647\u200c\u06cc \u06af\u0648\u06cc\u0646\u062f\u0647", value,
                                (Callback) onChange,
                                "\u06af\u0648\u06cc\u0646\u062f\u0647 \u0647\u0645\u06cc\u0646 \u0631\u0627 \u0645\u06cc\u200c\u06af\u0648\u06cc\u062f.",
                                null, false, false, null, composer, 1576326, 176);
                    } else {
                        composer.startReplaceGroup(-231162982);
                    }
                    composer.end(false);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                ImageData imageData = (ImageData) second;
                String text = (String) third;
                ActionCallback3 callback = (ActionCallback3) first;
                Composer composer = (Composer) param1;
                ((Integer) param2).getClass();
                MediaElementsKt.ImageEntry(imageData, text, callback, (Composer2) composer, IconSet.updateFlags(9));
                return unit;
            }
            case 15: {
                PermissionRequester csvLauncher = (PermissionRequester) second;
                PermissionRequester markdownLauncher = (PermissionRequester) first;
                MutableState exportData = (MutableState) third;
                // Here param1 is the Markdown text and param2 chooses the output, CSV when true
                // and Markdown when false; the chosen bytes go into exportData before the matching
                // save launcher starts.
                String markdown = (String) param1;
                boolean asCsv = (Boolean) param2;
                markdown.getClass();
                // Whole seconds since the epoch make the file name; two exports in the same second
                // get the same name.
                long seconds = System.currentTimeMillis() / 1000L;
                if (asCsv) {
                    // UTF-8 byte order mark
                    byte[] bom = {-17, -69, -65};
                    StringBuilder accumulator = new StringBuilder();
                    Iterator lineIterator = TextHelpers.lines(markdown).iterator();
                    // Acts as a flag: 1 after any line containing a pipe, so one blank line is
                    // written when a table ends and separate tables stay apart in the CSV.
                    int inTable = 0;
                    while (lineIterator.hasNext()) {
                        String line = TextHelpers.trim((String) lineIterator.next()).toString();
                        // Lines without a pipe are dropped from the CSV and only end the current
                        // table.
                        if (!StringChecksKt.contains(line, "|", false)) {
                            if (inTable != 0) {
                                accumulator.append("\n");
                            }
                            inTable = 0;
                            continue;
                        }
                        // Separator rows such as |---|---| produce no output but still leave
                        // inTable set to 1.
                        if (!RepoLoader.isSeparatorRow(line)) {
                            // Pipes at either end are removed before splitting, so "| a | b |"
                            // gives the cells " a " and " b ".
                            Iterable cells = TextHelpers.split(TextHelpers.trimChar(line, '|'), new char[]{'|'});
                            ArrayList row = new ArrayList<>(CollectionCopies.sizeOf(cells));
                            for (String cell : (Iterable<String>) cells) {
                                // Each cell is trimmed and has bold markers and backticks removed,
                                // so "**Total**" becomes "Total".
                                String value = StringChecksKt.replace(StringChecksKt.replace(TextHelpers.trim(cell).toString(), "**", ""),
                                        "`", "");
                                for (int position = 0; position < value.length(); position++) {
                                    char c = value.charAt(position);
                                    // A cell holding a comma, quote or newline is put in quotes
                                    // and any inner quotes are doubled, so b,"c" becomes
                                    // "b,""c""".
                                    if (c == ',' || c == '"' || c == '\n') {
                                        value = ComposerHelpers.concat("\"", StringChecksKt.replace(value, "\"", "\"\""), "\"");
                                        break;
                                    }
                                }
                                row.add(value);
                            }
                            accumulator.append(TextHelpers.joinToString(row, ",", null, null, null, 62));
                            accumulator.append("\n");
                        }
                        inTable = 1;
                    }
                    // Trimming the whole text removes leading and trailing blank lines and table
                    // gaps, and then one final newline is added.
                    byte[] bytes = (TextHelpers.trim(accumulator.toString()).toString() + "\n").getBytes(java.nio.charset.StandardCharsets.UTF_8);
                    bytes.getClass();
                    int length = bytes.length;
                    // copyOf makes an array of the three BOM bytes followed by zeros, and
                    // arraycopy then fills everything from index 3 onward with the CSV bytes.
                    byte[] content = Arrays.copyOf(bom, 3 + length);
                    System.arraycopy(bytes, 0, content, 3, length);
                    exportData.setValue(content);
                    csvLauncher.launch("appexport-" + seconds + ".csv");
                } else {
                    // The Markdown branch writes the text as plain UTF-8 with no BOM and no
                    // changes.
                    byte[] bytes = markdown.getBytes(java.nio.charset.StandardCharsets.UTF_8);
                    bytes.getClass();
                    exportData.setValue(bytes);
                    markdownLauncher.launch("appexport-" + seconds + ".md");
                }
                return unit;
            }
            case 16: {
                Context context = (Context) second;
                PermissionRequester permissionLauncher = (PermissionRequester) first;
                MutableState pendingExport = (MutableState) third;
                String text = (String) param1;
                Callback ue = (Callback) param2;
                text.getClass();
                ue.getClass();
                // On API level 28 or lower, a nonzero permission-check result stores the text and
                // callback as a pending export and asks for the storage permission; on newer
                // levels, or when the check returns 0, the export is saved at once.
                if (28 >= Build.VERSION.SDK_INT
                        && PermissionChecker.checkPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    pendingExport.setValue(new IconEntry(text, ue));
                    permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                } else {
                    RepoLoader.saveExport(context, text, ue);
                }
                return unit;
            }
            case 17: {
                FloatHolder scrollState = (FloatHolder) second;
                ScrollableController logic = (ScrollableController) first;
                NestedScrollListener listener = (NestedScrollListener) third;
                // Forwards the gap between target and scrollState.value through the listener's
                // controller and adds back only the amount consumed, so scrollState.value moves by
                // the real scroll, not always all the way to target.
                float target = (Float) param1;
                ((Float) param2).getClass();
                // The difference goes through reverseFloat and toOffset, and the dispatched result
                // comes back through reverseOffset and toFloat, so any direction reversal is
                // applied the same way on the way out and on the way back.
                long offset = logic.toOffset(logic.reverseFloat(target - scrollState.value));
                ScrollableController controller = listener.controller;
                float consumed = logic.toFloat(logic.reverseOffset(controller.dispatchScroll(controller.getScrollScope(), offset, 1)));
                scrollState.value += consumed;
                return unit;
            }
            case 18: {
                SampleItem sampleItem = (SampleItem) second;
                Integer number = (Integer) first;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) param1;
                ((Integer) param2).getClass();
                SampleViewKt.renderThumbnail(sampleItem, number, modifier, composer, IconSet.updateFlags(393));
                return unit;
            }
            case 19: {
                SubtitleLine chatItem = (SubtitleLine) second;
                ActionCallback3 callback = (ActionCallback3) first;
                Callback3 listener = (Callback3) third;
                Composer composer = (Composer) param1;
                ((Integer) param2).getClass();
                SubtitleScreens.SubtitleLineEditor(chatItem, callback, listener, composer, IconSet.updateFlags(49));
                return unit;
            }
            case 20: {
                SubtitleItem statusItem = (SubtitleItem) second;
                List list = (List) third;
                ActionCallback3 callback = (ActionCallback3) first;
                Composer composer = (Composer) param1;
                ((Integer) param2).getClass();
                SubtitleScreens.SubtitleStatusCard(statusItem, list, callback, composer, IconSet.updateFlags(1));
                return unit;
            }
            case 21: {
                TextItem overlay = (TextItem) second;
                TextState overlayUi = (TextState) first;
                Callback3 listener = (Callback3) third;
                Composer composer = (Composer) param1;
                ((Integer) param2).getClass();
                TextOverlayUi.TextItemEditor(overlay, overlayUi, listener, composer, IconSet.updateFlags(65));
                return unit;
            }
            case 22: {
                TextItem overlay = (TextItem) second;
                State sizeState = (MutableState) first;
                State actionState = (MutableState) third;
                androidx.compose.ui.input.pointer.PointerInputChange change = (androidx.compose.ui.input.pointer.PointerInputChange) param1;
                Offset position = (Offset) param2;
                change.getClass();
                // The pointer change is consumed before the size check, so it is consumed even
                // when no action runs.
                change.consume();
                List defaultItems = TextOverlayUi.colorOptions;
                // The packed size keeps the width in its upper 32 bits and the height in its lower
                // 32 bits.
                long size = ((PackedSize) sizeState.getValue()).packed;
                int width = (int) (size >> 32);
                // A width or height of zero or less stops here, so the fractions below never
                // divide by zero.
                if (width > 0) {
                    int height = (int) (size & 0xffffffffL);
                    if (height > 0) {
                        ((Action3) actionState.getValue()).invoke(overlay.id,
                                Float.intBitsToFloat((int) (position.packedValue >> 32)) / width,
                                Float.intBitsToFloat((int) (position.packedValue & 0xffffffffL)) / height);
                    }
                }
                return unit;
            }
            case 23: {
                TrendItem postState = (TrendItem) second;
                Modifier modifier = (Modifier) third;
                ActionCallback3 callback = (ActionCallback3) first;
                Composer composer = (Composer) param1;
                ((Integer) param2).getClass();
                TrendScreens.trend(postState, modifier, callback, composer, IconSet.updateFlags(9));
                return unit;
            }
            case 24: {
                List list = (List) second;
                String selectionState = (String) first;
                Callback listener = (Callback) third;
                Composer composer = (Composer) param1;
                ((Integer) param2).getClass();
                ComposeVoiceUiHelpers.voiceList(list, selectionState, listener, composer, IconSet.updateFlags(65));
                return unit;
            }
            case 25: {
                VcTsSettings voiceSettings = (VcTsSettings) second;
                SpeechSettings settingsItem = (SpeechSettings) first;
                Callback3 listener = (Callback3) third;
                Composer composer = (Composer) param1;
                ((Integer) param2).getClass();
                ComposeVoiceUiHelpers.voiceSettings(voiceSettings, settingsItem, listener, composer, IconSet.updateFlags(65));
                return unit;
            }
            case 26: {
                ApiClient apiClient = (ApiClient) second;
                CacheConfig cacheConfig = (CacheConfig) first;
                Callback3 listener = (Callback3) third;
                Composer composer = (Composer) param1;
                ((Integer) param2).getClass();
                ComposeVoiceUiHelpers.podcastEditor(apiClient, cacheConfig, listener, composer, IconSet.updateFlags(9));
                return unit;
            }
            case 27: {
                VoiceOption voiceSource = (VoiceOption) second;
                VoicePlayback uiSource = (VoicePlayback) first;
                Context context = (Context) third;
                Composer composer = (Composer) param1;
                int flags = (Integer) param2;
                // The click handler is rebuilt when any of the voice, playback or context
                // instances changes, and is kept otherwise.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallbackFlag)) {
                    boolean changed = composer.changedInstance(voiceSource) | composer.changedInstance(uiSource)
                            | composer.changedInstance(context);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        onClick = new ReloadDispatch4(voiceSource, uiSource, context, 3);
                        composer.updateRememberedValue(onClick);
                    }
                    UiElements.button((ActionCallback3) onClick, null, false, null, null, null, ButtonContents.voiceLabel,
                            composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Runs for any variant outside 0 to 27: it starts two effects for the task and
                // then shows the host content for the task's owner.
                ReloadTask task = (ReloadTask) first;
                HostContent host = (HostContent) third;
                ContentStyle contentStyle = (ContentStyle) second;
                Composer composer = (Composer) param1;
                int flags = (Integer) param2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ReloadOwner owner = task.owner;
                    boolean changed = composer.changedInstance(task);
                    Object firstEffect = composer.rememberedValue();
                    // The two effects use mode 0 and 1 of CallbackWrapper, and each is rebuilt
                    // when the task instance changes.
                    if (changed || firstEffect == empty) {
                        firstEffect = new CallbackWrapper(task, null, 0);
                        composer.updateRememberedValue(firstEffect);
                    }
                    // Both effects are keyed on the owner, so a new owner restarts them even when
                    // the task stays the same.
                    EffectsKt.launchedEffect((Function2) firstEffect, composer, owner);
                    boolean changedAgain = composer.changedInstance(task);
                    Object secondEffect = composer.rememberedValue();
                    if (changedAgain || secondEffect == empty) {
                        secondEffect = new CallbackWrapper(task, null, 1);
                        composer.updateRememberedValue(secondEffect);
                    }
                    EffectsKt.launchedEffect((Function2) secondEffect, composer, owner);
                    // The host content is drawn after both effects are registered, in the same
                    // composition pass.
                    host.content(owner, contentStyle, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
