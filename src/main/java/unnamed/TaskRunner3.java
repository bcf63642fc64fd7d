/*
 * Packs many small callbacks into one Callback3. The int kind chosen at construction picks a
 * branch of invoke, and that branch casts first, second, third and the invoke argument to the
 * types it needs. Effect branches register an observer or listener and return the object their
 * disposable effect keeps. Drawing branches paint hosted views, text fields and clipped content.
 * Other branches turn UI input into MutableState2 updates, menu and lazy-list content, scroll or
 * drag deltas, or selection lists. All four fields are final, so an instance always runs the same
 * branch over the same captured objects.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.textclassifier.TextClassification;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import androidx.compose.runtime.DisposableEffectScope;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import unnamed.anchored.StateHolder;
import unnamed.textmenu.MenuAction;

public final class TaskRunner3 implements Callback3 {

    /**
     * Selects the branch of invoke. Any value outside 0 to 28 falls through to the pointer-filter
     * default branch.
     */
    public final int kind;
    /**
     * Captured object whose type depends on kind. Each branch casts it, so a mismatched kind and
     * object fails with a ClassCastException on the first cast.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the three objects in argument order, with no checks or copies.
     */
    public TaskRunner3(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The argument order differs from the first constructor: the callback goes into second and
     * configObject into first. Which overload runs depends on the static argument types at the
     * call site.
     */
    public TaskRunner3(Callback3 callback, Object configObject, Object errorCallback, int kind) {
        this.kind = kind;
        this.second = callback;
        this.first = configObject;
        this.third = errorCallback;
    }

    /**
     * Here the third argument lands in second and the second argument in third. A caller must
     * match the slots the chosen kind's branch reads, not the parameter names.
     */
    public TaskRunner3(Object config, Object actionCallback, Callback3 errorCallback, int kind) {
        this.kind = kind;
        this.first = config;
        this.third = actionCallback;
        this.second = errorCallback;
    }

    /**
     * Always builds the kind 9 fling-consumption callback. It stores the handler, cancellable and
     * session in first, second and third, which is where case 9 reads them.
     */
    public TaskRunner3(ScrollHandler first, Object flingContext, Cancellable second, ScrollSession third) {
        this.kind = 9;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // Wraps the second callback in a Callback2 observer and attaches it to the registry's
            // lifecycle. The registry, the observer and the third callback then go into the
            // returned kind 0 DeferredCleanupTask, which the effect keeps as its disposal result.
            case 0: {
                ComponentRegistry config = (ComponentRegistry) first;
                Callback3 decoderName = (Callback3) second;
                ActionCallback3 clazz = (ActionCallback3) third;
                DisposableEffectScope sink = (DisposableEffectScope) value;
                Callback2 addListener = new Callback2(0, decoderName);
                // The observer is attached before the task is built, so the task always refers to
                // an observer that is already registered.
                config.getLifecycle().addObserver(addListener);
                return new DeferredCleanupTask(clazz, config, addListener, 0);
            }
            case 1: {
                // Builds one ObserverLambda over the state and counter, registers it with the
                // dispatcher, and returns an ObserverDisposable holding that same dispatcher and
                // lambda instance.
                Dispatcher3 dispatcher = (Dispatcher3) first;
                MutableState2 isAccessibilityTextField = (MutableState2) second;
                Counter nodeCount = (Counter) third;
                DisposableEffectScope sink = (DisposableEffectScope) value;
                ObserverLambda c2 = new ObserverLambda(0, isAccessibilityTextField, nodeCount);
                dispatcher.register(c2);
                return new ObserverDisposable(0, dispatcher, c2);
            }
            case 2: {
                // Draws a hosted Android view into the current draw canvas. isDrawing is true only
                // while this block runs.
                EmbeddedHostView merged = (EmbeddedHostView) first;
                LayoutNode semanticsListener = (LayoutNode) second;
                View tintColor = (EmbeddedHostView) third;
                DrawContext mode = (DrawContext) value;
                DensityScope nativeCanvas = mode.getDrawParams().getCanvas();
                // A GONE view skips the whole block, so isDrawing is not touched and nothing is
                // drawn.
                if (merged.hostedView.getVisibility() != View.GONE) {
                    merged.isDrawing = true;
                    ComposeHostView logger = semanticsListener.owner;
                    ComposeHostView wrapper = logger;
                    // Drawing needs the layout node to have an owner. Without one, only the
                    // isDrawing flag is toggled on and off.
                    if (wrapper != null) {
                        Canvas ownerView = nativeCanvas.canvas;
                        wrapper.getAndroidViewsHandler$ui().getClass();
                        tintColor.draw(ownerView);
                    }
                    merged.isDrawing = false;
                }
                return unit;
            }
            case 3: {
                ApiClient session2 = (ApiClient) first;
                Context state = (Context) second;
                MutableState2 loadMoreKey = (MutableState2) third;
                DisposableEffectScope sink = (DisposableEffectScope) value;
                // Replaces any listener already in sessionListener with one bound to this context
                // and state. The kind 1 ClientDisposable gets the same client.
                session2.sessionListener = new SessionKeyListener(state, loadMoreKey);
                return new ClientDisposable(session2, 1);
            }
            case 4: {
                SearchOptions searchManager = (SearchOptions) first;
                MutableState2 topStackEntry = (MutableState2) second;
                MutableState2 canGoBack = (MutableState2) third;
                // The value is the new query text. The state receives it cut by
                // StringChecksKt.applyLimit to searchManager.limit. The emptiness check below
                // looks at the raw text, not the limited one.
                String booleanToLong = (String) value;
                topStackEntry.setValue(StringChecksKt.applyLimit(booleanToLong, searchManager.limit));
                if (booleanToLong.length() == 0) {
                    canGoBack.setValue(Boolean.FALSE);
                }
                return unit;
            }
            case 5: {
                Context text = (Context) first;
                VoiceInput launcher = (VoiceInput) second;
                MutableState2 isTrackingState = (MutableState2) third;
                // The value is a boolean. When true, listening starts. When false, nothing starts
                // and a long toast is shown.
                boolean isSearching = (Boolean) value;
                if (isSearching) {
                    try {
                        // tracking is set to TRUE only after startListening returns normally. If
                        // it throws, the state stays as it was, the launcher is cancelled and a
                        // short toast explains the failure.
                        launcher.startListening();
                        isTrackingState.setValue(Boolean.TRUE);
                    } catch (Exception exception) {
                        launcher.cancel();
                        Toast.makeText(text, "میکروفون آماده نشد؛ شاید برنامه‌ی دیگری از آن استفاده می‌کند.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(text, "برای گفتن به‌جای نوشتن، اجازه‌ی میکروفون لازم است.", Toast.LENGTH_LONG).show();
                }
                return unit;
            }
            case 6: {
                Callback3 listener = (Callback3) second;
                MutableState2 locationsMapState = (MutableState2) first;
                MutableState2 prevLocationsMap = (MutableState2) third;
                // The value is the newly chosen node. It goes into the first state at once, before
                // its text is compared with the previously stored text.
                Node locationsMap2 = (Node) value;
                locationsMapState.setValue(locationsMap2);
                // The previous text has to be read before the next line overwrites it. Otherwise
                // the comparison would always be against the new text itself.
                boolean areEqualMaps = ErrorMapper.defaultFlags((String) prevLocationsMap.getValue(), locationsMap2.content.text);
                ItemInfo itemInfo = locationsMap2.content;
                prevLocationsMap.setValue(itemInfo.text);
                // The listener fires only when ErrorMapper.defaultFlags returns false for the old
                // and new text. The stored text is updated either way, so the next call compares
                // against this one.
                if (!areEqualMaps) {
                    listener.invoke(itemInfo.text);
                }
                return unit;
            }
            case 7: {
                String title = (String) first;
                CoroutineScope scope = (CoroutineScope) second;
                TooltipState answerState = (TooltipState) third;
                // The value is a semantics builder. Its ON_CLICK action gets the given title as
                // its label and a TooltipShowAction built from the coroutine scope and tooltip
                // state.
                Builder2 semantics = (Builder2) value;
                TooltipShowAction semanticsPropertiesAndActions = new TooltipShowAction(scope, answerState);
                ContentKey[] key = ContentKeys.PROPERTIES;
                semantics.set(SemanticsActions.ON_CLICK, new AccessibilityActionEntry(title, semanticsPropertiesAndActions));
                return unit;
            }
            case 8: {
                SharedPreferences sharedPref = (SharedPreferences) first;
                MutableState2 modelState = (MutableState2) second;
                MutableState2 expanded = (MutableState2) third;
                // The value is the chosen model name. State, storage and the expanded flag are
                // updated in that order.
                String assoc1 = (String) value;
                modelState.setValue(assoc1);
                // SharedPreferences.apply updates the in-memory preferences at once and writes to
                // disk in the background, so this call does not block on I/O.
                sharedPref.edit().putString("model", assoc1).apply();
                expanded.setValue(Boolean.FALSE);
                return unit;
            }
            case 9: {
                ScrollHandler orientation = (ScrollHandler) first;
                Cancellable consumeChannel = (Cancellable) second;
                ScrollSession remainingOffset = (ScrollSession) third;
                // The value is the remaining velocity on the main axis. The sign is flipped unless
                // reverseDirection is set, so both the request and the consumed result are
                // measured in the same direction.
                float velocityLeft = (Float) value;
                float distanceLeft = orientation.reverseDirection ? velocityLeft : -velocityLeft;
                ScrollableController remaining = orientation.controller;
                // Turns the signed amount into an offset through the handler's controller,
                // reverses it, and lets the session's controller scroll it with its scroll spec
                // and source 1. The consumed offset is then mapped back to a float the same way.
                long flingVelocity = remaining.reverseOffset(remaining.fromMainAxisFloat(distanceLeft));
                ScrollableController context = remainingOffset.controller;
                float decayVelocity = remaining.toMainAxisFloat(remaining.reverseOffset(context.performScroll(context.getScrollSpec(), flingVelocity, 1)));
                // The same sign rule is applied again, so velocityLeft1 can be compared with
                // velocityLeft. For example, with reverseDirection false, an input of 100 becomes
                // -100 before scrolling, and a consumed -60 comes back as 60.
                float velocityLeft1 = orientation.reverseDirection ? decayVelocity : -decayVelocity;
                // In that example 60 is less than 100, so the scroll was only partly consumed and
                // the channel is cancelled. A full consumption of equal magnitude leaves it
                // running.
                if (Math.abs(velocityLeft1) < Math.abs(velocityLeft)) {
                    String text = "Scroll animation cancelled because scroll was not consumed (" + velocityLeft1 + " < " + velocityLeft + ")";
                    CancellationException prefix = new CancellationException(text);
                    // Sets the cause to null explicitly. Throwable accepts initCause only once, so
                    // the cause cannot be set later.
                    prefix.initCause(null);
                    consumeChannel.cancel(prefix);
                }
                return unit;
            }
            case 10: {
                LegacyTextFieldState parent = (LegacyTextFieldState) first;
                Node nodesByID = (Node) second;
                OffsetMapper applyFlag = (OffsetMapper) third;
                DrawContext activity = (DrawContext) value;
                // Text-field drawing needs a layout result. When layoutResult is null, nothing is
                // painted and the branch just returns Unit.
                LineMetrics text = parent.layoutResult;
                if (text != null) {
                    DensityScope c2 = activity.getDrawParams().getCanvas();
                    long ripples = parent.selectionPreviewHighlight.packed;
                    long accents = parent.deletionPreviewHighlight.packed;
                    LineMetrics start = text;
                    LineIndex length = start.lineIndex;
                    TextLayoutInput canvas = start.input;
                    android.graphics.Paint text1 = parent.highlightPaint;
                    long selectionPath = parent.selectionColor;
                    // Only one highlight is painted, in this priority order: the selection
                    // preview, then the deletion preview, then the real selection from the node.
                    // The first range that is not collapsed wins.
                    if (!PackedSize.isCollapsed(ripples)) {
                        text1.setColor(selectionPath);
                        int u = applyFlag.toTransformed(PackedSize.getMin(ripples));
                        int mapEvent = applyFlag.toTransformed(PackedSize.getMax(ripples));
                        // Ranges are mapped through the OffsetMapper first. If both ends land on
                        // the same transformed offset, no path is drawn.
                        if (u != mapEvent) {
                            c2.drawPath(start.getPathForRange(u, mapEvent), text1);
                        }
                    } else if (!PackedSize.isCollapsed(accents)) {
                        long proxy = canvas.textStyle.getColor();
                        ColorUtils level = new ColorUtils(proxy);
                        // A text color value of 16 is treated as absent, and the highlight then
                        // starts from ColorUtils.DEFAULT_COLOR.
                        if (!(proxy != 16)) {
                            level = null;
                        }
                        long input = level != null ? level.value : ColorUtils.DEFAULT_COLOR;
                        // The deletion preview uses the text color at one fifth of its alpha. For
                        // example, a fully opaque color with alpha 1.0 gives a highlight alpha of
                        // 0.2.
                        long drawColor = ColorUtils.copyWithAlpha(ColorValue.alpha(input) * 0.2f, input);
                        text1.setColor(drawColor);
                        int u = applyFlag.toTransformed(PackedSize.getMin(accents));
                        int u1 = applyFlag.toTransformed(PackedSize.getMax(accents));
                        if (u != u1) {
                            c2.drawPath(start.getPathForRange(u, u1), text1);
                        }
                    } else if (!PackedSize.isCollapsed(nodesByID.selection)) {
                        text1.setColor(selectionPath);
                        long layout = nodesByID.selection;
                        int u = applyFlag.toTransformed(PackedSize.getMin(layout));
                        int mapEvent = applyFlag.toTransformed(PackedSize.getMax(layout));
                        if (u != mapEvent) {
                            c2.drawPath(start.getPathForRange(u, mapEvent), text1);
                        }
                    }
                    boolean hasEllipsis = start.hasVisualOverflow();
                    // Clipping applies only when the layout reports visual overflow and the
                    // style's overflow mode is not 3. The same flag later decides whether the
                    // canvas is restored, so save and restore stay paired.
                    boolean ellipsisOverflowText = hasEllipsis && canvas.overflow != 3;
                    if (ellipsisOverflowText) {
                        // clip drawing to the layout size, whose two packed ints become floats
                        long size = start.size;
                        long widthBits = Float.floatToRawIntBits((int) (size >> 32));
                        android.graphics.RectF clip = RectHelpers.fromOffsetAndSize(0L, Float.floatToRawIntBits((int) (size & 4294967295L)) & 4294967295L | widthBits << 32);
                        // The save comes before the clip, so the restore in the finally block
                        // removes exactly this clip and nothing the caller set.
                        c2.save();
                        DensityScope.clipRect(c2, clip);
                    }
                    unnamed.text.LinkAnnotation min = canvas.textStyle.annotation;
                    TextDecoration platformSpan = min.decoration;
                    ForegroundStyle base = min.shader;
                    // Missing style parts fall back to NONE for decoration and shadow and to
                    // FillStyle.INSTANCE for the draw style, so the line draw calls never get null
                    // for these.
                    TextDecoration capHeight = platformSpan != null ? platformSpan : TextDecoration.NONE;
                    TextShadow limit = min.shadow;
                    TextShadow pendingCall = limit != null ? limit : TextShadow.NONE;
                    DrawStyle2 options = min.drawStyle;
                    DrawStyle2 endAgoText = options != null ? options : FillStyle.INSTANCE;
                    try {
                        Fill effect = base.getBrush();
                        NullDefaults unclosed = NullDefaults.INSTANCE;
                        // A brush takes precedence over a solid color. When the foreground is
                        // NullDefaults.INSTANCE, alpha falls back to 1.0 and color to
                        // ColorUtils.DEFAULT_COLOR instead of being read from it.
                        if (effect != null) {
                            float callExtras2 = base != unclosed ? base.getAlpha() : 1.0f;
                            length.drawWithBrush(c2, effect, callExtras2, pendingCall, capHeight, endAgoText);
                        } else {
                            long argument = base != unclosed ? base.getColor() : ColorUtils.DEFAULT_COLOR;
                            length.draw(c2, argument, pendingCall, capHeight, endAgoText);
                        }
                    } finally {
                        // The restore is in finally so that a failure while drawing text still
                        // leaves the canvas unclipped for the caller.
                        if (ellipsisOverflowText) {
                            c2.restore();
                        }
                    }
                }
                return unit;
            }
            case 11: {
                TextContextMenu textContent = (TextContextMenu) first;
                Context text = (Context) second;
                MenuController menuController = (MenuController) third;
                MenuBuilder menuSlots = (MenuBuilder) value;
                // Walks the menu entries in list order and adds one slot per supported entry to
                // the builder. Entries of any other type are skipped.
                List block = textContent.items;
                int blockIndex = block.size();
                for (int m = 0; m < blockIndex; m++) {
                    MenuEntry snapshot = (MenuEntry) block.get(m);
                    if (snapshot instanceof MenuAction) {
                        MenuAction action = (MenuAction) snapshot;
                        MenuLabel head = new MenuLabel(action.label);
                        // An icon slot is created only when iconRes is not 0. Clicks go to a
                        // MenuClickAction that holds both the action and the menu controller.
                        ComposableContent headContent = action.iconRes != 0 ? new ComposableContent(-1930700965, true, new MenuIconLambda(0, action)) : null;
                        MenuBuilder.addItem(menuSlots, head, headContent, new MenuClickAction(action, menuController), 6);
                    } else if (snapshot instanceof ClassificationEntry) {
                        // TextClassification.getActions needs API 28, so classification entries
                        // are dropped on older devices. They are also dropped when no Context was
                        // captured.
                        if (Build.VERSION.SDK_INT >= 28) {
                            ClassificationEntry span = (ClassificationEntry) snapshot;
                            if (text != null) {
                                int actionIndex = span.actionIndex;
                                TextClassification sameFlags = span.classification;
                                Drawable annotationDrawable = span.icon;
                                // A negative actionIndex uses the classification's own label and a
                                // click lambda bound to the context. Otherwise the RemoteAction at
                                // that index supplies the title. The index must be within
                                // getActions, or the get call throws.
                                if (actionIndex < 0) {
                                    MenuLabel sameResult = new MenuLabel(sameFlags.getLabel());
                                    ComposableContent drawablePart = annotationDrawable != null ? new ComposableContent(-1123224187, true, new DrawableIconLambda(annotationDrawable, 0)) : null;
                                    MenuBuilder.addItem(menuSlots, sameResult, drawablePart, new ClassificationClickLambda(5, text, sameFlags), 6);
                                } else {
                                    RemoteAction passed = sameFlags.getActions().get(actionIndex);
                                    MenuLabel sameAction = new MenuLabel(passed.getTitle());
                                    ComposableContent separator = annotationDrawable != null ? new ComposableContent(1106162332, true, new DrawableIconLambda(annotationDrawable, 1)) : null;
                                    MenuBuilder.addItem(menuSlots, sameAction, separator, new RemoteActionLambda(22, passed), 6);
                                }
                            }
                        }
                    } else if (snapshot instanceof MenuSeparator) {
                        // A separator adds the shared DIVIDER directly to the items list instead
                        // of going through addItem.
                        menuSlots.items.add(MenuBuilder.DIVIDER);
                    }
                }
                return unit;
            }
            case 12: {
                LayoutDirectionProvider density = (LayoutDirectionProvider) first;
                CachedMeasurePolicy measureScope = (CachedMeasurePolicy) second;
                MeasuredPlaceable measurable = (MeasuredPlaceable) third;
                CanvasScope constraints = (CanvasScope) value;
                // While looking ahead, the offset is the anchor position of the target state.
                // Otherwise it is the live offset from requireOffset, so the lookahead pass places
                // content at where it will settle.
                boolean f = density.isLookingAhead();
                StateHolder orientation = measureScope.anchoredState;
                float f1 = f ? measureScope.anchoredState.getAnchors().positionOf(measureScope.anchoredState.targetState.getValue()) : orientation.requireOffset();
                Orientation orientation1 = measureScope.orientation;
                // The offset moves only the orientation's axis; the other axis stays 0. For
                // example, a horizontal offset of 12.6 places at left 12.6 and top 0 before
                // ListHelper.roundToInt.
                float left = orientation1 == Orientation.Horizontal ? f1 : 0.0f;
                float top = orientation1 == Orientation.Vertical ? f1 : 0.0f;
                // isPlacing is set only for the duration of the place call and cleared right
                // after.
                constraints.isPlacing = true;
                CanvasScope.place(constraints, measurable, ListHelper.roundToInt(left), ListHelper.roundToInt(top));
                constraints.isPlacing = false;
                return unit;
            }
            case 13: {
                DeltaTarget resultHolder = (DeltaTarget) first;
                PlaybackNode left = (PlaybackNode) second;
                Orientation windowInsets = (Orientation) third;
                // The value is a packed Offset with x in the high 32 bits and y in the low 32
                // bits. When the pending flag is set, the whole offset is negated first.
                long totalSize = ((Offset) value).packedValue;
                boolean topOffset = left.pending;
                long insets = topOffset ? OffsetUtils.times(-1.0f, totalSize) : OffsetUtils.times(1.0f, totalSize);
                ModifierStyle l2 = ModifierHelpers.defaultStyle;
                // Keeps only the main-axis component: y for Vertical, x otherwise. For example,
                // x=3, y=-5 with Vertical and pending set becomes y=5, so a delta of 5 is sent.
                long toolbarInsets = windowInsets == Orientation.Vertical ? insets & 4294967295L : insets >> 32;
                float coordinate = Float.intBitsToFloat((int) toolbarInsets);
                // A target of kind 0 is a StateHolder that is dragged to its computed new offset.
                // Every other kind is handed the raw delta through DeltaConsumer.
                switch (resultHolder.kind) {
                    case 0: {
                        StateHolder animationId = (StateHolder) resultHolder.target;
                        DragDispatch.dragTo(animationId.dragScope, animationId.newOffsetForDelta(coordinate));
                        break;
                    }
                    default: {
                        ((DeltaConsumer) resultHolder.target).dispatchDelta(coordinate);
                        break;
                    }
                }
                return unit;
            }
            case 14: {
                DefaultNode reversed = (DefaultNode) first;
                Callback3 scroller = (Callback3) second;
                FocusController group = (FocusController) third;
                // The value is the node that focus search found. The check against the reversed
                // node comes first, so that match returns false even if it is also the root.
                DefaultNode focusSearchResult = (DefaultNode) value;
                boolean status;
                if (ErrorMapper.defaultFlags(focusSearchResult, reversed)) {
                    status = false;
                } else if (ErrorMapper.defaultFlags(focusSearchResult, group.rootElement)) {
                    Logger2.error("Focus search landed at the root.");
                    return null;
                } else {
                    // Any other node is passed to the scroller, and its Boolean result becomes the
                    // answer.
                    status = ((Boolean) scroller.invoke(focusSearchResult)).booleanValue();
                }
                return Boolean.valueOf(status);
            }
            case 15: {
                Callback3 block = (Callback3) second;
                Key step = (Key) first;
                List currentIndex = (List) third;
                // The value is the key of the tapped option. The new selection list is computed
                // and given to the callback; the input list is never modified.
                String index = (String) value;
                Map id = step.groups;
                Set length = step.exclusiveKeys;
                int transform = step.maxSelected;
                List items;
                // Tapping a selected key removes it. Kotlin's minus removes only the first
                // matching occurrence.
                if (currentIndex.contains(index)) {
                    items = CollectionsKt.minus(currentIndex, index);
                } else if (transform == 1) {
                    items = CollectionUtils2.listOf(index);
                } else if (length.contains(index)) {
                    items = CollectionUtils2.listOf(index);
                } else {
                    // Adding a regular key first drops any exclusive keys already selected, so
                    // exclusive and regular keys never mix.
                    List isFullName = new ArrayList<>();
                    for (Object filter : currentIndex) {
                        if (!length.contains((String) filter)) {
                            isFullName.add(filter);
                        }
                    }
                    String index1 = (String) id.get(index);
                    if (index1 != null) {
                        ArrayList groupEntries = new ArrayList<>();
                        for (Object groupFilter : isFullName) {
                            // Drops other selected keys in the same group as the new one. Keys
                            // with no group map to null and are kept. For example, with a and c
                            // both in g1, selecting c while [a,b] is selected leaves [b].
                            if (!ErrorMapper.defaultFlags(id.get((String) groupFilter), index1)) {
                                groupEntries.add(groupFilter);
                            }
                        }
                        isFullName = groupEntries;
                    }
                    List result = CollectionsKt.plus(isFullName, index);
                    // Over the limit, the oldest entries are dropped from the front. For example,
                    // [a,b] plus c with maxSelected 2 gives [a,b,c], and dropping 1 yields [b,c].
                    // A maxSelected of 0 empties the list.
                    if (result.size() > transform) {
                        int size1 = result.size();
                        items = CollectionsKt.drop(result, size1 - transform);
                    } else {
                        items = result;
                    }
                }
                block.invoke(items);
                return unit;
            }
            case 16: {
                // Runs the operation against the scope with its draw parameters temporarily
                // swapped for those of the incoming context, and with block temporarily set to the
                // given callback.
                DrawModifierScope resolvedScope = (DrawModifierScope) first;
                DrawContext performDrawMask = resolvedScope.scope;
                Callback3 block = (Callback3) second;
                Callback3 operation = (Callback3) third;
                DrawContext extras = (DrawContext) value;
                Callback3 originalBlock = resolvedScope.block;
                resolvedScope.block = block;
                try {
                    FloatContext startKey = extras.getDrawParams().getDensity();
                    LayoutDirection side = extras.getDrawParams().getLayoutDirection();
                    DensityScope fromCache = extras.getDrawParams().getCanvas();
                    long session = extras.getDrawParams().getSize();
                    Object lastRequest = extras.getDrawParams().layer;
                    // The scope's own density, direction, canvas, size and layer are saved here so
                    // the inner finally can put every one of them back.
                    FloatContext key = performDrawMask.getDrawParams().getDensity();
                    LayoutDirection density = performDrawMask.getDrawParams().getLayoutDirection();
                    DensityScope text = performDrawMask.getDrawParams().getCanvas();
                    long g = performDrawMask.getDrawParams().getSize();
                    PaintState beginRecording = performDrawMask.getDrawParams();
                    Object hasShadow = beginRecording.layer;
                    beginRecording.setDensity(startKey);
                    beginRecording.setLayoutDirection(side);
                    beginRecording.setCanvas(fromCache);
                    beginRecording.setSize(session);
                    beginRecording.layer = lastRequest;
                    // The canvas is saved after the swap and restored before the parameters, so
                    // cleanup runs in reverse order of setup.
                    fromCache.save();
                    try {
                        operation.invoke(resolvedScope);
                    } finally {
                        fromCache.restore();
                        PaintState drawParams = performDrawMask.getDrawParams();
                        drawParams.setDensity(key);
                        drawParams.setLayoutDirection(density);
                        drawParams.setCanvas(text);
                        drawParams.setSize(g);
                        drawParams.layer = hasShadow;
                    }
                } finally {
                    // The outer finally restores the original block even if reading or swapping
                    // the parameters throws.
                    resolvedScope.block = originalBlock;
                }
                return unit;
            }
            case 17: {
                ComponentRegistry dispatchers2 = (ComponentRegistry) first;
                ConfigState result = (ConfigState) third;
                Callback3 postContent = (Callback3) second;
                DisposableEffectScope effectScope = (DisposableEffectScope) value;
                // The RefHolder is shared by the StateObserver and the returned cleanup task, so
                // both work through the same reference. The observer is attached to the lifecycle
                // before the task is built.
                RefHolder handle = new RefHolder();
                StateObserver o2 = new StateObserver(result, handle, postContent);
                dispatchers2.getLifecycle().addObserver(o2);
                return new DeferredCleanupTask(dispatchers2, o2, handle);
            }
            case 18: {
                Dispatcher3 provider = (Dispatcher3) first;
                ClipboardManager dispatchers = (ClipboardManager) second;
                MutableState2 activityContext = (MutableState2) third;
                DisposableEffectScope c = (DisposableEffectScope) value;
                // Copies the current clipboard into the state right away, so the state is correct
                // before any change event arrives.
                ListHelper.syncClipboard(dispatchers, activityContext);
                ObserverLambda dispatcher = new ObserverLambda(c, dispatchers, activityContext);
                ClipListener disposable = new ClipListener(c, dispatchers, activityContext);
                provider.register(dispatcher);
                try {
                    // The clip listener is added only for a non-null manager. Any Throwable from
                    // adding it is ignored, and the disposable is still returned with all the
                    // parts it needs.
                    if (dispatchers != null) {
                        dispatchers.addPrimaryClipChangedListener(disposable);
                    }
                } catch (Throwable th) {
                }
                return new ClipboardDisposable(provider, dispatcher, c, dispatchers, disposable);
            }
            case 19: {
                CoroutineScope id = (CoroutineScope) first;
                SliderAnimator action = (SliderAnimator) second;
                ActionCallback3 destination = (ActionCallback3) third;
                // The value is the new slider value. It is passed to a FloatValueFetchTask
                // launched on the captured scope. When that job completes, a CompletionLambda gets
                // the animator and destination.
                float keyAtt = (Float) value;
                CoroutineBuildersKt.launch(id, null, new FloatValueFetchTask(action, keyAtt, null), 3).invokeOnCompletion(new CompletionLambda(action, destination, 1));
                return unit;
            }
            case 20: {
                ArrayList properties = (ArrayList) first;
                String axisRole = (String) third;
                Callback3 inputAsyncIsAnimating = (Callback3) second;
                LazyScope position = (LazyScope) value;
                // An empty list gets one default item showing TextStyles.emptyContent. The items
                // call below then adds zero rows.
                if (properties.isEmpty()) {
                    LazyScope.addItemDefault(position, null, TextStyles.emptyContent, 3);
                }
                kotlin.jvm.functions.Function1 backgroundView = item -> ((ChoiceItem) item).key;
                int roundness = properties.size();
                // Row keys come from each ChoiceItem's key through this Listener. Content types
                // are always null.
                Listener previous = new Listener(16, backgroundView, properties);
                kotlin.jvm.functions.Function1 backgroundColor = index -> null;
                DialogLambda dialogLambda = new DialogLambda(properties, axisRole, inputAsyncIsAnimating, 0);
                position.items(roundness, previous, backgroundColor, new ComposableContent(802480018, true, dialogLambda));
                return unit;
            }
            case 21: {
                MutableState2 result = (MutableState2) first;
                Context key = (Context) second;
                EditorState constant = (EditorState) third;
                Uri entry = (Uri) value;
                // The value is the picked Uri, which may be null. The pending name is read and
                // cleared first, so a cancelled pick also discards it.
                String next = (String) result.getValue();
                result.setValue(null);
                // Work is launched on AppScope only when both the Uri and the pending name are
                // present.
                if (entry != null && next != null) {
                    CoroutineBuildersKt.launch(AppScope.INSTANCE, null, new MultiActionSuspendLambda(key, entry, constant, next, null, 16), 3);
                }
                return unit;
            }
            case 22: {
                TemplateData accessibilityLabel = (TemplateData) first;
                EditorState position = (EditorState) second;
                MutableState2 binding = (MutableState2) third;
                LazyScope position0 = (LazyScope) value;
                // One lazy row per template color. No key function is given, and content types are
                // null.
                ArrayList itemSpacing = accessibilityLabel.colors;
                int one = itemSpacing.size();
                kotlin.jvm.functions.Function1 labelId = index -> null;
                DialogLambda key0 = new DialogLambda(itemSpacing, position, binding, 1);
                position0.items(one, null, labelId, new ComposableContent(2039820996, true, key0));
                return unit;
            }
            case 23: {
                SettingsState result = (SettingsState) first;
                String id = (String) second;
                MutableState2 applyResult = (MutableState2) third;
                TemplateItem key = (TemplateItem) value;
                // Stores the chosen template under the id, replacing any earlier entry, then sets
                // the flag state to FALSE.
                result.entries.put(id, key);
                applyResult.setValue(Boolean.FALSE);
                return unit;
            }
            case 24: {
                Set scope = (Set) first;
                ObservationMap modifier = (ObservationMap) second;
                RefHolder elementModifier = (RefHolder) third;
                // Only values in the given set are looked up. A map entry is either a ScatterSet
                // of several holders or a single holder, and either way they are added to the list
                // in elementModifier.
                if (scope.contains(value)) {
                    Object nodeHolderAt = modifier.map.get(value);
                    if (nodeHolderAt != null) {
                        if (nodeHolderAt instanceof androidx.collection.ScatterSet) {
                            androidx.collection.ScatterSet hashedSet = (androidx.collection.ScatterSet) nodeHolderAt;
                            Object[] l = hashedSet.elements;
                            long[] s = hashedSet.metadata;
                            // Scans metadata words 0 through length-2. Each word holds eight
                            // one-byte slot markers, and a length below 2 means nothing is
                            // scanned.
                            int i = s.length - 2;
                            if (i >= 0) {
                                int rippleAlphaUtil5 = 0;
                                while (true) {
                                    long rippleAlphaList3 = s[rippleAlphaUtil5];
                                    // each metadata byte below 128 marks an occupied slot in this group of 8
                                    if ((~rippleAlphaList3 << 7 & rippleAlphaList3 & 0x8080808080808080L) != -9187201950435737472L) {
                                        // d is 8 for every word before the last scanned one and 7
                                        // for the last. For example, with i=3, word 3 gives 3-3=0,
                                        // ~0 >>> 31 is 1, so d=7.
                                        int d = 8 - (~(rippleAlphaUtil5 - i) >>> 31);
                                        for (int i2 = 0; i2 < d; i2++) {
                                            if ((0xffL & rippleAlphaList3) < 128L) {
                                                // The element index is word times eight plus the
                                                // byte position. For example, word 2, byte 3 reads
                                                // element 19.
                                                Object second1 = l[(rippleAlphaUtil5 << 3) + i2];
                                                // The result list is created only when the first
                                                // element is found, so the holder stays null when
                                                // nothing matches.
                                                if (elementModifier.value == null) {
                                                    elementModifier.value = new ArrayList<>();
                                                }
                                                List list = (List) elementModifier.value;
                                                list.add(second1);
                                            }
                                            // Shifting by 8 moves the next slot's marker byte into
                                            // the low bits tested above.
                                            rippleAlphaList3 >>= 8;
                                        }
                                        // A word scanned with fewer than 8 slots is the last one,
                                        // so the loop stops here.
                                        if (d != 8) {
                                            break;
                                        }
                                    }
                                    if (rippleAlphaUtil5 == i) {
                                        break;
                                    }
                                    rippleAlphaUtil5++;
                                }
                            }
                        } else {
                            Object i3 = nodeHolderAt;
                            if (elementModifier.value == null) {
                                elementModifier.value = new ArrayList<>();
                            }
                            List list = (List) elementModifier.value;
                            list.add(i3);
                        }
                    }
                }
                return unit;
            }
            case 25: {
                RateLimiter g2 = (RateLimiter) first;
                RateLimiter p = (RateLimiter) second;
                RateLimiter dark = (RateLimiter) third;
                DrawContext2 text = (DrawContext2) value;
                // Both scale axes come from the first limiter's value, and alpha comes from the
                // second's.
                text.scaleX = ((Number) g2.getValue()).floatValue();
                text.scaleY = ((Number) g2.getValue()).floatValue();
                text.alpha = ((Number) p.getValue()).floatValue();
                float baseHeight = ((Number) dark.getValue()).floatValue();
                // The low 32 bits of the packed size, read as a float, are scaled by the third
                // value. For example, 200 times 0.1 moves the layer down by 20.
                text.translationY = Float.intBitsToFloat((int) text.size) * baseHeight;
                return unit;
            }
            case 26: {
                androidx.compose.runtime.State alignment = (androidx.compose.runtime.State) first;
                PaddingValues widthResize = (PaddingValues) second;
                HorizontalAlignment gravity = (HorizontalAlignment) third;
                DrawModifierScope context = (DrawModifierScope) value;
                SizeSpec constraint = (SizeSpec) alignment.getValue();
                long text = constraint.size;
                float a = Float.intBitsToFloat((int) (text >> 32));
                // A width of 0 or less draws the content without clipping.
                if (a > 0.0f) {
                    float startPadding = context.toPx(4.0f);
                    DrawContext icon = context.scope;
                    float maxThreshold = context.toPx(widthResize.calculateLeftPadding(context.getLayoutDirection()));
                    float options = context.toPx(widthResize.calculateRightPadding(context.getLayoutDirection()));
                    // The horizontal alignment places an item of the given width within the canvas
                    // width minus both paddings, and the left padding is then added back. config
                    // is the item's left edge in canvas pixels.
                    float config = gravity.align(ListHelper.roundToInt(a), ListHelper.roundToInt(Float.intBitsToFloat((int) (icon.getSize() >> 32)) - maxThreshold - options), context.getLayoutDirection()) + maxThreshold;
                    float logicalParent = a / 2.0f;
                    // Adding and removing half the width cancels out, so the clip starts 4 dp left
                    // of the item, never below 0. For example, an item at 16 with width 100 and 4
                    // dp of 4 px clips from 12 to 120.
                    float dialogLibraryName = (config + logicalParent) - logicalParent - startPadding;
                    float obtain = dialogLibraryName < 0.0f ? 0.0f : dialogLibraryName;
                    // The right edge is the item's right edge plus 4 dp, capped at the canvas
                    // width.
                    float plan = (config + logicalParent) + logicalParent + startPadding;
                    float args = Float.intBitsToFloat((int) (icon.getSize() >> 32));
                    float maxRetries = plan > args ? args : plan;
                    float enabled = Float.intBitsToFloat((int) (text & 4294967295L));
                    // The vertical clip spans half the item height above and below zero. A height
                    // of 30 gives -15 to 15.
                    float showIcon = -enabled / 2.0f;
                    float rawLevel3 = enabled / 2.0f;
                    PaintState session2 = icon.getDrawParams();
                    long branch = session2.getSize();
                    session2.getCanvas().save();
                    try {
                        ((NativeCanvas) session2.transform).clipRect(obtain, showIcon, maxRetries, rawLevel3, 0);
                        context.drawContent();
                    } finally {
                        // Restoring in finally removes the clip and puts back the saved size even
                        // if drawContent throws.
                        CanvasRestore.restore(session2, branch);
                    }
                } else {
                    context.drawContent();
                }
                return unit;
            }
            case 27: {
                Context result = (Context) first;
                ReadableState id = (MutableState2) second;
                MutableState2 isEnabled = (MutableState2) third;
                DisposableEffectScope json = (DisposableEffectScope) value;
                // The value gets an action from ContextUtilsKt.createAction, wired to the enabled
                // setter, only when ErrorMapper.defaultFlags matches "old" or "confirm". Every
                // other value gets NoOpAction. Either way the action is wrapped in the returned
                // DisposeAction.
                ActionCallback3 censor = !ErrorMapper.defaultFlags((String) id.getValue(), "old") && !ErrorMapper.defaultFlags((String) id.getValue(), "confirm") ? new NoOpAction(12) : ContextUtilsKt.createAction(result, new SetterLambda(16, isEnabled));
                return new DisposeAction(17, censor);
            }
            case 28: {
                unnamed.savedstate.CacheMap params = (unnamed.savedstate.CacheMap) first;
                SavedStateOwnerDelegate param = (SavedStateOwnerDelegate) third;
                DisposableEffectScope savedStateRegistryOwnerDelegate = (DisposableEffectScope) value;
                java.util.HashMap cacheMap = params.registries;
                // Each key may be registered once. On first use, any saved state for the key is
                // discarded before the delegate is stored, and a kind 3 cleanup task for that key
                // is returned.
                if (!cacheMap.containsKey(second)) {
                    params.savedStates.remove(second);
                    cacheMap.put(second, param);
                    return new DeferredCleanupTask(params, second, param, 3);
                }
                // A repeated key is reported through ThrowHelper. The null return is reached only
                // if that call returns normally.
                ThrowHelper.throwIllegalArgumentWithValues("Key ", second, " was used multiple times ");
                return null;
            }
            default: {
                PointerFilter modifier = (PointerFilter) first;
                Long pointerId = (Long) second;
                DecodeResult backHandler = (DecodeResult) third;
                GestureEvent middle = (GestureEvent) value;
                // The event is consumed only when the filter matches it to the tracked pointer id.
                // A match sets the result flag to true; a miss leaves the flag as it was.
                if (modifier.matches(middle.id, pointerId)) {
                    middle.consume();
                    backHandler.value = true;
                }
                return unit;
            }
        }
    }
}
