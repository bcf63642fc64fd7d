/*
 * Compose-style UI builders for a form's media fields, plus helpers that turn scene lists to and
 * from JSON text. ElementEditor draws one card per media element and nests CountBlock for images,
 * RecordingPanel for video and voice, SectionButton for removal and AddButton for appending.
 * DurationSection parses its JSON input with ParseDurations and edits one card per scene. Each
 * composable follows the same restart-group protocol: build a dirty mask from the caller's changed
 * mask, skip the body when every parameter reports unchanged, emit layout nodes, then register a
 * restart block holding the same arguments. Edits never flow back by return value; they leave
 * through onChange callbacks wrapped in remembered action objects, which are rebuilt whenever the
 * list, the callback or the index they capture changes.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Static holder for the composables and JSON helpers; nothing here reads or writes instance state.
 */
public abstract class MediaElementsKt {
    /**
     * Fixed set of the five media key names, built once at class load and shared by every reader.
     */
    public static final Set MEDIA_KEYS = ArrayUtils.toSet(new String[]{"images", "videos", "audios", "shots", "elements"});
    /** {@link #MEDIA_KEYS} under the name the image loads read. */
    public static final Set mediaTypes = MEDIA_KEYS;

    /**
     * Full-width outlined row, at least 48 tall, showing an add icon and the label in the primary
     * color; a click anywhere on the row runs onClick. Each parameter owns a three-bit slot in the
     * masks, with bit 0 kept as a force flag: label uses bits 1 to 3 and onClick uses bits 4 to 6,
     * where the value 2 or 16 means "same as last time" and 4 or 32 means "changed".
     */
    public static final void AddButton(String label, ActionCallback3 onClick, Composer2 composer, int changed) {
        composer.startRestartGroup(-915164151);
        // When the caller has already settled label's slot (changed & 6 is non-zero), its bits are
        // reused as they are; otherwise the composer compares label itself. onClick is compared on
        // every pass.
        int dirty = ((changed & 6) == 0 ? changed | (composer.changed(label) ? 4 : 2) : changed)
                | (composer.changedInstance(onClick) ? 32 : 16);
        // 0x13 picks out the force bit and the low bit of each slot. The body may be skipped only
        // when the masked value equals 18, that is 2 (label same) plus 16 (onClick same) with the
        // force bit clear. If label changed, its slot holds 4, the masked value falls to 16, and
        // the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier sized = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(root, 1.0F), 48.0F, 0.0F, 2);
            RoundedShape shape = AppTheme.CARD_SHAPE;
            // Modifier order matters here: clip comes first, so the border and the click ripple
            // follow the card shape; the 14 horizontal padding comes after clickable, so the text
            // is inset while the whole row stays clickable.
            UiModifier modifier = LayoutKit.paddingSymmetric(ComposeKit.clickable(
                    DecorationKit.border(WidgetKit.clip(sized, shape), 1.0F, AppTheme.colors().outline, shape), false, null,
                    null, onClick, 15), 14.0F, 0.0F, 2);
            VerticalAlign centerVertically = CompositionKeys.CENTER_VERTICALLY;
            // The row centers its children horizontally and vertically, so the icon and label sit
            // together in the middle of the button.
            RowPolicy rowPolicy = RowLayout.measurePolicy(ComposeKit.CENTER_ARRANGEMENT, centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ComposeSupport.materializeModifier(composer, modifier);
            // Emit the row node: create it when inserting, otherwise reuse the existing one
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.NODE_CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            // Every emitted node receives its measure policy, composition locals, key hash and
            // modifier, in that order. The key hash must be applied before the modifier because
            // the materialized modifier was resolved against this position in the composition.
            StateKit.set(CompositionKeys.SET_MEASURE_POLICY, composer, rowPolicy);
            StateKit.set(CompositionKeys.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            StateKit.set(CompositionKeys.SET_KEY_HASH, composer, keyHashValue);
            StateKit.applyKeyHash(composer);
            StateKit.set(CompositionKeys.SET_MODIFIER, composer, materialized);
            VectorIcon addIcon = AppIcons.ADD;
            long primary = AppTheme.colors().primary;
            // The icon has no content description, so accessibility services read only the label
            // that follows it.
            IconKit.icon(addIcon, null, SizeModifiers.size(root, 18.0F), primary, composer, 432, 0);
            TextStyleSpec body = ((TypographySet) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).body;
            long textColor = AppTheme.colors().primary;
            // Passing dirty & 0xe lets the text reuse label's change bits, so it can skip its own
            // comparison when label is unchanged; the 6 start padding separates the text from the
            // icon.
            TextKit.text(label, LayoutKit.paddingOnly(root, 6.0F, 0.0F, 0.0F, 0.0F, 14), textColor, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, body, composer, dirty & 0xe | 0x30, 0, 131064);
            // Closes the row node opened by startReusableNode; true marks it as a node group,
            // unlike the plain replace groups.
            composer.endGroup(true);
        } else {
            // When skipped, the composer keeps the previously emitted row as it is.
            composer.skipToGroupEnd();
        }
        // A non-null scope means this call can be invalidated on its own; the block stores label,
        // onClick and the original mask so the composer can rerun AddButton with identical inputs.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PairRestartBlock(label, onClick, changed, 2);
        }
    }

