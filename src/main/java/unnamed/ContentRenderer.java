package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * One callback class that serves three separate UI blocks. The constructor used sets branch, and
 * branch decides how the shared Object fields are cast in invoke.
 */
public final class ContentRenderer implements FieldCallback {
    public final int branch;
    public final Object content;
    public final Object scope;
    public final Object sizeState;
    public final Object label;
    public final Object callback;
    public final ValueState primaryState;
    public final ValueState secondaryState;

    /**
     * Branch 2 is the form-field renderer. content holds the FormState and scope holds the
     * ApiClient.
     */
    public ContentRenderer(StateValue primaryState, ApiClient apiClient, FormState formState, StateValue secondaryState, StateValue sizeState, StateValue label, StateValue callback) {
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
     * Branch 1 is the filter row plus list. content, scope and sizeState hold the model,
     * capability and item lists.
     */
    public ContentRenderer(ArrayList content, ArrayList scope, ArrayList sizeState, String label, Callback callback, ValueState primaryState, ValueState secondaryState) {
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
     * Branch 0 is the load or retry box. content holds the WorkScope, label holds the history and
     * callback holds the counter.
     */
    public ContentRenderer(ApiClient apiClient, WorkScope workScope, ValueState primaryState, ValueState secondaryState, ValueState sizeState, Counter counter, StyleHistory styleHistory) {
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
        TextStyleDefaults nodeFactory = ThemeDefaults.nodeFactory;
        ColorScheme base = ColorScheme.DEFAULT;
        ValueState secondaryState = this.secondaryState;
        ValueState primaryState = this.primaryState;
        UnitResult unit = UnitResult.INSTANCE;
        EmptyMarker empty = DefaultSpecHolder.instance;
        Object callback = this.callback;
        Object label = this.label;
        Object sizeState = this.sizeState;
        Object content = this.content;
        Object scope = this.scope;
        switch (branch) {
            case 0: {
                WorkScope workScope = (WorkScope) content;
                ApiClient apiClient = (ApiClient) scope;
                StyleHistory history = (StyleHistory) label;
                Counter counter = (Counter) callback;
                ValueState loadingState = (ValueState) sizeState;
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) flagsArg;
                // Bit 0 and the 0x11 mask come from the composer flags; when nothing relevant
                // changed, the group is skipped instead of rebuilt.
                if (composer.shouldRender(flags & 1, (flags & 0x11) != 16)) {
                    UiModifier modifier = PaddingHelpers.padding(SizeHelpers.fillMaxWidth(base, 1.0F), 8.0F);
                    LayoutPolicy policy = BoxLayouts.policyFor(LayoutConstants.boxAlignment, false);
                    int keyHash = Long.hashCode(composer.compoundKey);
                    LocalsMap locals = composer.currentLocals();
                    UiModifier materialized = ListUtils.materializeModifier(composer, modifier);
                    // The node must be created when inserting and reused otherwise. After that,
                    // policy, locals, key hash and modifier are set in this order before sync.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdater.set(LayoutConstants.setMeasurePolicy, composer, policy);
                    NodeUpdater.set(LayoutConstants.setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(LayoutConstants.setCompositeKeyHash, composer, keyHashValue);
                    NodeUpdater.sync(composer);
                    NodeUpdater.set(LayoutConstants.setModifier, composer, materialized);
                    boolean failed = (Boolean) secondaryState.getValue();
                    // When the failed flag is set, a retry button is shown; otherwise a progress
                    // indicator is shown while the load task runs.
                    if (failed) {
                        composer.startGroup(-1049106874);
                        boolean changed = composer.changedInstance(workScope) | composer.changedInstance(apiClient) | composer.changed(primaryState);
                        Object remembered = composer.rememberedValue();
                        // Remembered callbacks are rebuilt only when an input they capture
                        // changes, or when the slot is still empty on first composition.
                        if (changed || remembered == empty) {
                            RetryAction retryAction = new RetryAction(apiClient, workScope, secondaryState, primaryState, loadingState, counter, history);
                            composer.updateRememberedValue(retryAction);
                            remembered = retryAction;
                        }
                        Widgets.textButton("\u062f\u0648\u0628\u0627\u0631\u0647", (BooleanFunction) remembered, null, 0L, false, composer, 6, 28);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1048992422);
                        Integer countValue = counter.getCount();
                        String value = (String) primaryState.getValue();
                        boolean changed = composer.changedInstance(apiClient) | composer.changed(primaryState);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new LoadTask(apiClient, history, secondaryState, primaryState, counter, loadingState, null, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        // The effect is keyed on the counter and the current value, so changing
                        // either one restarts the load.
                        StateHolderScope.launchEffect(countValue, value, (SuspendBlock) remembered, composer);
                        Widgets.progressIndicator(null, 0L, composer, 0, 3);
                        composer.endGroup(false);
                    }
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ArrayList models = (ArrayList) content;
                ArrayList capabilities = (ArrayList) scope;
                ArrayList items = (ArrayList) sizeState;
                String selected = (String) label;
                Callback onItem = (Callback) callback;
                LayoutScope layoutScope = (LayoutScope) arg;
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) flagsArg;
                // If no change bits are set yet, this fills them in: 4 if layoutScope changed, 2
                // if not.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(layoutScope) ? 4 : 2;
                }
                if (composer.shouldRender(flags & 1, (flags & 0x13) != 18)) {
                    // When there is at most one model and no capabilities, the filter row is
                    // dropped, but an empty group still keeps the group structure stable.
                    if (models.size() <= 1 && capabilities.isEmpty()) {
                        composer.startGroup(7302539);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(6616385);
                        UiModifier modifier = PaddingHelpers.paddingSymmetric(SizeHelpers.fillMaxWidth(base, 1.0F), 16.0F, 0.0F, 2);
                        RowPolicy policy = RowLayouts.policyFor(new ShapeParams(10.0F, true, new ErrorLog(11)), LayoutConstants.rowAlignment, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKey);
                        LocalsMap locals = composer.currentLocals();
                        UiModifier materialized = ListUtils.materializeModifier(composer, modifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.reuseNode();
                        }
                        NodeUpdater.set(LayoutConstants.setMeasurePolicy, composer, policy);
                        NodeUpdater.set(LayoutConstants.setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(LayoutConstants.setCompositeKeyHash, composer, keyHashValue);
                        NodeUpdater.sync(composer);
                        NodeUpdater.set(LayoutConstants.setModifier, composer, materialized);
                        if (models.size() > 1) {
                            composer.startGroup(940863995);
                            // An "all" option with an empty id is always placed first, ahead of
                            // the real options.
                            List allOption = ListUtils.listOf(new LabeledOption("", "\u0647\u0645\u0647"));
                            ArrayList modelOptions = new ArrayList<>(CollectionUtils.sizeOrDefault(models));
                            int size = models.size();
                            int index = 0;
                            while (index < size) {
                                Object item = models.get(index);
                                index++;
                                ModelOption model = (ModelOption) item;
                                modelOptions.add(new LabeledOption(model.id, model.name));
                            }
                            ArrayList options = CollectionOps.plus(allOption, modelOptions);
                            String value = (String) primaryState.getValue();
                            boolean changed = composer.changed(primaryState);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                remembered = new StateSetter(9, primaryState);
                                composer.updateRememberedValue(remembered);
                            }
                            Callback onChange = (Callback) remembered;
                            // This weight guard can never fail because the weight is the constant
                            // 1.0.
                            if (!(1.0F > 0.0)) {
                                Assertions.fail("invalid weight; must be greater than zero");
                            }
                            Widgets.dropdown("\u0633\u0627\u0632\u0646\u062f\u0647", options, value, onChange,
                                    new LayoutWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), null, null,
                                    null, false, composer, 6, 992);
                            composer.endGroup(false);
                        } else {
                            // An empty placeholder group keeps the slot structure the same whether
                            // or not the dropdown is shown.
                            composer.startGroup(941095596);
                            composer.endGroup(false);
                        }
                        if (!capabilities.isEmpty()) {
                            composer.startGroup(941142902);
                            List allOption = ListUtils.listOf(new LabeledOption("", "\u0647\u0645\u0647"));
                            ArrayList capabilityOptions = new ArrayList<>(CollectionUtils.sizeOrDefault(capabilities));
                            int size = capabilities.size();
                            int index = 0;
                            while (index < size) {
                                Object item = capabilities.get(index);
                                index++;
                                String capability = (String) item;
                                // A capability with no entry in capabilityLabels is passed to
                                // MapUtils.getValue, so what happens then depends on that helper.
                                capabilityOptions.add(new LabeledOption(Objects.requireNonNull(capability), (String) MapUtils.getValue(capability, ModelSelectorUi.capabilityLabels)));
                            }
                            ArrayList options = CollectionOps.plus(allOption, capabilityOptions);
                            String value = (String) secondaryState.getValue();
                            boolean changed = composer.changed(secondaryState);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                remembered = new StateSetter(10, secondaryState);
                                composer.updateRememberedValue(remembered);
                            }
                            Callback onChange = (Callback) remembered;
                            if (!(1.0F > 0.0)) {
                                Assertions.fail("invalid weight; must be greater than zero");
                            }
                            Widgets.dropdown("\u0648\u06cc\u0698\u06af\u06cc", options, value, onChange,
                                    new LayoutWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), null, null,
                                    null, false, composer, 6, 992);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(941379308);
                            composer.endGroup(false);
                        }
                        composer.endGroup(true);
                        composer.endGroup(false);
                    }
                    // The list takes the remaining weight in the layout scope and is shown
                    // whatever the filter row does.
                    UiModifier weighted = LayoutScope.weighted(layoutScope, base, 1.0F);
                    PaddingInsets insets = new PaddingInsets(16.0F, 16.0F, 16.0F, 16.0F);
                    ShapeParams spacing = new ShapeParams(8.0F, true, new ErrorLog(11));
                    boolean changed = composer.changedInstance(items) | composer.changed(selected) | composer.changed(onItem);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new ImageIcon(items, selected, onItem, 20);
                        composer.updateRememberedValue(remembered);
                    }
                    ContextUtilsKt.lazyColumn(weighted, null, insets, spacing, null, null, false, null, (Callback) remembered, composer, 24960, 490);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ApiClient apiClient = (ApiClient) scope;
                FormState formState = (FormState) content;
                StateValue mediaValues = (StateValue) secondaryState;
                StateValue shotValues = (StateValue) sizeState;
                StateValue elementValues = (StateValue) label;
                StateValue fieldValues = (StateValue) callback;
                FormField field = (FormField) arg;
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) flagsArg;
                String title = field.title;
                Integer limit = field.limit;
                Double count = field.count;
                String type = field.type;
                String key = field.key;
                // If no change bits are set yet, they are filled in here: with bit 8 set, the
                // field is checked by identity, otherwise by equality.
                int dirty = (flags & 6) == 0 ? flags | (((flags & 8) == 0 ? composer.changed(field) : composer.changedInstance(field)) ? 4 : 2)
                        : flags;
                if (composer.shouldRender(dirty & 1, (dirty & 0x13) != 18)) {
                    // The switch works on precomputed string hashes, and every case re-checks
                    // equals to guard against hash collisions.
                    int typeHash = type.hashCode();
                    int maxValue = 50;
                    List mediaItems = EmptyListHolder.INSTANCE;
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
                                String hint = field.hint;
                                // When count is missing, the image count defaults to 10; a
                                // non-integer count is truncated.
                                int imageCount = count != null ? (int) count.doubleValue() : 10;
                                List images = (List) ((Map) primaryState.getValue()).get(key);
                                if (images != null) {
                                    mediaItems = images;
                                }
                                boolean changed = composer.changed(primaryState) | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(field));
                                Object remembered = composer.rememberedValue();
                                if (changed || remembered == empty) {
                                    remembered = new TaskRunner(9, field, primaryState);
                                    composer.updateRememberedValue(remembered);
                                }
                                MediaElementsKt.imagePicker(title, hint, imageCount, mediaItems, (Callback) remembered, composer, 0);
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
                                List elements = (List) elementValues.getValue();
                                boolean stateChanged = composer.changedInstance(formState);
                                Object remembered = composer.rememberedValue();
                                if (stateChanged || remembered == empty) {
                                    remembered = new ElementsHandler(formState);
                                    composer.updateRememberedValue(remembered);
                                }
                                ElementsHandler handler = (ElementsHandler) remembered;
                                boolean valuesChanged = composer.changed(elementValues);
                                Object rememberedSetter = composer.rememberedValue();
                                if (valuesChanged || rememberedSetter == empty) {
                                    rememberedSetter = new ListSetter(7, elementValues);
                                    composer.updateRememberedValue(rememberedSetter);
                                }
                                // This flag value carries the field's change bits, shifted into
                                // the slot for the second argument.
                                MediaElementsKt.elementsEditor(apiClient, field, elements, handler, (Callback) rememberedSetter, composer, 0x48 | dirty << 3 & 0x70);
                                composer.endGroup(false);
                                return unit;
                            }
                            case 109413561: {
                                if (!type.equals("shots")) {
                                    break;
                                }
                                composer.startGroup(-1855943542);
                                Object shot = ((Map) shotValues.getValue()).get(key);
                                boolean valuesChanged = composer.changed(shotValues);
                                int fieldFlags = dirty & 0xe;
                                boolean changed = valuesChanged | (fieldFlags == 4 || (dirty & 8) != 0 && composer.changedInstance(field));
                                Object remembered = composer.rememberedValue();
                                if (changed || remembered == empty) {
                                    remembered = new FieldValueSetter(field, shotValues, 1);
                                    composer.updateRememberedValue(remembered);
                                }
                                MediaElementsKt.shotsPicker(field, shot, (Callback) remembered, composer, 8 | fieldFlags);
                                composer.endGroup(false);
                                return unit;
                            }
                            default:
                                break;
                        }
                        composer.startGroup(-1855931409);
                        // The limit is taken from the field when present; otherwise "video" keeps
                        // 50 and every other type gets 15.
                        if (limit != null) {
                            maxValue = limit;
                        } else if (!type.equals("video")) {
                            maxValue = 15;
                        }
                        StoredValue storedValue = (StoredValue) ((Map) fieldValues.getValue()).get(key);
                        HashMap requests = formState.requests;
                        Object request = requests.get(key);
                        // A ChatRequest is created the first time a key is seen and stored in
                        // formState.requests, so later renders reuse the same object.
                        if (request == null) {
                            request = new ChatRequest();
                            requests.put(key, request);
                        }
                        ChatRequest chatRequest = (ChatRequest) request;
                        boolean changed = composer.changed(fieldValues) | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(field));
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new FieldValueSetter(field, fieldValues, 2);
                            composer.updateRememberedValue(remembered);
                        }
                        ComposeVoiceUiHelpers.mediaField(apiClient, type, title, maxValue, storedValue, chatRequest, (Callback) remembered, composer, 8);
                        composer.endGroup(false);
                        return unit;
                    }
                    composer.startGroup(-1855957245);
                    // Dropping the trailing "s" gives the singular type, for example "audios"
                    // becomes "audio".
                    String singularType = StringUtils.removeSuffix(type, "s");
                    String hint = field.hint;
                    int mediaCount = count != null ? (int) count.doubleValue() : 5;
                    // Defaults: count 5; limit 50 for "videos" and 15 for "audios".
                    int mediaLimit = limit != null ? limit.intValue() : type.equals("videos") ? 50 : 15;
                    List stored = (List) ((Map) mediaValues.getValue()).get(key);
                    // When nothing is stored for this key, mediaItems is used, which is the empty
                    // list on this path.
                    List selectedMedia = stored == null ? mediaItems : stored;
                    boolean stateChanged = composer.changedInstance(formState);
                    int fieldFlags = dirty & 0xe;
                    boolean changed = stateChanged | (fieldFlags == 4 || (dirty & 8) != 0 && composer.changedInstance(field));
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new TaskRunner(10, formState, field);
                        composer.updateRememberedValue(remembered);
                    }
                    Callback onPick = (Callback) remembered;
                    boolean valuesChanged = composer.changed(mediaValues) | (fieldFlags == 4 || (dirty & 8) != 0 && composer.changedInstance(field));
                    Object rememberedSetter = composer.rememberedValue();
                    if (valuesChanged || rememberedSetter == empty) {
                        rememberedSetter = new FieldValueSetter(field, mediaValues, 0);
                        composer.updateRememberedValue(rememberedSetter);
                    }
                    MediaElementsKt.mediaPicker(apiClient, singularType, title, hint, mediaCount, mediaLimit, selectedMedia, onPick, (Callback) rememberedSetter, composer, 8);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
