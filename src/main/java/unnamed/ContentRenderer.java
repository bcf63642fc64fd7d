/*
 * Draws one of three unrelated composable bodies behind a single FieldCallback, picked by the
 * branch number that each constructor fixes. Branch 1 draws an optional filter row above a list of
 * selectable items; the other two constructors describe their own branches. The eight fields are
 * shared slots whose types differ by branch, and invoke casts them back per case, so reading a
 * slot in the wrong branch fails its cast. Each case either draws under the composer or calls
 * skipToGroupEnd. Every handler or task given to child widgets is cached with rememberedValue and
 * rebuilt only when its inputs changed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class ContentRenderer implements FieldCallback {
    /**
     * Set to 0, 1 or 2 by the constructors; invoke treats any value other than 0 or 1 as branch 2.
     */
    public final int branch;
    public final Object content;
    public final Object scope;
    public final Object sizeState;
    public final Object label;
    public final Object callback;
    public final ValueState primaryState;
    public final ValueState secondaryState;

    /**
     * Branch 2 is the form-field renderer. content holds the SelectionState (its slots) and scope holds the
     * ApiClient.
     */
    public ContentRenderer(StateValue primaryState, ApiClient apiClient, SelectionState formState, StateValue secondaryState, StateValue sizeState, StateValue label, StateValue callback) {
        this.branch = 2;
        this.primaryState = primaryState;
        this.scope = apiClient;
        this.content = formState;
        this.secondaryState = secondaryState;
        this.sizeState = sizeState;
        this.label = label;
        this.callback = callback;
    }

    /**
     * Branch 1 keeps the model list in content, the capability strings in scope, the choice items
     * in sizeState, the selected string in label and the item callback in callback. primaryState
     * holds the chosen model id and secondaryState the chosen capability.
     */
    public ContentRenderer(ArrayList content, ArrayList scope, ArrayList sizeState, String label, Callback1 callback, ValueState primaryState, ValueState secondaryState) {
        this.branch = 1;
        this.content = content;
        this.scope = scope;
        this.sizeState = sizeState;
        this.label = label;
        this.callback = callback;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    /**
     * Branch 0 is the load or retry box. content holds the CoroutineScope, label holds the history and
     * callback holds the counter.
     */
    public ContentRenderer(ApiClient apiClient, CoroutineScope workScope, ValueState primaryState, ValueState secondaryState, ValueState sizeState, Counter counter, StyleHistory styleHistory) {
        this.branch = 0;
        this.content = workScope;
        this.scope = apiClient;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.label = styleHistory;
        this.callback = counter;
        this.sizeState = sizeState;
    }

    @Override // unnamed.FieldCallback
    public final Object invoke(Object arg, Object composerArg, Object flagsArg) {
        int branch = this.branch;
        Modifier base = EmptyModifier.INSTANCE;
        ValueState secondaryState = this.secondaryState;
        ValueState primaryState = this.primaryState;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // A rememberedValue equal to this marker is treated like a change, so every cached object
        // is also built on the first pass.
        EmptyMarker empty = DefaultSpecHolder.instance;
        Object callback = this.callback;
        Object label = this.label;
        Object sizeState = this.sizeState;
        Object content = this.content;
        Object scope = this.scope;
        switch (branch) {
            // Branch 0 casts back the slots filled by the third constructor.
            case 0: {
                CoroutineScope workScope = (CoroutineScope) content;
                ApiClient apiClient = (ApiClient) scope;
                StyleHistory history = (StyleHistory) label;
                Counter counter = (Counter) callback;
                ValueState loadingState = (ValueState) sizeState;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // The body runs only when composer.S accepts the flag bits; otherwise the case
                // reduces to skipToGroupEnd.
                if (composer.S(flags & 1, (flags & 0x11) != 16)) {
                    // Opens a box that fills the width, with 8 of padding on every side; the
                    // endNode after either inner group pairs with it.
                    ComposerHelpers.startLayout(composer, BoxLayout.measurePolicy(BoxAlignment.TOP_START, false),
                            PaddingKt.padding(SizeModifiers.fillMaxWidth(base, 1.0F), 8.0F));
                    // secondaryState holds a Boolean. true draws the retry button; false starts
                    // the remembered task and shows progress.
                    boolean failed = (Boolean) secondaryState.getValue();
                    if (failed) {
                        composer.startGroup(-1049106874);
                        boolean changed = composer.changedInstance(workScope) | composer.changedInstance(apiClient) | composer.changed(primaryState);
                        Object remembered = composer.rememberedValue();
                        // The retry handler is rebuilt only on the first pass or when workScope,
                        // apiClient or primaryState changed. The other states, the counter and the
                        // history it captures come from whichever pass built it.
                        if (changed || remembered == empty) {
                            AppActionHandler retryAction = new AppActionHandler(apiClient, workScope, secondaryState, primaryState, loadingState, counter, history);
                            composer.updateRememberedValue(retryAction);
                            remembered = retryAction;
                        }
                        ScrollHelper.actionButton("\u062f\u0648\u0628\u0627\u0631\u0647", (kotlin.jvm.functions.Function0) remembered, null, 0L, false, composer, 6, 28);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1048992422);
                        // The counter's current count and primaryState's string are read on every
                        // pass and passed to launchEffectFor together with the cached task.
                        Integer countValue = counter.getCount();
                        String value = (String) primaryState.getValue();
                        boolean changed = composer.changedInstance(apiClient) | composer.changed(primaryState);
                        Object remembered = composer.rememberedValue();
                        // The task is keyed on apiClient and primaryState only. The lambda adapts
                        // StyleHistoryCoroutine.invoke to the SuspendFunction shape by casting its
                        // two arguments.
                        if (changed || remembered == empty) {
                            StyleHistoryCoroutine task = new StyleHistoryCoroutine(apiClient, history, secondaryState, primaryState, counter, loadingState, null, 1);
                            remembered = (SuspendFunction) (taskScope, frame) -> task.invoke((CoroutineScope) taskScope, (Continuation) frame);
                            composer.updateRememberedValue(remembered);
                        }
                        StateHolderScope.launchEffectFor(countValue, value, (SuspendFunction) remembered, composer);
                        // The progress indicator is drawn in the same group as the effect, so it
                        // shows whenever the failed flag is false.
                        ScrollHelper.renderProgress(null, 0L, composer, 0, 3);
                        composer.endGroup(false);
                    }
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Branch 1 reads the filter lists, the item list, the selected string and the item
            // callback, and receives its layout scope as arg.
            case 1: {
                ArrayList models = (ArrayList) content;
                ArrayList capabilities = (ArrayList) scope;
                ArrayList items = (ArrayList) sizeState;
                String selected = (String) label;
                Callback1 onItem = (Callback1) callback;
                ModuleContext layoutScope = (ModuleContext) arg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // If the caller left both bits of mask 6 clear, they are filled in: 4 when
                // layoutScope changed since the last pass, 2 when it did not.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(layoutScope) ? 4 : 2;
                }
                if (composer.S(flags & 1, (flags & 0x13) != 18)) {
                    // The filter row appears only when there is more than one model or at least
                    // one capability. For example, one model and no capabilities gives an empty
                    // group and no row.
                    if (models.size() <= 1 && capabilities.isEmpty()) {
                        composer.startGroup(7302539);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(6616385);
                        // The row fills the width, with 16 of horizontal padding and 10 between
                        // its children; the endNode at the end of this group closes it.
                        ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(new SpacedArrangement(10.0F, true, new AlignmentLambda(11)),
                                LayoutConstants.rowAlignment, composer, 6), PaddingKt.paddingSymmetric(SizeModifiers.fillMaxWidth(base, 1.0F), 16.0F, 0.0F, 2));
                        if (models.size() > 1) {
                            composer.startGroup(940863995);
                            // The options begin with an entry whose id is empty, followed by one
                            // entry per model in list order, so two models give three options.
                            List allOption = ListUtils.listOf(new Object[]{new LabeledOption("", "\u0647\u0645\u0647")});
                            ArrayList modelOptions = new ArrayList<>(CollectionUtils.sizeOrDefault(models));
                            int size = models.size();
                            int index = 0;
                            // An indexed loop over the ArrayList; each element must be a
                            // ModelOption or the cast throws.
                            while (index < size) {
                                Object item = models.get(index);
                                index++;
                                ModelOption model = (ModelOption) item;
                                modelOptions.add(new LabeledOption(model.id, model.label));
                            }
                            List options = kotlin.collections.CollectionsKt.plus(allOption, modelOptions);
                            String value = (String) primaryState.getValue();
                            boolean changed = composer.changed(primaryState);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                // StateSetter 9 over primaryState becomes the change handler, and
                                // it is rebuilt only when primaryState itself changes.
                                remembered = new StateSetter(9, primaryState);
                                composer.updateRememberedValue(remembered);
                            }
                            Callback onChange = (Callback) remembered;
                            if (!(1.0F > 0.0)) {
                                throw new IllegalArgumentException("invalid weight; must be greater than zero");
                            }
                            Widgets.optionSelector("\u0633\u0627\u0632\u0646\u062f\u0647", options, value, onChange,
                                    new LayoutWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), null, null,
                                    null, false, composer, 6, 992);
                            composer.endGroup(false);
                        } else {
                            // When the selector is hidden, a group with its own key is still
                            // opened and closed, so each outcome has a distinct group.
                            composer.startGroup(941095596);
                            composer.endGroup(false);
                        }
                        if (!capabilities.isEmpty()) {
                            composer.startGroup(941142902);
                            List allOption = ListUtils.listOf(new Object[]{new LabeledOption("", "\u0647\u0645\u0647")});
                            ArrayList capabilityOptions = new ArrayList<>(CollectionUtils.sizeOrDefault(capabilities));
                            int size = capabilities.size();
                            int index = 0;
                            while (index < size) {
                                Object item = capabilities.get(index);
                                index++;
                                String capability = (String) item;
                                // Each capability must be non-null or requireNonNull throws. Its
                                // display text is looked up by the same string in
                                // ModelSelectorUi.CapabilityLabels.
                                capabilityOptions.add(new LabeledOption(Objects.requireNonNull(capability), (String) MapUtils.getValue(capability, ModelSelectorUi.CapabilityLabels)));
                            }
                            List options = kotlin.collections.CollectionsKt.plus(allOption, capabilityOptions);
                            String value = (String) secondaryState.getValue();
                            boolean changed = composer.changed(secondaryState);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                // The same caching pattern as the model selector, here over
                                // secondaryState with StateSetter 10.
                                remembered = new StateSetter(10, secondaryState);
                                composer.updateRememberedValue(remembered);
                            }
                            Callback onChange = (Callback) remembered;
                            if (!(1.0F > 0.0)) {
                                throw new IllegalArgumentException("invalid weight; must be greater than zero");
                            }
                            Widgets.optionSelector("\u0648\u06cc\u0698\u06af\u06cc", options, value, onChange,
                                    new LayoutWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), null, null,
                                    null, false, composer, 6, 992);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(941379308);
                            composer.endGroup(false);
                        }
                        composer.endNode();
                        composer.endGroup(false);
                    }
                    // The list is drawn whether or not the filter row showed. It takes weight 1 in
                    // the enclosing layoutScope, has insets of 16 on all four sides and 8 between
                    // rows.
                    Modifier weighted = ModuleContext.weight(layoutScope, base, 1.0F);
                    PaddingValuesImpl insets = new PaddingValuesImpl(16.0F, 16.0F, 16.0F, 16.0F);
                    SpacedArrangement spacing = new SpacedArrangement(8.0F, true, new AlignmentLambda(11));
                    // The list content is rebuilt when the items list instance, the selected
                    // string or onItem changed.
                    boolean changed = composer.changedInstance(items) | composer.changed(selected) | composer.changed(onItem);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        // The list's content: a placeholder when there are no items, then one row per item keyed
                        // by its key, each marking the selected one and handing its key to onItem.
                        remembered = (Callback) listScope -> {
                            LazyScope lazy = (LazyScope) listScope;
                            if (items.isEmpty()) {
                                LazyScope.addItemDefault(lazy, null, TextStyles.emptyContent, 3);
                            }
                            lazy.items(items.size(), new Listener(16, item -> ((ChoiceItem) item).key, items), index -> null,
                                    new ComposableContent(802480018, true, new DialogLambda(items, selected, onItem, 0)));
                            return unit;
                        };
                        composer.updateRememberedValue(remembered);
                    }
                    ContextUtilsKt.lazyColumn(weighted, null, insets, spacing, null, null, false, null, (Callback) remembered, composer, 24960, 490);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Branch 2 receives the FormField as arg and draws the widget that matches its type.
            default: {
                ApiClient apiClient = (ApiClient) scope;
                SelectionState formState = (SelectionState) content;
                StateValue mediaValues = (StateValue) secondaryState;
                StateValue shotValues = (StateValue) sizeState;
                StateValue elementValues = (StateValue) label;
                StateValue fieldValues = (StateValue) callback;
                FormField field = (FormField) arg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // The field's label, maxSeconds, maxItems, type and name are read once; name is
                // the key into every state map below.
                String title = field.label;
                Integer limit = field.maxSeconds;
                Integer count = field.maxItems;
                String type = field.type;
                String key = field.name;
                // When mask 6 is clear, dirty gains the field's change state: 4 if the field
                // changed, 2 if not. changedInstance is used instead of changed when bit 8 is set.
                int dirty = (flags & 6) == 0 ? flags | (((flags & 8) == 0 ? composer.changed(field) : composer.changedInstance(field)) ? 4 : 2)
                        : flags;
                if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
                    // Dispatch runs on the type's hashCode and is then confirmed with equals. A
                    // different string with the same hash leaves only the switch and is handled
                    // like any unmatched type.
                    int typeHash = type.hashCode();
                    // The default limit of 50 survives only for type video when maxSeconds is
                    // null.
                    int maxValue = 50;
                    // Starts empty and is replaced only in the images case, which returns, so the
                    // media picker always falls back to an empty list.
                    List mediaItems = kotlin.collections.CollectionsKt.emptyList();
                    // "audios" and "videos" leave this block and share the media picker below
                    mediaList: {
                        switch (typeHash) {
                            case -1406804131:
                                if (!type.equals("audios")) {
                                    break;
                                }
                                break mediaList;
                            case -1185250696: {
                                if (!type.equals("images")) {
                                    break;
                                }
                                composer.startGroup(-1855965289);
                                String hint = field.help;
                                // Images default to 10 items when maxItems is null. The current
                                // list is the primaryState map entry under the field's name, or
                                // empty if that name is absent.
                                int imageCount = count != null ? count : 10;
                                List images = (List) ((Map) primaryState.getValue()).get(key);
                                if (images != null) {
                                    mediaItems = images;
                                }
                                // The field counts as changed when its dirty bits equal 4, or when
                                // bit 8 is set and changedInstance reports a new instance. Every
                                // cached setter below repeats this rule.
                                boolean changed = composer.changed(primaryState) | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(field));
                                Object remembered = composer.rememberedValue();
                                if (changed || remembered == empty) {
                                    remembered = new TaskRunner(9, field, primaryState);
                                    composer.updateRememberedValue(remembered);
                                }
                                MediaElementsKt.CountBlock(title, hint, imageCount, mediaItems, (Callback) remembered, (Composer2) composer, 0);
                                composer.endGroup(false);
                                return unit;
                            }
                            case -816678056:
                                if (!type.equals("videos")) {
                                    break;
                                }
                                break mediaList;
                            case -8339209: {
                                if (!type.equals("elements")) {
                                    break;
                                }
                                composer.startGroup(-1855939326);
                                // The element list is read from elementValues as a whole, not
                                // looked up by field name as the other types are.
                                List elements = (List) elementValues.getValue();
                                boolean stateChanged = composer.changedInstance(formState);
                                Object remembered = composer.rememberedValue();
                                if (stateChanged || remembered == empty) {
                                    // One SelectionHolder is cached per formState instance and
                                    // handed to the editor.
                                    remembered = new SelectionHolder(formState);
                                    composer.updateRememberedValue(remembered);
                                }
                                SelectionHolder handler = (SelectionHolder) remembered;
                                boolean valuesChanged = composer.changed(elementValues);
                                Object rememberedSetter = composer.rememberedValue();
                                if (valuesChanged || rememberedSetter == empty) {
                                    // This setter replaces the entire elementValues list with the
                                    // list it receives.
                                    rememberedSetter = (Callback) list -> {
                                        elementValues.setValue(list);
                                        return unit;
                                    };
                                    composer.updateRememberedValue(rememberedSetter);
                                }
                                MediaElementsKt.ElementEditor(apiClient, field, elements, handler, (Callback) rememberedSetter, (Composer2) composer, 0x48 | dirty << 3 & 0x70);
                                composer.endGroup(false);
                                return unit;
                            }
                            case 109413561: {
                                if (!type.equals("shots")) {
                                    break;
                                }
                                composer.startGroup(-1855943542);
                                // shots read a single value under the field's name, which is null
                                // when absent, and write back through fieldSetter.
                                Object shot = ((Map) shotValues.getValue()).get(key);
                                boolean valuesChanged = composer.changed(shotValues);
                                int fieldFlags = dirty & 0xe;
                                boolean changed = valuesChanged | (fieldFlags == 4 || (dirty & 8) != 0 && composer.changedInstance(field));
                                Object remembered = composer.rememberedValue();
                                if (changed || remembered == empty) {
                                    remembered = fieldSetter(field, shotValues);
                                    composer.updateRememberedValue(remembered);
                                }
                                MediaElementsKt.DurationSection(field, shot, (Callback) remembered, (Composer2) composer, 8 | fieldFlags);
                                composer.endGroup(false);
                                return unit;
                            }
                            default:
                                break;
                        }
                        // Every type not handled above ends here and draws one recording panel.
                        composer.startGroup(-1855931409);
                        // Limit example: maxSeconds 30 gives 30; without maxSeconds, type video
                        // keeps 50 and any other type, such as audio, gets 15.
                        if (limit != null) {
                            maxValue = limit;
                        } else if (!type.equals("video")) {
                            maxValue = 15;
                        }
                        // The value stored under the field's name, or null if there is none, is
                        // cast to MediaSource for the panel.
                        MediaSource storedValue = (MediaSource) ((Map) fieldValues.getValue()).get(key);
                        HashMap requests = formState.slots;
                        Object request = requests.get(key);
                        // A ChatRequest is created the first time a key is seen and stored in
                        // formState.slots, so later renders reuse the same object.
                        if (request == null) {
                            request = new ChatRequest();
                            requests.put(key, request);
                        }
                        ChatRequest chatRequest = (ChatRequest) request;
                        // The panel's setter is cached against fieldValues and the field, using
                        // the shared field-changed rule.
                        boolean changed = composer.changed(fieldValues) | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(field));
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = fieldSetter(field, fieldValues);
                            composer.updateRememberedValue(remembered);
                        }
                        RecordingPanel.render(apiClient, type, title, maxValue, storedValue, chatRequest, (Callback) remembered, (Composer2) composer, 8);
                        composer.endGroup(false);
                        return unit;
                    }
                    // Reached only by audios and videos, through the labeled break.
                    composer.startGroup(-1855957245);
                    // Example: videos gives the singular video, 5 items unless maxItems is set,
                    // and a limit of 50. audios gives audio and a limit of 15. maxSeconds
                    // overrides either limit.
                    String singularType = StringChecksKt.removeSuffix(type, "s");
                    String hint = field.help;
                    int mediaCount = count != null ? count : 5;
                    int mediaLimit = limit != null ? limit.intValue() : type.equals("videos") ? 50 : 15;
                    // Stored media under the field's name is used when present; otherwise the
                    // empty list from above is used.
                    List stored = (List) ((Map) mediaValues.getValue()).get(key);
                    List selectedMedia = stored == null ? mediaItems : stored;
                    // The slot lookup callback is cached per formState instance and field.
                    boolean stateChanged = composer.changedInstance(formState);
                    int fieldFlags = dirty & 0xe;
                    boolean changed = stateChanged | (fieldFlags == 4 || (dirty & 8) != 0 && composer.changedInstance(field));
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        // The recorder state of each position: made the first time the name-index key is
                        // asked for and kept in formState.slots.
                        remembered = (Callback) index -> formState.slots.computeIfAbsent(key + "-" + index, slot -> new ChatRequest());
                        composer.updateRememberedValue(remembered);
                    }
                    Callback onPick = (Callback) remembered;
                    boolean valuesChanged = composer.changed(mediaValues) | (fieldFlags == 4 || (dirty & 8) != 0 && composer.changedInstance(field));
                    Object rememberedSetter = composer.rememberedValue();
                    if (valuesChanged || rememberedSetter == empty) {
                        rememberedSetter = fieldSetter(field, mediaValues);
                        composer.updateRememberedValue(rememberedSetter);
                    }
                    MediaElementsKt.MediaSection(apiClient, singularType, title, hint, mediaCount, mediaLimit, selectedMedia, onPick, (Callback) rememberedSetter, (Composer2) composer, 8);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /** Puts the value it is given under the field's name in the state's map. */
    private static Callback fieldSetter(FormField field, StateValue values) {
        // The returned callback reads the state's map when it is called, not when it is created,
        // so writes made in between are kept. The state must hold a Map.
        return value -> {
            values.setValue(MapUtils.plus((Map) values.getValue(), new Pair(field.name, value)));
            return kotlin.Unit.INSTANCE;
        };
    }
}
