/*
 * Packs several UI callbacks into one Callback class: the constructors store five objects and a
 * kind, and invoke switches on kind to cast those slots and its argument to what that branch
 * needs. Kinds 0 to 10 each have a branch, and kind 11 or any other value takes the default
 * branch, which stores or removes a page image. The branches register a result launcher, wire a
 * magnifier wrapper, show a popup, route an assistant action, fill lazy lists and grids, throttle
 * chat input, track wheel velocity and draw a cursor. Each branch reads the slots where its
 * constructor wrote them, so the two must change together.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import unnamed.activity.ResultCallback;
import unnamed.subtitle.EditorState;

public final class DispatchingFunction implements Callback {
    /**
     * Selects the branch of invoke; the kind-specific constructors fix it at 3, 8 or 11, and the
     * others take it as a parameter.
     */
    public final int kind;
    /**
     * The five slots hold different objects per kind; the casts in each branch show which object
     * sits in which slot.
     */
    public final Object primary;
    public final Object com;
    public final Object secondary;
    public final Object args;
    public final Object router;

    /**
     * Kind 8: a grid of the editor state's items, drawn with the label, callback, subtitle style
     * and state.
     */
    public DispatchingFunction(EditorState editorState, String label, Callback callback, SubtitleStyle subtitleStyle, ValueState state) {
        this.kind = 8;
        this.primary = editorState;
        this.com = label;
        this.secondary = callback;
        this.args = subtitleStyle;
        this.router = state;
    }

    /** Kind 3: carries out an assistant answer's "go" step on the root's screen, support, config and Studio draft states. */
    public DispatchingFunction(Context context, ValueState screen, ValueState supportOpen, ReadableState config, ValueState studioDraft) {
        this.kind = 3;
        this.primary = context;
        this.router = screen;
        this.secondary = supportOpen;
        this.com = config;
        this.args = studioDraft;
    }

    /**
     * Returns UnitValue.INSTANCE for most kinds, a ResultBox for kinds 0 and 2, and a Boolean for
     * kind 6. An argument or slot of the wrong type for the kind fails with ClassCastException.
     */
    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        kotlin.Unit unit = UnitValue.INSTANCE;
        Object com = this.com;
        Object router = this.router;
        Object args = this.args;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (kind) {
            case 0: {
                LauncherHolder holder = (LauncherHolder) primary;
                ResultRegistry registry = (ResultRegistry) secondary;
                String key = (String) com;
                PickContentContract contract = (PickContentContract) args;
                ValueState state = (ValueState) router;
                androidx.compose.runtime.DisposableEffectScope scope = (androidx.compose.runtime.DisposableEffectScope) arg;
                // The launcher registered under key is kept on holder, and the ResultBox built
                // from holder becomes the effect's result.
                holder.launcher = registry.register(key, contract, new ResultCallback(0, state));
                return new ResultBox(0, holder);
            }
            case 1: {
                Node value = (Node) primary;
                TextInputAdapter session = (TextInputAdapter) secondary;
                Registry state = (Registry) com;
                ClickHandler clickHandler = (ClickHandler) args;
                Callback callback = (Callback) router;
                MagnifierNodeWrapper wrapper = (MagnifierNodeWrapper) arg;
                // text, selection and measure come from the session's attached text input node and
                // are all null when no node is attached.
                LegacyTextInputModifierNode node = session.textInputModifierNode;
                wrapper.node = value;
                wrapper.state = state;
                wrapper.clickHandler = clickHandler;
                wrapper.callback = callback;
                wrapper.text = node != null ? node.legacyTextFieldState : null;
                wrapper.selection = node != null ? node.textFieldSelectionManager : null;
                wrapper.measure = node != null ? (TextMeasure) LocalReader.read(node, CompositionLocals.textMeasure) : null;
                return unit;
            }
            case 2: {
                PopupHost popup = (PopupHost) primary;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) secondary;
                PopupProps popupProps = (PopupProps) args;
                String tag = (String) com;
                LayoutDirection direction = (LayoutDirection) router;
                androidx.compose.runtime.DisposableEffectScope scope = (androidx.compose.runtime.DisposableEffectScope) arg;
                // The popup view is added to the window before show receives the action, props,
                // tag and layout direction.
                popup.windowManager.addView(popup, popup.layoutParams);
                popup.show(action, popupProps, tag, direction);
                return new ResultBox(2, popup);
            }
            case 3: {
                Context context = (Context) primary;
                ValueState screen = (ValueState) router;
                ValueState supportOpen = (ValueState) secondary;
                ReadableState configState = (ValueState) com;
                ValueState studioDraft = (ValueState) args;
                AssistantGo assistantGo = (AssistantGo) arg;
                assistantGo.getClass();
                String url = assistantGo.url;
                String key = assistantGo.key;
                // Splits the key at its first ':'; with no ':' the prefix is the whole key and the
                // suffix is empty. target starts as music, so a branch that breaks out without
                // setting it means music.
                String prefix = StringChecksKt.substringBefore(key, ':');
                String suffix = StringChecksKt.substringAfter(key, ':', "");
                String voice = "voice";
                String target = "music";
                // Maps the action key to a studio kind, a screen or nothing
                resolved: {
                    unmatched: {
                        // break resolved keeps target; leaving this switch, through break
                        // toVoiceover or a plain break in the audio case, reaches voiceover, and
                        // break unmatched reaches null. For example, tool:ai-voiceover gives
                        // voiceover, tool:image-upscaler gives edit and page:wallet gives account.
                        toVoiceover: switch (prefix) {
                            case "page":
                                switch (suffix) {
                                    case "tickets":
                                        target = "support";
                                        break resolved;
                                    case "voice-clone":
                                        target = voice;
                                        break resolved;
                                    case "dashboard":
                                        break;
                                    case "orders":
                                        break;
                                    case "trends":
                                        voice = "trend";
                                        target = voice;
                                        break resolved;
                                    case "wallet":
                                        break;
                                    case "new-ticket":
                                        target = "support";
                                        break resolved;
                                    case "image":
                                        target = "image";
                                        break resolved;
                                    case "music":
                                        break resolved;
                                    case "video":
                                        target = "video";
                                        break resolved;
                                    case "library":
                                        target = "gallery";
                                        break resolved;
                                    case "settings":
                                        break;
                                    case "changelog":
                                        break;
                                    case "affiliates":
                                        break;
                                    default:
                                        break unmatched;
                                }
                                // Reached by the page suffixes dashboard, orders, wallet,
                                // settings, changelog and affiliates.
                                target = "account";
                                break resolved;
                            case "text":
                                target = "chat";
                                break resolved;
                            case "tool":
                                switch (suffix) {
                                    case "realtime-image-generator":
                                        target = "image";
                                        break resolved;
                                    case "ai-music-generator":
                                        break resolved;
                                    case "ai-voiceover":
                                        break toVoiceover;
                                    case "ai-chat":
                                        target = "chat";
                                        break resolved;
                                    case "image-upscaler":
                                        break;
                                    case "ai-video-generator":
                                        target = "video";
                                        break resolved;
                                    case "ai-subtitle":
                                        voice = "subtitle";
                                        target = voice;
                                        break resolved;
                                    case "sound-effects":
                                        target = "sfx";
                                        break resolved;
                                    case "ai-image-editor":
                                        break;
                                    case "ai_voiceover":
                                        break toVoiceover;
                                    case "ai-image-generator":
                                        target = "image";
                                        break resolved;
                                    case "background-remover":
                                        break;
                                    case "ai-voice-clone":
                                        target = voice;
                                        break resolved;
                                    default:
                                        break unmatched;
                                }
                                // Reached by image-upscaler, ai-image-editor and
                                // background-remover.
                                voice = "edit";
                                target = voice;
                                break resolved;
                            case "audio":
                                // Case-sensitive checks: a suffix containing music or equal to
                                // suno keeps music, one containing sfx gives sfx, and anything
                                // else falls through to voiceover.
                                if (!StringChecksKt.contains(suffix, "music", false) && !suffix.equals("suno")) {
                                    if (!StringChecksKt.contains(suffix, "sfx", false)) {
                                        break;
                                    }
                                    target = "sfx";
                                }
                                break resolved;
                            case "image":
                                target = "image";
                                break resolved;
                            case "video":
                                target = "video";
                                break resolved;
                            default:
                                break unmatched;
                        }
                        target = "voiceover";
                        break resolved;
                    }
                    // Unknown prefixes and unknown page or tool suffixes end here, and the url is
                    // opened instead.
                    target = null;
                }
                if (target != null) {
                    // support opens the support panel, while account, gallery and chat switch
                    // screens without checking the config.
                    switch (target) {
                        case "support":
                            supportOpen.setValue(Boolean.TRUE);
                            return unit;
                        case "account":
                            screen.setValue(AppView.Account);
                            return unit;
                        case "gallery":
                            screen.setValue(AppView.Gallery);
                            return unit;
                        case "chat":
                            screen.setValue(AppView.Chat);
                            return unit;
                        default:
                            break;
                    }
                    // A kind other than image that the config has not enabled falls back to the
                    // url; image always goes to the Studio.
                    if (!target.equals("image") && !((AppConfig) configState.getValue()).isKindEnabled(target)) {
                        UrlOpener.open(context, url);
                    } else {
                        String draftModel = assistantGo.draftModel;
                        if (draftModel == null) {
                            // Without a given draft model, only an image target whose key starts
                            // with image: supplies one, taken from the rest of the key, so
                            // image:abc gives abc.
                            if (!target.equals("image") || !PrefixChecks.startsWith(key, "image:", false)) {
                                key = null;
                            }
                            draftModel = key != null ? StringChecksKt.removePrefix(key, "image:") : null;
                        }
                        String draftPrompt;
                        // The draft gets the target kind, the prompt or an empty string, and the
                        // model, with null fourth and an empty map, before the screen switches to
                        // the Studio.
                        studioDraft.setValue(new PromptDetails(target, (draftPrompt = assistantGo.draftPrompt) == null ? "" : draftPrompt, draftModel, null, Collections.emptyMap()));
                        screen.setValue(AppView.Studio);
                    }
                } else {
                    UrlOpener.open(context, url);
                }
                return unit;
            }
            case 4: {
                ArrayList arrayList = (ArrayList) primary;
                List list = (List) secondary;
                String textLabel = (String) com;
                Menu menu = (Menu) args;
                Callback callback = (Callback) router;
                LazyScope lazyScope = (LazyScope) arg;
                lazyScope.getClass();
                // When the list in primary is empty, one empty-content item is added first; the
                // grouped entries still follow it.
                if (arrayList.isEmpty()) {
                    LazyScope.addItemDefault(lazyScope, null, TextStyles.emptyContent, 3);
                }
                for (Map.Entry entry : (List<Map.Entry>) list) {
                    String key = (String) entry.getKey();
                    List value = (List) entry.getValue();
                    // Headers keyed family: plus the group key appear only when there is more than
                    // one group.
                    if (list.size() > 1) {
                        String text = kotlin.jvm.internal.Intrinsics.stringPlus("family:", key);
                        LabelHeader header = new LabelHeader(key, 1);
                        LazyScope.addItemDefault(lazyScope, text, new ComposableContent(50724859, true, header), 2);
                    }
                    SwitchFunction switchFunction = new SwitchFunction(12);
                    int size = value.size();
                    Listener listener = new Listener(8, switchFunction, value);
                    ItemLambda itemKeys = new ItemLambda(3, value);
                    ItemRenderer itemRenderer = new ItemRenderer(value, textLabel, menu, callback, 2);
                    // One item per value in the group, with keys and content built from that
                    // group's values.
                    lazyScope.items(size, listener, itemKeys, new ComposableContent(802480018, true, itemRenderer));
                }
                return unit;
            }
            case 5: {
                StreamState chatState = (StreamState) primary;
                TouchState refreshTouch = (TouchState) secondary;
                ArrayList messages = (ArrayList) args;
                String author = (String) com;
                ValueState messagesState = (ValueState) router;
                String query = (String) arg;
                chatState.getClass();
                // The query is stored before the throttle check, so it is kept even when no
                // message is added; a null query throws NullPointerException here.
                query.getClass();
                chatState.query = query;
                long uptimeMillis = SystemClock.uptimeMillis();
                // Accepts at most one message per 100 ms of uptime: with the last accepted at 1000
                // ms, a call at 1050 ms adds nothing, and one at 1100 ms adds the item and moves
                // the mark to 1100.
                if (uptimeMillis - refreshTouch.value >= 100L) {
                    refreshTouch.value = uptimeMillis;
                    // The list returned by ListUtils.append, with a ChatListItem built from the
                    // query and author, becomes the state value.
                    ArrayList updated = ListUtils.append(messages,
                            new ChatListItem(false, query, false, false, author, null, null, null, null, null, 4028));
                    LinkedHashMap map = ChatScreenKt.levelLabels;
                    messagesState.setValue(updated);
                }
                return unit;
            }
            case 6: {
                FlingBehavior controller = (FlingBehavior) primary;
                RefHolder latest = (RefHolder) secondary;
                FloatHolder offsetHolder = (FloatHolder) com;
                ScrollableController scrollable = (ScrollableController) args;
                DecodeResult result = (DecodeResult) router;
                float floatValue = (Float) arg;
                // Reduces the velocity channel to its latest sample; with none, nothing is tracked
                // and false is returned.
                WheelScrollDelta sample = FlingBehavior.reduceLatestOffset(controller.getVelocityChannel());
                if (sample != null) {
                    VelocityTracking axes = controller.velocityTracker;
                    long time = sample.timeMillis;
                    // offset packs x in its high 32 bits and y in its low 32 bits as float bits,
                    // and each half feeds its axis tracker at the sample time.
                    long offset = sample.value;
                    ((AxisVelocityTracker) axes.xTracker).addDataPoint(Float.intBitsToFloat((int) (offset >> 32)), time);
                    ((AxisVelocityTracker) axes.yTracker).addDataPoint(Float.intBitsToFloat((int) (offset & 0xffffffffL)), time);
                    // The merged offset, reversed and reduced to the scroll axis, becomes the
                    // stored offset, and result is true when it is not near the value passed in.
                    WheelScrollDelta merged = ((WheelScrollDelta) latest.value).merge(sample);
                    latest.value = merged;
                    result.value = !FloatChecks.isNearZero((offsetHolder.value = scrollable.selectComponent(scrollable.reverseOffset(merged.value))) - floatValue);
                }
                return sample != null;
            }
            case 7: {
                List options = (List) primary;
                Map selections = (Map) secondary;
                ChoiceItem choiceItem = (ChoiceItem) com;
                Callback callback = (Callback) args;
                ValueState editor = (ValueState) router;
                LazyScope gridScope = (LazyScope) arg;
                gridScope.getClass();
                // Fills the grid with one item per option, with keys from ItemLambda and a
                // renderer given the selections, choice item, callback and editor state.
                GenericFunction genericFunction = new GenericFunction(15);
                int size = options.size();
                Listener listener = new Listener(19, genericFunction, options);
                ItemLambda itemKeys = new ItemLambda(7, options);
                OptionRenderer optionRenderer = new OptionRenderer(options, selections, choiceItem, callback, editor, 1);
                gridScope.items(size, listener, itemKeys, new ComposableContent(-1117249557, true, optionRenderer));
                return unit;
            }
            case 8: {
                EditorState editorState = (EditorState) primary;
                String textLabel = (String) com;
                Callback callback = (Callback) secondary;
                SubtitleStyle subtitleStyle = (SubtitleStyle) args;
                ValueState state = (ValueState) router;
                LazyScope gridScope = (LazyScope) arg;
                gridScope.getClass();
                List items = editorState.items;
                int size = items.size();
                ItemLambda itemKeys = new ItemLambda(8, items);
                OptionRenderer optionRenderer = new OptionRenderer(items, textLabel, callback, subtitleStyle, state, 2);
                // Unlike kind 7, no content-type lambda is passed.
                gridScope.items(size, null, itemKeys, new ComposableContent(-1117249557, true, optionRenderer));
                return unit;
            }
            case 9: {
                DrawParams drawParams = (DrawParams) primary;
                DensityConverter converter = (DensityConverter) secondary;
                Node node = (Node) com;
                TextFieldLayoutState layoutState = (TextFieldLayoutState) args;
                Fill brush = (Fill) router;
                DrawContext canvasScope = (DrawContext) arg;
                // The field's content is drawn first, so the cursor paints over it.
                canvasScope.drawContent();
                float height = drawParams.alpha();
                // Nothing is drawn while the cursor is hidden (alpha 0).
                if (height != 0.0F) {
                    long position = node.selection;
                    int rangeBase = TextRanges.base;
                    // The selection start, in the high 32 bits of node.selection, is mapped
                    // through the converter to the index whose bounds place the cursor; with no
                    // layout yet, a zero rectangle puts it at the top left.
                    int lineIndex = converter.lineIndexAt((int) (position >> 32));
                    LayoutSnapshot snapshot = layoutState.layoutResult();
                    BoundsRect box;
                    if (snapshot != null) {
                        box = snapshot.boundsFor(lineIndex);
                    } else {
                        box = new BoundsRect(0.0F, 0.0F, 0.0F, 0.0F);
                    }
                    // The cursor is 2 dp wide in pixels, floored and at least 1 px.
                    float width = (float) Math.floor(canvasScope.toPx(2.0F));
                    if (width < 1.0F) {
                        width = 1.0F;
                    }
                    float left = box.left;
                    // The centre is clamped between half the width and the canvas width minus half
                    // the width, so the stroke stays on the canvas; width 3 and left 10 give 11.5.
                    float clampedX = width / 2.0F;
                    float cursorX = left + clampedX;
                    float maxX = Float.intBitsToFloat((int) (canvasScope.size() >> 32)) - clampedX;
                    if (cursorX > maxX) {
                        cursorX = maxX;
                    }
                    if (!(cursorX < clampedX)) {
                        clampedX = cursorX;
                    }
                    // Odd widths are centred on a half pixel to stay crisp
                    float lineX;
                    // Width 3 with centre 11.5 stays at 11.5, while width 2 with centre 11 rounds
                    // to 11.
                    if ((int) width % 2 == 1) {
                        lineX = (float) Math.floor(clampedX) + 0.5F;
                    } else {
                        lineX = (float) Math.rint(clampedX);
                    }
                    float top = box.top;
                    // Both end points pack x in the high 32 bits and y in the low 32 bits; the
                    // alpha read above is passed last.
                    long start = (long) Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                    float bottom = box.bottom;
                    CursorPainter.drawCursor(canvasScope, brush, start,
                            (long) Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL, width,
                            height);
                }
                return unit;
            }
            case 10: {
                CalendarChoice calendarChoice = (CalendarChoice) primary;
                ValueState state = (ValueState) router;
                Counter counter = (Counter) secondary;
                Action action = (Action) com;
                ValueState selected = (ValueState) args;
                LazyScope lazyScope = (LazyScope) arg;
                lazyScope.getClass();
                // The section header always comes first.
                LazyScope.addItemDefault(lazyScope, null, SectionContent.header, 3);
                // With no choice loaded, a single conditional action item replaces the list.
                if (calendarChoice == null) {
                    ConditionalActionHandler handler = new ConditionalActionHandler(state, counter, 3);
                    LazyScope.addItemDefault(lazyScope, null, new ComposableContent(-904961908, true, handler), 3);
                } else {
                    ArrayList items = calendarChoice.items;
                    if (items.isEmpty()) {
                        LazyScope.addItemDefault(lazyScope, null, SectionContent.emptyList, 3);
                    } else {
                        // Items go two per row, so 5 items make 3 rows.
                        int size = ListUtils.chunked(items, 2).size();
                        ChunkRenderer chunkRenderer = new ChunkRenderer(calendarChoice, action, selected, 1);
                        LazyScope.addItemsDefault(lazyScope, size, null, new ComposableContent(-888934982, true, chunkRenderer), 6);
                    }
                }
                return unit;
            }
            default: {
                Store store = (Store) primary;
                TrendElement pageKey = (TrendElement) secondary;
                TaskScope taskScope = (TaskScope) args;
                ApiClient apiClient = (ApiClient) router;
                String label = (String) com;
                ImageData imageData = (ImageData) arg;
                // A null image removes the page's entry from the store; otherwise a PhotoSlot
                // holding the image is stored right away, and a coroutine on the task scope loads
                // the page with the API client and label.
                String key = pageKey.key;
                if (imageData == null) {
                    store.remove(key);
                } else {
                    store.put(key, new PhotoSlot(imageData, null, null, null, false, 62));
                    CoroutineBuildersKt.launch(taskScope, null, new PageLoadCoroutine(apiClient, imageData, label, pageKey, store, null), 3);
                }
                return unit;
            }
        }
    }

    /**
     * Parameters run primary, router, secondary, com, args, unlike the general constructor below,
     * which runs primary, secondary, com, args, router.
     */
    public DispatchingFunction(Object primary, ValueState routerState, ValueState secondaryState, Object com, ValueState argsState, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.router = routerState;
        this.secondary = secondaryState;
        this.com = com;
        this.args = argsState;
    }

    public DispatchingFunction(Object primary, Object secondary, Object com, Object args, Object router, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.com = com;
        this.args = args;
        this.router = router;
    }

    /**
     * Same slots as the general constructor, but args comes before com in the parameters and com
     * is typed as a String.
     */
    public DispatchingFunction(Object primary, Object secondary, Object args, String com, Object router, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.args = args;
        this.com = com;
        this.router = router;
    }

    /**
     * Kind 11: invoke's default branch reads these slots to store or drop the image for the page
     * under pageKey.
     */
    public DispatchingFunction(Store store, TrendElement pageKey, TaskScope taskScope, ApiClient apiClient, String label) {
        this.kind = 11;
        this.primary = store;
        this.secondary = pageKey;
        this.args = taskScope;
        this.router = apiClient;
        this.com = label;
    }
}