    /**
     * Column editor for a list of MediaElement values. It shows a header, one card per element
     * and, while the list is shorter than the field's limit, an add button. Each card holds a
     * 1-based title and a remove button. Below them come an image block when the element has no
     * video, a video recorder when the field allows video and the element has no images, and a
     * voice recorder when the field allows voice. An element with neither video nor images
     * therefore shows both the image block and the video recorder; adding either one hides the
     * other.
     */
    public static final void ElementEditor(ApiClient api, FormField field, List elements, SelectionHolder selection,
            Callback onChange, Composer2 composer, int changed) {
        NodeUpdater setModifier = CompositionKeys.SET_MODIFIER;
        NodeUpdater setKeyHash = CompositionKeys.SET_KEY_HASH;
        NodeUpdater setLocals = CompositionKeys.SET_LOCALS;
        NodeUpdater setPolicy = CompositionKeys.SET_MEASURE_POLICY;
        HorizontalAlign start = CompositionKeys.ALIGN_START;
        // The selection's state holds a map of per-slot recorder requests; it outlives
        // recompositions, which is what lets a recording in progress survive redraws.
        SelectionState state = selection.state;
        composer.startRestartGroup(-814222128);
        int dirty;
        // api takes slot bits 1 to 3. Bit 8 in the caller's mask tells this code to compare by
        // identity (changedInstance) instead of equality; the same per-slot flag appears below as
        // 0x40, 0x200 and 0x1000 for field, elements and selection.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(api) : composer.changedInstance(api)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // field takes slot bits 4 to 6; elements takes bits 7 to 9, selection bits 10 to 12 and
        // onChange bits 13 to 15, each adding its "changed" or "same" value only when the caller
        // left the slot empty.
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(field) : composer.changedInstance(field)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(elements) : composer.changedInstance(elements)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(selection) : composer.changedInstance(selection)) ? 2048
                    : 1024;
        }
        // onChange is always compared by identity, since lambdas have no useful equality.
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onChange) ? 16384 : 8192;
        }
        // 0x2493 keeps the force bit plus the low bit of all five slots; 9362 is 2 + 16 + 128 +
        // 1024 + 8192, meaning all five parameters report unchanged. Any other value makes the
        // body run.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Integer maxItemsValue = field.maxItems;
            // When the field sets no item limit, up to 7 elements are allowed before the add
            // button disappears.
            int maxItems = maxItemsValue != null ? maxItemsValue.intValue() : 7;
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(8.0F, true, new AlignmentLambda(11)),
                    start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier materialized = ComposeSupport.materializeModifier(composer, root);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeFactories.NODE_CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            StateKit.set(setPolicy, composer, columnPolicy);
            StateKit.set(setLocals, composer, locals);
            InlineHelpers.setCompositeKeyHash(keyHash, composer, setKeyHash, composer);
            StateKit.set(setModifier, composer, materialized);
            // The header gets no trailing text; defaults bit 4 tells FieldHeader to treat that
            // argument as omitted.
            FieldHeader(field.label, field.help, null, composer, 0, 4);
            // The replace group wraps the whole card loop, so adding or removing cards only
            // reshapes this group and leaves the add button's slots untouched.
            composer.startReplaceGroup(1002023072);
            Iterator iterator = elements.iterator();
            int index = 0;
            EmptyMarker empty;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // The empty marker is what rememberedValue returns in a slot that has never been
                // written, so each remember step below compares against it.
                empty = ComposerConstants.EMPTY;
                if (!hasNext) {
                    break;
                }
                Object item = iterator.next();
                // position is the 1-based number shown in titles and also the index for the next
                // pass; a negative index means the int counter wrapped past its maximum, and the
                // loop aborts.
                int position = index + 1;
                if (index < 0) {
                    ComposeSupport.throwIndexOverflow();
                    throw null;
                }
                MediaElement element = (MediaElement) item;
                UiModifier cardModifier = LayoutKit.paddingAll(
                        WidgetKit.cardBackground(SizeModifiers.fillMaxWidth(root, 1.0F), AppTheme.CARD_SHAPE, 0L, 2), 12.0F);
                ColumnPolicy cardPolicy = ColumnLayout.measurePolicy(
                        new SpacedArrangement(10.0F, true, new AlignmentLambda(11)), start, composer, 6);
                int cardKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap cardLocals = composer.currentLocals();
                UiModifier cardMaterialized = ComposeSupport.materializeModifier(composer, cardModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                StateKit.set(setPolicy, composer, cardPolicy);
                StateKit.set(setLocals, composer, cardLocals);
                InlineHelpers.setCompositeKeyHash(cardKeyHash, composer, setKeyHash, composer);
                StateKit.set(setModifier, composer, cardMaterialized);
                VerticalAlign centerVertically = CompositionKeys.CENTER_VERTICALLY;
                RowPolicy rowPolicy = RowLayout.measurePolicy(ComposeKit.START_ARRANGEMENT, centerVertically, composer, 48);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap rowLocals = composer.currentLocals();
                UiModifier rowMaterialized = ComposeSupport.materializeModifier(composer, root);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                StateKit.set(setPolicy, composer, rowPolicy);
                StateKit.set(setLocals, composer, rowLocals);
                InlineHelpers.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
                StateKit.set(setModifier, composer, rowMaterialized);
                // The first element gets the title "@Element1", the second "@Element2", and so on.
                String title = "@Element" + position;
                TextStyleSpec body = ((TypographySet) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).body;
                long onSurface = AppTheme.colors().onSurface;
                TextKit.text(title, new LayoutWeight(1.0F, true), onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        body, composer, 0, 0, 131064);
                // Values extracted once per card: callbackBits equal to 16384 means onChange
                // changed, and listBits equal to 256 means elements changed.
                int callbackBits = dirty & 0xe000;
                boolean callbackChanged = callbackBits == 16384;
                int listBits = dirty & 0x380;
                // The list counts as changed when its slot says so, or when the identity flag is
                // set and the instance differs. The non-short-circuit | keeps every
                // composer.changed call running on each pass, so the slot positions they record
                // stay aligned between compositions.
                boolean removeInvalid = (listBits == 256 || (dirty & 0x200) != 0 && composer.changedInstance(elements))
                        | callbackChanged | composer.changedInt(index);
                Object removeAction = composer.rememberedValue();
                // The remove action is rebuilt when the list, the callback or this card's index
                // changes; otherwise the remembered instance is reused, which keeps the button's
                // onClick stable and lets it skip.
                if (removeInvalid || removeAction == empty) {
                    removeAction = new IndexedListAction(index, 1, onChange, elements);
                    composer.updateRememberedValue(removeAction);
                }
                // Mask 6 fills the label's slot so the constant text is not compared, and defaults
                // 4 makes SectionButton use its own base modifier in place of the null passed
                // here.
                SectionButton("\u062d\u0630\u0641\u0650 \u0627\u06cc\u0646 \u0634\u062e\u0635\u06cc\u062a",
                        (ActionCallback3) removeAction, null, composer, 6, 4);
                composer.endGroup(true);
                // The image block appears only while the element has no video; the other branch
                // opens an empty group under a different key so the composer notices the switch.
                if (element.video == null) {
                    composer.startReplaceGroup(361836830);
                    Integer maxImagesValue = field.maxImages;
                    // Without a field setting, each element accepts up to 4 images.
                    int maxImages = maxImagesValue != null ? maxImagesValue.intValue() : 4;
                    List images = element.images;
                    // Unlike the remove action, this callback also depends on the element
                    // instance, so editing one element gives its card a fresh callback that
                    // captures the new value.
                    boolean imagesInvalid = callbackBits == 16384
                            | (listBits == 256 || (dirty & 0x200) != 0 && composer.changedInstance(elements))
                            | composer.changedInt(index) | composer.changedInstance(element);
                    Object remembered = composer.rememberedValue();
                    int currentIndex;
                    Object imagesCallback;
                    // currentIndex always ends up equal to index on both branches, so the
                    // reassignment below leaves the loop counter unchanged.
                    if (!imagesInvalid && remembered != empty) {
                        currentIndex = index;
                        imagesCallback = remembered;
                    } else {
                        imagesCallback = new ElementUpdateLambda(element, onChange, elements, currentIndex = index, 0);
                        composer.updateRememberedValue(imagesCallback);
                    }
                    Callback onImagesChange = (Callback) imagesCallback;
                    index = currentIndex;
                    // Mask 54 settles both the title and help slots (6 and 48), so CountBlock
                    // compares neither of those constants.
                    CountBlock("\u0639\u06a9\u0633\u200c\u0647\u0627: \u0627\u0648\u0644 \u0631\u0648\u0628\u0647\u200c\u0631\u0648\u060c \u0628\u0639\u062f \u0632\u0627\u0648\u06cc\u0647\u200c\u0647\u0627\u06cc \u062f\u06cc\u06af\u0631",
                            null, maxImages, images, onImagesChange, composer, 54);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(361988668);
                    composer.endGroup(false);
                }
                // Video is offered only when the field allows it and the element has no images
                // yet; once an image is added the recorder disappears.
                if (field.allowVideo && element.images.isEmpty()) {
                    composer.startReplaceGroup(362045894);
                    Integer maxVideoValue = field.maxVideoSeconds;
                    // The video length limit falls back to 50 seconds when the field does not set
                    // one.
                    int maxVideoSeconds = maxVideoValue != null ? maxVideoValue.intValue() : 50;
                    MediaSource video = element.video;
                    // The request slot is created lazily and kept in the shared map under a key
                    // derived from the card's position, not the element. After a removal, a later
                    // element that moves into this position picks up the request stored under that
                    // position.
                    String slotKey = StringJoin.wrapIndex(index, "element-", "-video");
                    HashMap slots = state.slots;
                    Object slot = slots.get(slotKey);
                    if (slot == null) {
                        slot = new ChatRequest();
                        slots.put(slotKey, slot);
                    }
                    ChatRequest request = (ChatRequest) slot;
                    boolean videoInvalid = callbackBits == 16384
                            | (listBits == 256 || (dirty & 0x200) != 0 && composer.changedInstance(elements))
                            | composer.changedInt(index) | composer.changedInstance(element);
                    Object remembered = composer.rememberedValue();
                    MediaElement currentElement;
                    int currentIndex;
                    if (!videoInvalid && remembered != empty) {
                        currentElement = element;
                        currentIndex = index;
                    } else {
                        ElementUpdateLambda update = new ElementUpdateLambda(currentElement = element, onChange, elements,
                                currentIndex = index, 1);
                        composer.updateRememberedValue(update);
                        remembered = update;
                    }
                    Callback onVideoChange = (Callback) remembered;
                    index = currentIndex;
                    element = currentElement;
                    // The mask passes api's change bits through and marks the following slots as
                    // settled, so the recorder compares only what may really vary.
                    RecordingPanel.render(api, "video",
                            "\u06cc\u0627 \u06cc\u06a9 \u0648\u06cc\u062f\u06cc\u0648 \u0627\u0632 \u0622\u0646 (\u06f3 \u062a\u0627 \u06f3\u06f0 \u062b\u0627\u0646\u06cc\u0647)",
                            maxVideoSeconds, video, request, onVideoChange, composer, dirty & 0xe | 0x1b8);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(362220796);
                    composer.endGroup(false);
                }
                // The voice recorder follows the same slot and callback pattern as video, under
                // its own key suffix.
                if (field.allowVoice) {
                    composer.startReplaceGroup(362255950);
                    MediaSource voice = element.voice;
                    String slotKey = StringJoin.wrapIndex(index, "element-", "-voice");
                    HashMap slots = state.slots;
                    Object slot = slots.get(slotKey);
                    if (slot == null) {
                        slot = new ChatRequest();
                        slots.put(slotKey, slot);
                    }
                    ChatRequest request = (ChatRequest) slot;
                    // This flag is true when onChange was reported changed, the same test the
                    // other callbacks use.
                    boolean sameCallback = callbackBits == 16384;
                    boolean listChanged;
                    if (listBits != 256 && ((dirty & 0x200) == 0 || !composer.changedInstance(elements))) {
                        listChanged = false;
                    } else {
                        listChanged = true;
                    }
                    boolean voiceInvalid = sameCallback | listChanged | composer.changedInt(index)
                            | composer.changedInstance(element);
                    Object remembered = composer.rememberedValue();
                    if (voiceInvalid || remembered == empty) {
                        ElementUpdateLambda update = new ElementUpdateLambda(element, onChange, elements, index, 2);
                        composer.updateRememberedValue(update);
                        remembered = update;
                    }
                    // The voice limit is fixed at 15 seconds and does not come from the field,
                    // unlike the video limit.
                    RecordingPanel.render(api, "audio",
                            "\u0646\u0645\u0648\u0646\u0647\u200c\u06cc \u0635\u062f\u0627 (\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc\u060c \u06f5 \u062a\u0627 \u06f3\u06f0 \u062b\u0627\u0646\u06cc\u0647)",
                            15, voice, request, (Callback) remembered, composer, 0xdb8 | dirty & 0xe);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(362423164);
                    composer.endGroup(false);
                }
                // Closes the card column opened at the start of this iteration.
                composer.endGroup(true);
                // Advances the counter only after the whole card has been emitted, so every
                // callback built in this pass captured the card's own index.
                index = position;
            }
            composer.endGroup(false);
            // The add button shows only while the list is shorter than maxItems; at the limit, the
            // empty branch's distinct key lets the composer drop the button's slots.
            if (elements.size() < maxItems) {
                composer.startReplaceGroup(1002065088);
                // Kept as an int flag: 1 when onChange changed or when the list changed by slot
                // bits or by identity.
                int addInvalid = ((dirty & 0xe000) == 16384 ? 1 : 0)
                        | ((dirty & 0x380) != 256 && ((dirty & 0x200) == 0 || !composer.changedInstance(elements)) ? 0 : 1);
                Object addAction = composer.rememberedValue();
                if (addInvalid != 0 || addAction == empty) {
                    // The append action captures the current list and callback; after a list
                    // change it must be rebuilt, or it would append to a stale list.
                    addAction = new ListAppendAction(0, onChange, elements);
                    composer.updateRememberedValue(addAction);
                }
                // Mask 6 marks the constant label as settled.
                AddButton("\u0627\u0641\u0632\u0648\u062f\u0646\u0650 \u0634\u062e\u0635\u06cc\u062a \u06cc\u0627 \u0634\u06cc\u0621",
                        (ActionCallback3) addAction, composer, 6);
            } else {
                // Both branches share the endGroup that follows, so each opens exactly one replace
                // group.
                composer.startReplaceGroup(999313928);
            }
            composer.endGroup(false);
            // Closes the outer column node.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block records all five arguments and the caller's original mask, not the
        // computed dirty mask, so a rerun recomputes change bits itself.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new QuintupleBlock((Object) api, (Object) field, (Object) elements, (Object) selection,
                    (Object) onChange, changed, 9);
        }
    }

    // Passes a copy of the list with the element at the given index replaced
    public static final void ItemCallback(Callback onChange, List elements, int index, MediaElement replacement) {
        // Builds a new list the size of the input and copies each element in order, putting
        // replacement at the matching index. An index outside the list still yields a full copy
        // identical to the input, and onChange is called regardless. An empty input produces an
        // empty list.
        ArrayList updated = new ArrayList<>(CollectionUtils.capacityOf(elements));
        Iterator iterator = elements.iterator();
        int position = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int next = position + 1;
            // A negative position means the counter overflowed; the walk aborts instead of
            // producing a wrong replacement.
            if (position < 0) {
                ComposeSupport.throwIndexOverflow();
                throw null;
            }
            MediaElement element = (MediaElement) item;
            if (position == index) {
                element = replacement;
            }
            updated.add(element);
            position = next;
        }
        // The original list is never modified; listeners receive only the new copy.
        onChange.invoke(updated);
    }

    /**
     * Image list block with a header showing "count of max", a horizontally scrolling row of
     * thumbnails with remove buttons, a spinner tile while loading, and an add button while room
     * remains. Two result launchers are registered on every pass: one built on a multi-image
     * contract, one on a single-image contract. Both result handlers share a remembered coroutine
     * scope, the Context and a loading flag, and each receives onChange and the current images.
     */
    public static final void CountBlock(String title, String help, int maxItems, List images, Callback onChange,
            Composer2 composer, int changed) {
        NodeUpdater setModifier = CompositionKeys.SET_MODIFIER;
        NodeUpdater setKeyHash = CompositionKeys.SET_KEY_HASH;
        NodeUpdater setLocals = CompositionKeys.SET_LOCALS;
        NodeUpdater setPolicy = CompositionKeys.SET_MEASURE_POLICY;
        composer.startRestartGroup(1432827557);
        int titleDirty;
        // title and help take the caller's settled bits when present; maxItems, images and
        // onChange are always compared, in slots at bits 7 to 9, 10 to 12 and 13 to 15.
        if ((changed & 6) == 0) {
            titleDirty = changed | (composer.changed(title) ? 4 : 2);
        } else {
            titleDirty = changed;
        }
        int dirty = ((changed & 0x30) == 0 ? titleDirty | (composer.changed(help) ? 32 : 16) : titleDirty)
                | (composer.changedInt(maxItems) ? 256 : 128) | (composer.changed(images) ? 2048 : 1024)
                | (composer.changedInstance(onChange) ? 16384 : 8192);
        // 9362 again means all five slots report "same" with the force bit clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Reads the Android Context from a composition local; the result handlers receive it.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            // The coroutine scope is remembered once and never replaced, so work launched by a
            // handler is tied to this block's lifetime in the composition.
            Object rememberedScope = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (rememberedScope == empty) {
                rememberedScope = ComposeKit.rememberCoroutineScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            UiScope coroutineScope = (UiScope) rememberedScope;
            // The loading flag starts false and is stored as observable state; both handlers
            // receive it, and any write to it triggers recomposition of the row and spinner below.
            Object rememberedLoading = composer.rememberedValue();
            if (rememberedLoading == empty) {
                rememberedLoading = StateKit.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedLoading);
            }
            StateValue loading = (StateValue) rememberedLoading;
            // remaining is clamped at zero. For maxItems 4 and 5 images, 4 - 5 = -1 becomes 0, so
            // no add button is shown and no negative count reaches the handlers.
            int remaining = maxItems - images.size();
            if (remaining < 0) {
                remaining = 0;
            }
            // The multi-pick contract receives max(2, maxItems); a limit of 1 is raised to 2 for
            // this contract.
            MultiImageContract pickContract = new MultiImageContract(Math.max(2, maxItems));
            boolean scopeChanged = composer.changedInstance(coroutineScope) | composer.changedInt(remaining)
                    | composer.changedInstance(context);
            // Slot values for later checks: callbackBits 16384 means onChange changed, listBits
            // 2048 means images changed, maxBits 256 means maxItems changed.
            int callbackBits = dirty & 0xe000;
            int listBits = dirty & 0x1c00;
            int maxBits = dirty & 0x380;
            // The multi-pick handler is rebuilt when maxItems, scope, remaining, context, onChange
            // or images change; a stale handler would append to an old list.
            boolean pickInvalid = maxBits == 256 | (scopeChanged | callbackBits == 16384 | listBits == 2048);
            Object pickHandler = composer.rememberedValue();
            UiScope currentScope;
            Context currentContext;
            int currentRemaining;
            // On reuse, the current values are still copied into the locals that the single-image
            // handler and the add button read below.
            if (!pickInvalid && pickHandler != empty) {
                currentRemaining = remaining;
                currentScope = coroutineScope;
                currentContext = context;
            } else {
                StateValue currentLoading;
                MultiImageResultHandler handler = new MultiImageResultHandler(currentScope = coroutineScope,
                        currentRemaining = remaining, currentContext = context, onChange, images, maxItems,
                        currentLoading = loading);
                loading = currentLoading;
                composer.updateRememberedValue(handler);
                pickHandler = handler;
            }
            // The launcher is remembered and registered with whichever handler instance was chosen
            // above.
            ResultLauncher pickLauncher = ComposeSupport.rememberLauncher(pickContract, (Callback) pickHandler, composer);
            SingleImageContract singleContract = new SingleImageContract(1);
            // The single-image handler does not depend on remaining, so a change in count alone
            // triggers its rebuild only through the images bits.
            boolean singleInvalid = composer.changedInstance(currentScope) | composer.changedInstance(currentContext)
                    | callbackBits == 16384 | listBits == 2048 | maxBits == 256;
            Object singleHandler = composer.rememberedValue();
            StateValue loadingState;
            if (!singleInvalid && singleHandler != empty) {
                loadingState = loading;
            } else {
                SingleImageResultHandler handler = new SingleImageResultHandler(currentScope, currentContext, onChange,
                        images, maxItems, loading);
                loadingState = loading;
                composer.updateRememberedValue(handler);
                singleHandler = handler;
            }
            ResultLauncher singleLauncher = ComposeSupport.rememberLauncher(singleContract, (Callback) singleHandler,
                    composer);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(8.0F, true, new AlignmentLambda(11)),
                    CompositionKeys.ALIGN_START, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier materialized = ComposeSupport.materializeModifier(composer, root);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeFactories.NODE_CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            StateKit.set(setPolicy, composer, columnPolicy);
            StateKit.set(setLocals, composer, locals);
            InlineHelpers.setCompositeKeyHash(keyHash, composer, setKeyHash, composer);
            StateKit.set(setModifier, composer, materialized);
            // Trailing text is "size separator max", each number passed through NumberFormatter.
            // dirty & 0x7e forwards title and help's slots, which line up with FieldHeader's first
            // two parameters.
            FieldHeader(title, help, StringJoin.join3(NumberFormatter.format(String.valueOf(images.size())), " \u0627\u0632 ",
                    NumberFormatter.format(String.valueOf(maxItems))), composer, dirty & 0x7e, 0);
            // The thumbnail row is omitted entirely when there are no images and nothing is
            // loading.
            if (images.isEmpty() && !(Boolean) loadingState.getValue()) {
                composer.startReplaceGroup(644857895);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(644326462);
                // The row fills the width and scrolls sideways with a remembered scroll state, so
                // any number of 84-size thumbnails fit.
                UiModifier rowModifier = ScrollKit.horizontalScroll(SizeModifiers.fillMaxWidth(root, 1.0F),
                        ScrollKit.rememberScrollState(composer), false);
                RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(8.0F, true, new AlignmentLambda(11)),
                        CompositionKeys.ALIGN_TOP, composer, 6);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap rowLocals = composer.currentLocals();
                UiModifier rowMaterialized = ComposeSupport.materializeModifier(composer, rowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                StateKit.set(setPolicy, composer, rowPolicy);
                StateKit.set(setLocals, composer, rowLocals);
                InlineHelpers.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
                StateKit.set(setModifier, composer, rowMaterialized);
                composer.startReplaceGroup(-1739726590);
                Iterator iterator = images.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int position = index + 1;
                    if (index < 0) {
                        ComposeSupport.throwIndexOverflow();
                        throw null;
                    }
                    ImageData image = (ImageData) item;
                    // Each thumbnail's label is a fixed prefix plus its 1-based number; the label
                    // also serves as the image description.
                    String label = "\u062a\u0635\u0648\u06cc\u0631\u0650 ".concat(NumberFormatter.format(String.valueOf(position)));
                    // The remove action depends on onChange, images and the thumbnail's index;
                    // images itself is captured, so a stale action would remove from an old list.
                    boolean removeInvalid = callbackBits == 16384 | listBits == 2048 | composer.changedInt(index);
                    Object removeAction = composer.rememberedValue();
                    if (removeInvalid || removeAction == empty) {
                        removeAction = new IndexedListAction(index, 0, onChange, images);
                        composer.updateRememberedValue(removeAction);
                    }
                    ImageEntry(image, label, (ActionCallback3) removeAction, composer, 8);
                    index = position;
                }
                composer.endGroup(false);
                // While a pick is being processed, a placeholder tile of 84, the same size as
                // ImageEntry's thumbnail, shows a 24-size spinner centered in it.
                if ((Boolean) loadingState.getValue()) {
                    composer.startReplaceGroup(-1739721211);
                    UiModifier boxModifier = SizeModifiers.size(root, 84.0F);
                    BoxPolicy boxPolicy = BoxLayout.measurePolicy(CompositionKeys.ALIGN_CENTER, false);
                    int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap boxLocals = composer.currentLocals();
                    UiModifier boxMaterialized = ComposeSupport.materializeModifier(composer, boxModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    StateKit.set(setPolicy, composer, boxPolicy);
                    StateKit.set(setLocals, composer, boxLocals);
                    InlineHelpers.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer);
                    StateKit.set(setModifier, composer, boxMaterialized);
                    long primary = AppTheme.colors().primary;
                    ProgressKit.spinner(SizeModifiers.size(root, 24.0F), primary, 2.0F, 0L, 0, 0.0F, composer, 390);
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1903412392);
                    composer.endGroup(false);
                }
                // Closes the row node and then the replace group that wrapped it.
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // The add button appears only while at least one more image fits; its label differs
            // between an empty list and a list with images.
            if (currentRemaining > 0) {
                composer.startReplaceGroup(-533386472);
                String buttonLabel = images.isEmpty() ? "\u0627\u0641\u0632\u0648\u062f\u0646\u0650 \u0639\u06a9\u0633"
                        : "\u0627\u0641\u0632\u0648\u062f\u0646\u0650 \u0639\u06a9\u0633\u0650 \u062f\u06cc\u06af\u0631";
                // The pick action is rebuilt when remaining or either launcher changes; it
                // receives remaining and both launchers together.
                boolean addInvalid = composer.changedInt(currentRemaining) | composer.changedInstance(pickLauncher)
                        | composer.changedInstance(singleLauncher);
                Object addAction = composer.rememberedValue();
                if (addInvalid || addAction == empty) {
                    addAction = new PickImageAction(currentRemaining, pickLauncher, singleLauncher);
                    composer.updateRememberedValue(addAction);
                }
                AddButton(buttonLabel, (ActionCallback3) addAction, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(645131687);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block keeps the original arguments and mask.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ImageBlockRestarter(title, help, maxItems, images, onChange, changed);
        }
    }

    /**
     * Header row: the title takes weighted width, followed by an optional help button and an
     * optional trailing caption. Bit 4 of defaults means trailing was omitted, in which case it
     * resolves to null inside the body.
     */
    public static final void FieldHeader(String title, String help, String trailing, Composer2 composer, int changed,
            int defaults) {
        composer.startRestartGroup(420748637);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(help) ? 32 : 16;
        }
        // A defaulted trailing value marks its slot as settled (0x180), so it is never compared.
        int trailingDefault = defaults & 4;
        String trailingText;
        if (trailingDefault != 0) {
            dirty |= 0x180;
            trailingText = trailing;
        } else if ((changed & 0x180) == 0) {
            trailingText = trailing;
            dirty |= composer.changed(trailing) ? 256 : 128;
        } else {
            trailingText = trailing;
        }
        // 0x93 keeps the force bit and the low bits of the three slots; 146 = 2 + 16 + 128 means
        // title, help and trailing are all unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The default is resolved only when the body runs; on a skipped pass trailingText
            // keeps the caller's value.
            if (trailingDefault != 0) {
                trailingText = null;
            }
            UiModifier rowModifier = SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F);
            VerticalAlign centerVertically = CompositionKeys.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowLayout.measurePolicy(ComposeKit.START_ARRANGEMENT, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ComposeSupport.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.NODE_CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            StateKit.set(CompositionKeys.SET_MEASURE_POLICY, composer, rowPolicy);
            StateKit.set(CompositionKeys.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            StateKit.set(CompositionKeys.SET_KEY_HASH, composer, keyHashValue);
            StateKit.applyKeyHash(composer);
            StateKit.set(CompositionKeys.SET_MODIFIER, composer, materialized);
            LocalKey typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextStyleSpec body = ((TypographySet) composer.consume(typographyKey)).body;
            long onSurface = AppTheme.colors().onSurface;
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // Title and trailing text both carry weight 1, so when a caption is present the
            // leftover width is split between them; the title's weight does not force it to fill
            // its share.
            LayoutWeight weight = new LayoutWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, false);
            int titleBits = dirty & 0xe;
            TextKit.text(title, weight, onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, body, composer, titleBits, 0,
                    131064);
            // The help button appears only when help text exists; the two branches use adjacent
            // keys so the composer can tell them apart.
            if (help == null) {
                composer.startReplaceGroup(1244441829);
            } else {
                composer.startReplaceGroup(1244441830);
                // The help button receives the title as well as the help text, using the title's
                // change bits.
                WidgetKit.helpButton(title, help, composer, titleBits);
            }
            composer.endGroup(false);
            if (trailingText != null) {
                composer.startReplaceGroup(1244516447);
                TextStyleSpec caption = ((TypographySet) composer.consume(typographyKey)).caption;
                long secondary = AppTheme.colors().onSurfaceVariant;
                float weightValue = 1.0F;
                if (!(1.0F > 0.0)) {
                    Preconditions.fail("invalid weight; must be greater than zero");
                }
                // dirty >> 6 & 0xe moves trailing's bits from slot 3 down into the text's first
                // slot; the caption sits 8 away from the content before it.
                TextKit.text(trailingText,
                        LayoutKit.paddingOnly(new LayoutWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weightValue, true),
                                8.0F, 0.0F, 0.0F, 0.0F, 14),
                        secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, caption, composer, dirty >> 6 & 0xe, 0,
                        131064);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1244651297);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block stores trailingText and the caller's defaults, so a rerun resolves the
            // default again.
            scope.block = new TripleRestartBlock(title, help, trailingText, changed, defaults, 5);
        }
    }

    /**
     * Column listing one RecordingPanel per existing item, plus an extra empty panel for recording
     * a new one while the count is below maxItems. A kind of "video" selects video labels; any
     * other kind gets the voice labels. requestAt supplies the request object for each position,
     * including position items.size() for the add panel.
     */
    public static final void MediaSection(ApiClient api, String kind, String title, String help, int maxItems,
            int maxSeconds, List items, Callback requestAt, Callback onChange, Composer2 composer, int changed) {
        composer.startRestartGroup(-1262140636);
        // All nine parameters are compared every time. Slots run api 1–3, kind 4–6, title 7–9,
        // help 10–12, maxItems 13–15, maxSeconds 16–18, items 19–21, requestAt 22–24 and onChange
        // 25–27.
        int dirty = changed | (composer.changedInstance(api) ? 4 : 2) | (composer.changed(kind) ? 32 : 16)
                | (composer.changed(title) ? 256 : 128) | (composer.changed(help) ? 2048 : 1024)
                | (composer.changedInt(maxItems) ? 16384 : 8192) | (composer.changedInt(maxSeconds) ? 131072 : 65536)
                | (composer.changed(items) ? 1048576 : 524288) | (composer.changedInstance(requestAt) ? 8388608 : 4194304)
                | (composer.changedInstance(onChange) ? 67108864 : 33554432);
        // 38347922 is 0x2492492, the "same" bit of all nine slots; the body may be skipped only
        // when every parameter is unchanged and the force bit is clear.
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(8.0F, true, new AlignmentLambda(11)),
                    CompositionKeys.ALIGN_START, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ComposeSupport.materializeModifier(composer, ModifierRoot.INSTANCE);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.NODE_CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            StateKit.set(CompositionKeys.SET_MEASURE_POLICY, composer, columnPolicy);
            StateKit.set(CompositionKeys.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            StateKit.set(CompositionKeys.SET_KEY_HASH, composer, keyHashValue);
            StateKit.applyKeyHash(composer);
            StateKit.set(CompositionKeys.SET_MODIFIER, composer, materialized);
            // Counter text such as "2 separator 5", with both numbers passed through
            // NumberFormatter.
            String counter = StringJoin.join3(NumberFormatter.format(String.valueOf(items.size())), " \u0627\u0632 ",
                    NumberFormatter.format(String.valueOf(maxItems)));
            // Shifting by 6 moves title's slot (bits 7–9) to bits 1–3 and help's slot (bits 10–12)
            // to bits 4–6, matching FieldHeader's first two parameters.
            int shifted = dirty >> 6;
            FieldHeader(title, help, counter, composer, shifted & 0x7e, 0);
            composer.startReplaceGroup(597254747);
            Iterator iterator = items.iterator();
            int index = 0;
            EmptyMarker empty;
            while (true) {
                boolean hasNext = iterator.hasNext();
                empty = ComposerConstants.EMPTY;
                if (!hasNext) {
                    break;
                }
                Object item = iterator.next();
                int position = index + 1;
                if (index < 0) {
                    ComposeSupport.throwIndexOverflow();
                    throw null;
                }
                MediaSource source = (MediaSource) item;
                // The label is a kind word plus the 1-based number, for example the video word
                // followed by "1" for the first item.
                String label = StringJoin.join3(kind.equals("video") ? "\u0648\u06cc\u062f\u06cc\u0648" : "\u0635\u062f\u0627",
                        " ", NumberFormatter.format(String.valueOf(position)));
                // Each existing item gets the request object at its own index.
                ChatRequest request = (ChatRequest) requestAt.invoke(index);
                // The per-item callback is rebuilt when onChange (0xe000000 equals 67108864) or
                // items (0x380000 equals 1048576) changed, or the index moved.
                boolean changeInvalid = (dirty & 0xe000000) == 67108864 | (dirty & 0x380000) == 1048576
                        | composer.changedInt(index);
                Object remembered = composer.rememberedValue();
                if (changeInvalid || remembered == empty) {
                    remembered = new IndexedValueCallback(index, 0, onChange, items);
                    composer.updateRememberedValue(remembered);
                }
                RecordingPanel.render(api, kind, label, maxSeconds, source, request, (Callback) remembered, composer,
                        dirty & 0xe | 8 | dirty & 0x70 | shifted & 0x1c00);
                index = position;
            }
            composer.endGroup(false);
            // The add panel gets the request at index items.size(), one past the last item, so a
            // new recording is kept apart from existing ones.
            if (items.size() < maxItems) {
                composer.startReplaceGroup(1335384320);
                String addLabel = kind.equals("video")
                        ? "\u0627\u0641\u0632\u0648\u062f\u0646\u0650 \u0648\u06cc\u062f\u06cc\u0648"
                        : "\u0627\u0641\u0632\u0648\u062f\u0646\u0650 \u0635\u062f\u0627";
                ChatRequest request = (ChatRequest) requestAt.invoke(items.size());
                // The append callback depends only on items and onChange, not on any index.
                int addInvalid = ((dirty & 0x380000) != 1048576 ? 0 : 1) | ((dirty & 0xe000000) == 67108864 ? 1 : 0);
                Object remembered = composer.rememberedValue();
                if (addInvalid != 0 || remembered == empty) {
                    remembered = new IndexedListCallback(6, onChange, items);
                    composer.updateRememberedValue(remembered);
                }
                // The panel starts with no source. 0x6000 fills the fifth slot so the constant
                // null is not compared.
                RecordingPanel.render(api, kind, addLabel, maxSeconds, null, request, (Callback) remembered, composer,
                        0x6008 | dirty & 0xe | dirty & 0x70 | shifted & 0x1c00);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1335588052);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps all nine arguments and the original mask.
            scope.block = new MediaSectionRestarter(api, kind, title, help, maxItems, maxSeconds, items, requestAt, onChange,
                    changed);
        }
    }

    /**
     * Round remove-style button: a 48-size circular touch target with a translucent disc and a
     * 16-size white close icon whose content description is label. Bit 4 of defaults means the
     * modifier was omitted and the base modifier is used.
     */
    public static final void SectionButton(String label, ActionCallback3 onClick, UiModifier modifier,
            Composer2 composer, int changed, int defaults) {
        composer.startRestartGroup(349305928);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        UiModifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ModifierRoot root = ModifierRoot.INSTANCE;
            if (modifierDefault != 0) {
                actualModifier = root;
            }
            // The chain runs size 48, clip to circle, clickable, padding 10, clip to circle,
            // background. The disc is therefore drawn inside the padding, 48 - 2 × 10 = 28 across,
            // while the full 48 circle stays clickable.
            UiModifier sized = SizeModifiers.size(actualModifier, 48.0F);
            RoundedShape circle = Shapes.CIRCLE;
            UiModifier clickable = WidgetKit.clip(LayoutKit.paddingAll(
                    ComposeKit.clickable(WidgetKit.clip(sized, circle), false, null, null, onClick, 15), 10.0F), circle);
            UiModifier background = DecorationKit.background(LayoutKit.color(2566914048L), clickable, LayoutKit.RECTANGLE);
            // The box centers the icon inside the disc.
            BoxPolicy boxPolicy = BoxLayout.measurePolicy(CompositionKeys.ALIGN_CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ComposeSupport.materializeModifier(composer, background);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.NODE_CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            StateKit.set(CompositionKeys.SET_MEASURE_POLICY, composer, boxPolicy);
            StateKit.set(CompositionKeys.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            StateKit.set(CompositionKeys.SET_KEY_HASH, composer, keyHashValue);
            StateKit.applyKeyHash(composer);
            StateKit.set(CompositionKeys.SET_MODIFIER, composer, materialized);
            VectorIcon closeIcon = AppIcons.CLOSE;
            long white = ColorValue.WHITE;
            // dirty << 3 & 0x70 moves label's bits from slot 1 into the icon's second slot, which
            // holds its content description.
            IconKit.icon(closeIcon, label, SizeModifiers.size(root, 16.0F), white, composer, dirty << 3 & 0x70 | 0xd80, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block stores actualModifier, which after a run holds the resolved base modifier.
            scope.block = new TripleRestartBlock(label, onClick, actualModifier, changed, defaults, 6);
        }
    }

    /**
     * Scene editor driven by a JSON text value. The text is parsed on every pass, the durations
     * are summed, and the header shows the total. A warning appears when the total falls outside
     * the allowed range. Each scene gets a card with its number, a remove button, a seconds picker
     * and a prompt field, and an add button follows while the count is below the limit. Every edit
     * leaves through onChange with the parsed list and an index; this method never stores edited
     * scenes itself.
     */
    public static final void DurationSection(FormField field, Object promptsJson, Callback onChange, Composer2 composer,
            int changed) {
        NodeUpdater setModifier = CompositionKeys.SET_MODIFIER;
        NodeUpdater setKeyHash = CompositionKeys.SET_KEY_HASH;
        NodeUpdater setLocals = CompositionKeys.SET_LOCALS;
        NodeUpdater setPolicy = CompositionKeys.SET_MEASURE_POLICY;
        HorizontalAlign start = CompositionKeys.ALIGN_START;
        Integer minTotalValue = field.minTotalSeconds;
        composer.startRestartGroup(718181557);
        int dirty;
        // field, promptsJson and onChange occupy slots at bits 1–3, 4–6 and 7–9.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(field) : composer.changedInstance(field)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(promptsJson) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onChange) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Invalid or blank input parses to an empty list, so the editor then shows only the
            // header and the add button.
            List scenes = ParseDurations(promptsJson);
            Integer maxItemsValue = field.maxItems;
            // Without a field setting, up to 6 scenes are allowed.
            int maxItems = maxItemsValue != null ? maxItemsValue.intValue() : 6;
            Iterator iterator = scenes.iterator();
            int totalSeconds = 0;
            // For scenes of 5 and 10 seconds the total is 15.
            while (iterator.hasNext()) {
                totalSeconds += ((PromptDuration) iterator.next()).duration;
            }
            // The total defaults to an upper bound of 30 seconds.
            Integer maxTotalValue = field.maxTotalSeconds;
            int defaultMax = 30;
            int maxTotal;
            if (maxTotalValue != null) {
                maxTotal = maxTotalValue;
            } else {
                maxTotal = 30;
            }
            Integer minSceneValue;
            Integer maxSceneValue;
            // The per-scene choices span the field's minimum and maximum scene seconds, defaulting
            // to 1 and 30, with a step of 1.
            IntSpan secondsRange = new IntStepSpan(
                    (minSceneValue = field.minSceneSeconds) != null ? minSceneValue.intValue() : 1,
                    (maxSceneValue = field.maxSceneSeconds) != null ? maxSceneValue.intValue() : defaultMax, 1);
            ArrayList secondChoices = new ArrayList<>(CollectionUtils.capacityOf(secondsRange));
            Iterator rangeIterator = secondsRange.iterator();
            while (true) {
                IntSpanIterator spanIterator = (IntSpanIterator) rangeIterator;
                if (!spanIterator.hasMore) {
                    break;
                }
                int nextInt = spanIterator.nextInt();
                int seconds;
                // Each option's value is the bare number as a string, which is what the picker
                // compares against the scene's current duration text; the label adds a formatted
                // number and a unit suffix.
                secondChoices.add(new LabeledOption(String.valueOf(seconds = nextInt),
                        NumberFormatter.format(String.valueOf(seconds)).concat(" \u062b\u0627\u0646\u06cc\u0647")));
            }
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(8.0F, true, new AlignmentLambda(11)),
                    start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier materialized = ComposeSupport.materializeModifier(composer, root);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeFactories.NODE_CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            StateKit.set(setPolicy, composer, columnPolicy);
            StateKit.set(setLocals, composer, locals);
            InlineHelpers.setCompositeKeyHash(keyHash, composer, setKeyHash, composer);
            StateKit.set(setModifier, composer, materialized);
            // The total appears only when there is at least one scene.
            FieldHeader(field.label, field.help,
                    scenes.isEmpty() ? null
                    : InlineHelpers.concat("\u062c\u0645\u0639: ", NumberFormatter.format(String.valueOf(totalSeconds)),
                            " \u062b\u0627\u0646\u06cc\u0647"),
                    composer, 0, 0);
            if (!scenes.isEmpty()) {
                int defaultMin = 3;
                // The warning uses the lower bound (default 3) and upper bound (default 30). With
                // defaults, totals of 2 or 35 warn, while 3 and 30 do not; an empty list never
                // warns.
                if (totalSeconds < (minTotalValue != null ? minTotalValue.intValue() : 3) || totalSeconds > maxTotal) {
                    composer.startReplaceGroup(-990116911);
                    String warning = StringJoin.join5("\u062c\u0645\u0639\u0650 \u0635\u062d\u0646\u0647\u200c\u0647\u0627 \u0628\u0627\u06cc\u062f ",
                            NumberFormatter.format(String.valueOf(minTotalValue != null ? minTotalValue.intValue() : defaultMin)),
                            " \u062a\u0627 ", NumberFormatter.format(String.valueOf(maxTotal)),
                            " \u062b\u0627\u0646\u06cc\u0647 \u0628\u0627\u0634\u062f");
                    TextStyleSpec caption = ((TypographySet) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).caption;
                    TextKit.text(warning, null, AppTheme.colors().error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            caption, composer, 0, 0, 131066);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-989935933);
                    composer.endGroup(false);
                }
            } else {
                // This branch reuses the no-warning key, since both paths emit the same empty
                // group.
                composer.startReplaceGroup(-989935933);
                composer.endGroup(false);
            }
            composer.startReplaceGroup(245162849);
            Iterator sceneIterator = scenes.iterator();
            int index = 0;
            EmptyMarker empty;
            while (true) {
                boolean hasNext = sceneIterator.hasNext();
                empty = ComposerConstants.EMPTY;
                if (!hasNext) {
                    break;
                }
                Object item = sceneIterator.next();
                int position = index + 1;
                if (index < 0) {
                    ComposeSupport.throwIndexOverflow();
                    throw null;
                }
                PromptDuration scene = (PromptDuration) item;
                UiModifier cardModifier = LayoutKit.paddingAll(
                        WidgetKit.cardBackground(SizeModifiers.fillMaxWidth(root, 1.0F), AppTheme.CARD_SHAPE, 0L, 2), 12.0F);
                ColumnPolicy cardPolicy = ColumnLayout.measurePolicy(
                        new SpacedArrangement(8.0F, true, new AlignmentLambda(11)), start, composer, 6);
                int cardKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap cardLocals = composer.currentLocals();
                UiModifier cardMaterialized = ComposeSupport.materializeModifier(composer, cardModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                StateKit.set(setPolicy, composer, cardPolicy);
                StateKit.set(setLocals, composer, cardLocals);
                InlineHelpers.setCompositeKeyHash(cardKeyHash, composer, setKeyHash, composer);
                StateKit.set(setModifier, composer, cardMaterialized);
                VerticalAlign centerVertically = CompositionKeys.CENTER_VERTICALLY;
                RowPolicy rowPolicy = RowLayout.measurePolicy(ComposeKit.START_ARRANGEMENT, centerVertically, composer, 48);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap rowLocals = composer.currentLocals();
                UiModifier rowMaterialized = ComposeSupport.materializeModifier(composer, root);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                StateKit.set(setPolicy, composer, rowPolicy);
                StateKit.set(setLocals, composer, rowLocals);
                InlineHelpers.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
                StateKit.set(setModifier, composer, rowMaterialized);
                String title = "\u0635\u062d\u0646\u0647\u200c\u06cc ".concat(NumberFormatter.format(String.valueOf(position)));
                TextStyleSpec body = ((TypographySet) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).body;
                long onSurface = AppTheme.colors().onSurface;
                TextKit.text(title, new LayoutWeight(1.0F, true), onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        body, composer, 0, 0, 131064);
                // callbackBits holds onChange's slot; 256 means it changed.
                int callbackBits = dirty & 0x380;
                boolean callbackChanged = callbackBits == 256;
                // scenes comes from a fresh parse on each pass, so for non-empty input the
                // identity check reports a new instance and these actions are rebuilt every time.
                boolean removeInvalid = composer.changedInstance(scenes) | callbackChanged | composer.changedInt(index);
                Object removeAction = composer.rememberedValue();
                if (removeInvalid || removeAction == empty) {
                    removeAction = new IndexedListAction(index, 2, onChange, scenes);
                    composer.updateRememberedValue(removeAction);
                }
                SectionButton("\u062d\u0630\u0641\u0650 \u0635\u062d\u0646\u0647", (ActionCallback3) removeAction, null,
                        composer, 6, 4);
                composer.endGroup(true);
                // The current duration as plain text selects the matching option built above.
                String durationText = String.valueOf(scene.duration);
                boolean durationInvalid = callbackBits == 256 | composer.changedInstance(scenes) | composer.changedInt(index);
                Object durationCallback = composer.rememberedValue();
                if (durationInvalid || durationCallback == empty) {
                    durationCallback = new IndexedValueCallback(index, 1, onChange, scenes);
                    composer.updateRememberedValue(durationCallback);
                }
                // The picker's callback receives the chosen value and forwards it with this
                // scene's index.
                WidgetKit.choiceField("\u0645\u062f\u062a\u0650 \u0635\u062d\u0646\u0647", secondChoices, durationText,
                        (Callback) durationCallback, SizeModifiers.fillMaxWidth(root, 1.0F), null, null, null, false,
                        composer, 24582, 992);
                String prompt = scene.prompt;
                Integer maxCharsValue = field.maxPromptChars;
                // Prompts are limited to 512 characters unless the field sets another limit.
                int maxChars = maxCharsValue != null ? maxCharsValue.intValue() : 512;
                boolean sameCallback = callbackBits == 256;
                boolean promptInvalid = composer.changedInstance(scenes) | sameCallback | composer.changedInt(index);
                Object promptCallback = composer.rememberedValue();
                if (promptInvalid || promptCallback == empty) {
                    promptCallback = new IndexedValueCallback(index, 2, onChange, scenes);
                    composer.updateRememberedValue(promptCallback);
                }
                ClosablesKt.placeholderLayout(56, maxChars, 24960, 8, (Callback) promptCallback, composer, prompt,
                        "\u062f\u0631 \u0627\u06cc\u0646 \u0635\u062d\u0646\u0647 \u0686\u0647 \u0627\u062a\u0641\u0627\u0642\u06cc \u0645\u06cc\u200c\u0627\u0641\u062a\u062f\u2026",
                        null);
                composer.endGroup(true);
                index = position;
            }
            composer.endGroup(false);
            // The add button appears while there are fewer scenes than maxItems; the other branch
            // opens a distinct empty group.
            if (scenes.size() < maxItems) {
                composer.startReplaceGroup(245198687);
                boolean addInvalid = (dirty & 0x380) == 256 | composer.changedInstance(scenes);
                Object addAction = composer.rememberedValue();
                if (addInvalid || addAction == empty) {
                    addAction = new ListAppendAction(1, onChange, scenes);
                    composer.updateRememberedValue(addAction);
                }
                AddButton("\u0627\u0641\u0632\u0648\u062f\u0646\u0650 \u0635\u062d\u0646\u0647", (ActionCallback3) addAction,
                        composer, 6);
            } else {
                composer.startReplaceGroup(-988713789);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block keeps field, the raw JSON value and onChange with the original mask.
            scope.block = new TripleValueBlock(field, promptsJson, onChange, changed, 19);
        }
    }

    /**
     * Thumbnail tile of 84 square, clipped to the card shape over a surface-variant fill. The
     * image loads asynchronously and is drawn cropped to fill the tile once available, with a
     * remove button pinned to the top-end corner.
     */
    public static final void ImageEntry(ImageData image, String label, ActionCallback3 onRemove, Composer2 composer,
            int changed) {
        composer.startRestartGroup(1638693113);
        int dirty = changed | (composer.changedInstance(image) ? 4 : 2) | (composer.changed(label) ? 32 : 16)
                | (composer.changedInstance(onRemove) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The loader task is rebuilt when the image's slot reports a change or its instance
            // differs.
            int imageChanged = (dirty & 0xe) != 4 && !composer.changedInstance(image) ? 0 : 1;
            Object loader = composer.rememberedValue();
            if (imageChanged != 0 || loader == ComposerConstants.EMPTY) {
                loader = new ImageLoadTask(image, null, 2);
                composer.updateRememberedValue(loader);
            }
            // produceState starts at null and reruns the loader whenever image changes, so the
            // tile stays blank until loading completes.
            StateValue bitmapState = StateKit.produceState(null, image, (SuspendBlock) loader, composer,
                    dirty << 3 & 0x70 | 0x46);
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier clipped = WidgetKit.clip(SizeModifiers.size(root, 84.0F), AppTheme.CARD_SHAPE);
            UiModifier boxModifier = DecorationKit.background(AppTheme.colors().surfaceVariant, clipped, LayoutKit.RECTANGLE);
            BoxPolicy boxPolicy = BoxLayout.measurePolicy(CompositionKeys.ALIGN_TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ComposeSupport.materializeModifier(composer, boxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.NODE_CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            StateKit.set(CompositionKeys.SET_MEASURE_POLICY, composer, boxPolicy);
            StateKit.set(CompositionKeys.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            StateKit.set(CompositionKeys.SET_KEY_HASH, composer, keyHashValue);
            StateKit.applyKeyHash(composer);
            StateKit.set(CompositionKeys.SET_MODIFIER, composer, materialized);
            DecodedImage value = (DecodedImage) bitmapState.getValue();
            // While the state is still null only an empty group is emitted, leaving the plain
            // background visible.
            if (value == null) {
                composer.startReplaceGroup(942705078);
            } else {
                composer.startReplaceGroup(942705079);
                ImageKit.image(value, label, SizeModifiers.FILL_MAX_SIZE, ScaleModes.CROP, composer, dirty & 0x70 | 0x6180,
                        232);
            }
            composer.endGroup(false);
            String removeLabel = "\u0628\u0631\u062f\u0627\u0634\u062a\u0646\u0650 ".concat(label);
            BoxAlignment topEnd = CompositionKeys.ALIGN_TOP_END;
            // dirty >> 3 & 0x70 moves onRemove's bits (slot 7–9) into SectionButton's onClick slot
            // (4–6); the label slot is left for SectionButton to compare.
            SectionButton(removeLabel, onRemove, BoxScopeImpl.INSTANCE.align(root, topEnd), composer, dirty >> 3 & 0x70, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TripleArgBlock(image, label, onRemove, changed, 14);
        }
    }

    /**
     * Returns a JSON array holding only each scene's duration, with prompts dropped, or null when
     * parsing yields no scenes. For input [{"prompt":"a","duration":4}] the result is
     * [{"duration":4}]. Blank or invalid input also gives null, because ParseDurations falls back
     * to an empty list.
     */
    public static final String EncodeDurations(Object promptsJson) {
        try {
            List scenes = ParseDurations(promptsJson);
            if (scenes.isEmpty()) {
                scenes = null;
            }
            if (scenes != null) {
                ArrayList objects = new ArrayList<>(CollectionUtils.capacityOf(scenes));
                for (PromptDuration scene : (List<PromptDuration>) scenes) {
                    objects.add(new JSONObject().put("duration", scene.duration));
                }
                return new JSONArray(objects).toString();
            }
            return null;
        } catch (Throwable thrown) {
            // Any exception is rethrown as it is, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Falls back to an empty list when the value is blank or not a valid JSON array
    public static final List ParseDurations(Object value) {
        // The shared empty instance is returned both for blank input and as the fallback after any
        // parse failure.
        EmptyItems emptyList = EmptyItems.INSTANCE;
        Object fallback = emptyList;
        Object result;
        try {
            String text;
            if (value != null) {
                // Any object is accepted; its toString form is what gets parsed, and a null value
                // becomes "".
                text = value.toString();
            } else {
                text = null;
            }
            if (text == null) {
                text = "";
            }
            if (StringUtils.isBlankString(text)) {
                return emptyList;
            }
            // The text must be a JSON array whose every entry is an object. If any entry is not an
            // object, getJSONObject throws and the whole result falls back to empty:
            // [{"duration":3}, 7] yields no scenes.
            JSONArray array = new JSONArray(text);
            IntSpan indices = RangeUtils.until(0, array.length());
            ArrayList scenes = new ArrayList<>(CollectionUtils.capacityOf(indices));
            result = scenes;
            Iterator iterator = indices.iterator();
            while (((IntSpanIterator) iterator).hasMore) {
                JSONObject jsonObject = array.getJSONObject(((IntSpanIterator) iterator).nextInt());
                // A missing prompt becomes "" and a missing or non-numeric duration becomes 5, so
                // [{"prompt":"x"}] yields one 5-second scene.
                scenes.add(new PromptDuration(jsonObject.optString("prompt"), jsonObject.optInt("duration", 5)));
            }
        } catch (Throwable e) {
            // The exception is kept only as a marker; it is discarded when the fallback is chosen
            // below.
            result = new FailureResult(e);
        }
        return (List) (!(result instanceof FailureResult) ? result : fallback);
    }

    /**
     * Returns a JSON array of objects with the trimmed prompt and the duration for each scene, or
     * null for an empty list.
     */
    public static final String EncodePrompts(ArrayList scenes) {
        try {
            if (scenes.isEmpty()) {
                return null;
            }
            ArrayList objects = new ArrayList<>(CollectionUtils.capacityOf(scenes));
            int size = scenes.size();
            int index = 0;
            // Indexed access walks the list in order, producing one object per scene.
            while (index < size) {
                Object item = scenes.get(index);
                index++;
                PromptDuration scene = (PromptDuration) item;
                // Only leading and trailing whitespace is trimmed; the duration is written
                // unchanged.
                objects.add(new JSONObject().put("prompt", StringUtils.trimString(scene.prompt).toString()).put("duration",
                        scene.duration));
            }
            return new JSONArray(objects).toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the original throwable
        // propagates unchanged. The RuntimeException return type lets callers write "throw
        // sneakyThrow(...)", which the compiler accepts even though that outer throw is never
        // reached.
        throw (T) thrown;
    }
}
