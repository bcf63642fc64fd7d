/*
 * Bundles twenty unrelated handlers in one Callback3 class: each constructor stores a tag and up
 * to four captured objects, and invoke casts both those captures and its own argument to the types
 * that tag's branch expects. The branches cover animation steps on an AnimationScope, microphone
 * permission results that start a VoiceRecorder, effect setups that return a disposal result,
 * lazy-list item registration, filtering of text input into MutableState2 holders, and a
 * tap-to-zoom launch. Most branches return Unit.INSTANCE. Cases 2, 4 and 11 instead return an
 * effect result object. A capture whose type does not match its tag fails with a
 * ClassCastException only when invoke runs, so constructor arguments must match the branch that
 * reads them.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import androidx.compose.runtime.DisposableEffectScope;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

// The tag selects the behaviour; what the four captured values hold depends on the tag.
public final class ScaleAction implements Callback3 {
    public final int tag;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Tag 16 setup: the dismiss item is stored in fourth and the clear-focus callback in third,
     * which is where case 16 reads them.
     */
    public ScaleAction(SubtitleStyleCatalog adapter, MutableState2 isCategorySheetOpen, ListItem onDismissCategorySheet, Callback3 onClearFocus) {
        this.tag = 16;
        first = adapter;
        second = isCategorySheetOpen;
        fourth = onDismissCategorySheet;
        third = onClearFocus;
    }

    /**
     * Generic form: the arguments map to the fields in order, and the last argument picks the
     * branch.
     */
    public ScaleAction(Object first, Object second, Object third, Object fourth, int tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Tag 10 setup, which collects summed cell sizes and counts calls against the weights list.
     */
    public ScaleAction(ArrayList vector, Counter columnSizesSum, List columnWeights, int screenWidthPx, LayoutParams fillingCellSize) {
        this.tag = 10;
        first = vector;
        second = columnSizesSum;
        third = columnWeights;
        fourth = fillingCellSize;
    }

    /**
     * Tag 18 setup: params goes to second and onDrag to third, matching the casts in case 18.
     */
    public ScaleAction(MutableState2 position, Callback3 onDrag, ListItem params, MutableState2 lastValidPosition) {
        this.tag = 18;
        first = position;
        third = onDrag;
        second = params;
        fourth = lastValidPosition;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.tag) {
            case 0:
                AnimationScope animateTo = (AnimationScope) it;
                ComposableHelper.bindTarget(animateTo, ((ValueChange) this.first).target);
                // Computes the next value from the animation's current one, and only a differing
                // value is written to both the target's state and the job's state.
                Object newValue = ValueChange.compute((ValueChange) this.first, animateTo.valueState.getValue());
                if (!ErrorMapper.objectsEqual(newValue, animateTo.valueState.getValue())) {
                    ((ValueChange) this.first).target.state.setValue(newValue);
                    ((Job) this.second).state.setValue(newValue);
                    Callback3 onScaleChange = (Callback3) this.third;
                    if (onScaleChange != null) {
                        onScaleChange.invoke(this.first);
                    }
                    // The fourth capture's flag is set only on this path, marking that a changed
                    // value was applied before commit.
                    animateTo.commit();
                    ((DecodeResult) this.fourth).value = true;
                } else {
                    // The optional callback also runs when the value is unchanged, so it sees
                    // every step.
                    Callback3 onScaleChange2 = (Callback3) this.third;
                    if (onScaleChange2 != null) {
                        onScaleChange2.invoke(this.first);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // The argument is the permission result. A grant acquires the recorder guard
                // before starting, and a refusal shows a fixed message with Toast.LENGTH_LONG.
                if (((Boolean) it).booleanValue()) {
                    ((RecorderGuard) this.second).acquire();
                    // If starting throws, the partial recording is discarded, the recording flag
                    // stays unset, and a fixed message shows with Toast.LENGTH_SHORT.
                    try {
                        ((VoiceRecorder) this.third).startRecording();
                        ((MutableState2) this.fourth).setValue(true);
                    } catch (Exception e) {
                        ((VoiceRecorder) this.third).discardRecording();
                        Toast.makeText((Context) this.first, "\u0645\u06cc\u06a9\u0631\u0648\u0641\u0648\u0646 \u0622\u0645\u0627\u062f\u0647 \u0646\u0634\u062f\u061b \u0634\u0627\u06cc\u062f \u0628\u0631\u0646\u0627\u0645\u0647\u200c\u06cc \u062f\u06cc\u06af\u0631\u06cc \u0627\u0632 \u0622\u0646 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0645\u06cc\u200c\u06a9\u0646\u062f.", 0).show();
                    }
                } else {
                    Toast.makeText((Context) this.first, "\u0628\u0631\u0627\u06cc \u06af\u0641\u062a\u0646 \u0628\u0647\u200c\u062c\u0627\u06cc \u0646\u0648\u0634\u062a\u0646\u060c \u0627\u062c\u0627\u0632\u0647\u200c\u06cc \u0645\u06cc\u06a9\u0631\u0648\u0641\u0648\u0646 \u0644\u0627\u0632\u0645 \u0627\u0633\u062a.", 1).show();
                }
                return Unit.INSTANCE;
            case 2:
                ((DisposableEffectScope) it).getClass();
                // Registers an observer built from the recorder and its state, then returns a
                // DisposableEffectResult built from the dispatcher, the observer, the recorder and
                // the guard, with variant 0.
                LifecycleObserverAdapter lifecycleObserver = new LifecycleObserverAdapter((VoiceRecorder) this.second, (MutableState2) this.third);
                ((Dispatcher3) this.first).register(lifecycleObserver);
                return new DisposableEffectResult((Dispatcher3) this.first, lifecycleObserver, (VoiceRecorder) this.second, (RecorderGuard) this.fourth, 0);
            case 3:
                StreamState streamState = (StreamState) this.first;
                QueueInfo queue = (QueueInfo) it;
                // Only the exact state string "queued" sets the flag, and this branch never clears
                // it.
                if (queue.state.equals("queued")) {
                    ((StreamState) this.first).queued = true;
                }
                // A chat item is appended only when the conversation id has text. The result of
                // ListUtils.plus on the second capture becomes the messages state value.
                if (StringChecksKt.hasText(streamState.conversationId)) {
                    Long startMs = streamState.startedAt;
                    ChatListItem chatMessage = new ChatListItem(false, "", false, false, (String) this.third, startMs, null, null, null, queue, 1852);
                    ArrayList updatedMessages = ListUtils.plus((ArrayList) this.second, chatMessage);
                    LinkedHashMap messageCache = MessageStore.cache;
                    MutableState2 messages = (MutableState2) this.fourth;
                    messages.setValue(updatedMessages);
                }
                return Unit.INSTANCE;
            case 4:
                DisposableEffectScope scope = (DisposableEffectScope) it;
                LegacyTextFieldState textFieldState = (LegacyTextFieldState) this.first;
                EmbedHolder embedHolder = (EmbedHolder) this.second;
                // Only an attached field gets an embed. The click handler starts with an empty
                // SubscriptionRef, which is filled only after the Subscription exists. That
                // Subscription is also stored in the holder's slot and as the field's job.
                if (textFieldState.isAttached()) {
                    TextFormat format = textFieldState.format;
                    SlotContent primary = textFieldState.primary;
                    SlotContent secondary = textFieldState.secondary;
                    SubscriptionRef subscriptionRef = new SubscriptionRef();
                    ClickHandler clickHandler = new ClickHandler(format, primary, subscriptionRef, 3);
                    EmbedFactory factory = embedHolder.factory;
                    factory.create((Node) this.third, (Registry) this.fourth, clickHandler, secondary);
                    Subscription subscription = new Subscription(embedHolder, factory);
                    embedHolder.slot.set(subscription);
                    subscriptionRef.value = subscription;
                    textFieldState.job = subscription;
                }
                // Returns ResultCode(1) whether or not the field was attached.
                return new ResultCode(1);
            case 5:
                AnimationScope animateTo2 = (AnimationScope) it;
                // Offers the change since the last seen value to the second capture and keeps how
                // much it used. The first capture then tracks the new value, and the third capture
                // tracks the converted reading.
                float timeDelta = ((Number) animateTo2.valueState.getValue()).floatValue() - ((FloatHolder) this.first).value;
                float consumed = ((Number) ((Callback) this.second).invoke(timeDelta)).floatValue();
                ((FloatHolder) this.first).value = ((Number) animateTo2.valueState.getValue()).floatValue();
                ((FloatHolder) this.third).value = ((Number) animateTo2.current.converter.read(animateTo2.oldRegistry)).floatValue();
                // Commits when the offered and used amounts differ by more than 0.5: offering 10
                // and using 9.2 leaves 0.8, so commit runs.
                if (Math.abs(timeDelta - consumed) > 0.5f) {
                    animateTo2.commit();
                }
                ((ScaleParams) this.fourth).getClass();
                return Unit.INSTANCE;
            case 6:
                String value = (String) it;
                value.getClass();
                ((MutableState2) this.first).setValue(value);
                // Every new text is stored. Non-empty text also clears the second and third
                // states, while the fourth state is cleared for any text, empty included.
                if (value.length() > 0) {
                    ((MutableState2) this.second).setValue(null);
                    ((MutableState2) this.third).setValue(null);
                }
                ((MutableState2) this.fourth).setValue(null);
                return Unit.INSTANCE;
            case 7:
                Uri result = (Uri) it;
                // A null Uri launches nothing. Otherwise the work runs as task variant 9 in a
                // coroutine on the first capture's scope.
                if (result != null) {
                    CoroutineBuildersKt.launch((CoroutineScope) this.first, null, new MultiActionSuspendLambda((Context) this.second, result, (Callback3) this.third, (MutableState2) this.fourth, null, 9), 3);
                }
                return Unit.INSTANCE;
            case 8:
                ImageData image = (ImageData) it;
                // A non-null image is wrapped and added to the list at once, the third state is
                // set to false, and a PaymentStatusTask is launched with that same holder.
                if (image != null) {
                    MediaItemHolder holder = new MediaItemHolder(image);
                    ((MessageList) this.first).add(holder);
                    ((StateValue) this.third).setValue(false);
                    CoroutineBuildersKt.launch((CoroutineScope) this.second, null, new PaymentStatusTask(holder, (ApiClient) this.fourth, image, null, 1), 3);
                }
                return Unit.INSTANCE;
            case 9:
                MutableState2 frameState = (MutableState2) this.first;
                Tracker tracker = (Tracker) this.second;
                FloatHolder durationScale = (FloatHolder) this.third;
                CoroutineScope animationScope = (CoroutineScope) this.fourth;
                // The argument is the frame time in nanoseconds. A non-null play-time state held
                // in frameState takes its place as the play time.
                long frameTimeNanos = ((Long) it).longValue();
                MutableState2 playTimeState = (MutableState2) frameState.getValue();
                long playTimeNanos = playTimeState != null ? ((Number) playTimeState.getValue()).longValue() : frameTimeNanos;
                long startFrameTime = tracker.startedAt;
                NodeStack events = tracker.items;
                // restart every animation when no start time is set yet or the duration scale changed
                if (startFrameTime == Long.MIN_VALUE || durationScale.value != ActionCallback3.durationScale(animationScope.getCoroutineContext())) {
                    tracker.startedAt = frameTimeNanos;
                    Object[] items = events.items;
                    int eventCount = events.size;
                    for (int i = 0; i < eventCount; i++) {
                        ((Event) items[i]).dirty = true;
                    }
                    durationScale.value = ActionCallback3.durationScale(animationScope.getCoroutineContext());
                }
                float scale = durationScale.value;
                // Handled on its own because the elapsed time below divides by the scale. Every
                // event is set to its spec's initial value and marked dirty.
                if (scale == 0.0f) {
                    Object[] items2 = events.items;
                    int eventCount2 = events.size;
                    for (int i2 = 0; i2 < eventCount2; i2++) {
                        Event event = (Event) items2[i2];
                        Object initial = event.spec.initial;
                        event.valueState.setValue(initial);
                        event.dirty = true;
                    }
                } else {
                    // Elapsed time is divided by the scale: 1,000,000 ns since the start at scale
                    // 2.0 gives 500,000 ns.
                    long elapsedTime = (long) ((playTimeNanos - tracker.startedAt) / scale);
                    Object[] items3 = events.items;
                    int eventCount3 = events.size;
                    boolean done = true;
                    for (int i3 = 0; i3 < eventCount3; i3++) {
                        Event event2 = (Event) items3[i3];
                        if (!event2.done) {
                            event2.ownerState.flagState.setValue(false);
                            // An event that needs a start records the current elapsed time as its
                            // offset, so its own play time begins at 0.
                            if (event2.needsStart) {
                                event2.needsStart = false;
                                event2.startOffset = elapsedTime;
                            }
                            long playtime = elapsedTime - event2.startOffset;
                            Object value2 = event2.spec.valueAt(playtime);
                            event2.valueState.setValue(value2);
                            // Finished events are skipped on later frames and keep their last
                            // value.
                            event2.done = event2.spec.isFinished(playtime);
                        }
                        if (!event2.done) {
                            done = false;
                        }
                    }
                    // completed holds true while at least one event is unfinished, the opposite of
                    // done.
                    tracker.completed.setValue(!done);
                }
                return Unit.INSTANCE;
            case 10:
                LayoutResult it2 = (LayoutResult) it;
                CellSizes cells = it2.cells;
                // A null cell list counts as zero cells, so a total of 0 is still recorded.
                int cellCount = cells != null ? cells.count() : 0;
                int total = 0;
                for (int i4 = 0; i4 < cellCount; i4++) {
                    Orientation orientation = ((LayoutParams) this.fourth).orientation;
                    CellSizes cells2 = it2.cells;
                    long packedSize = cells2 != null ? cells2.sizeAt(i4) : 0L;
                    // Each size packs width in the high 32 bits and height in the low 32 bits.
                    // Vertical orientation sums heights and other orientations sum widths: the
                    // packed value 0x0000006400000032 adds 50 when vertical and 100 otherwise.
                    total += (int) (orientation == Orientation.Vertical ? packedSize & 0xffffffffL : packedSize >> 32);
                }
                if (((List) this.first) != null) {
                    ((List) this.first).add(Integer.valueOf(total));
                }
                // The counter advances by one per call until it equals the size of the weights
                // list, then stays there.
                if (((Counter) this.second).get() != ((List) this.third).size()) {
                    ((Counter) this.second).set(((Counter) this.second).get() + 1);
                }
                return Unit.INSTANCE;
            case 11:
                DisposableEffectScope scope2 = (DisposableEffectScope) it;
                ((PrefetchScheduler) this.first).callback = new PrefetchCallback((Precomposer) this.second, (TaskHandle) this.third, (Measurer) this.fourth);
                return new ResultBox(12, (PrefetchScheduler) this.first);
            case 12:
                boolean granted = ((Boolean) it).booleanValue();
                // A grant starts recording, sets the recording flag, stores the start time from
                // SystemClock.elapsedRealtime and clears the error. A failed start or a refusal
                // instead sets one of two fixed error messages.
                if (granted) {
                    try {
                        ((VoiceRecorder) this.first).startRecording();
                        ((MutableState2) this.second).setValue(true);
                        ((Stopwatch) this.third).record(SystemClock.elapsedRealtime());
                        ComposeVoiceUiHelpers.setErrorMessage((MutableState2) this.fourth, null);
                    } catch (Exception e2) {
                        ComposeVoiceUiHelpers.setErrorMessage((MutableState2) this.fourth, "\u0645\u06cc\u06a9\u0631\u0648\u0641\u0648\u0646 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a");
                    }
                } else {
                    ComposeVoiceUiHelpers.setErrorMessage((MutableState2) this.fourth, "\u0628\u0631\u0627\u06cc \u0636\u0628\u0637\u060c \u0627\u062c\u0627\u0632\u0647\u200c\u06cc \u0645\u06cc\u06a9\u0631\u0648\u0641\u0648\u0646 \u0644\u0627\u0632\u0645 \u0627\u0633\u062a");
                }
                return Unit.INSTANCE;
            case 13:
                LazyListScope lazyListScope = (LazyListScope) it;
                lazyListScope.getClass();
                // Registers one lazy item per template, each rendered by an ItemBlock that shares
                // the editor state, the permission requester and the fourth state.
                ArrayList templateItems = ((TemplateData) this.first).items;
                int count2 = templateItems.size();
                ItemLambda itemLambda = new ItemLambda(4, templateItems);
                ItemBlock itemBlock = new ItemBlock(templateItems, (EditorState) this.second, (PermissionRequester) this.third, (MutableState2) this.fourth, 0);
                lazyListScope.items(count2, null, itemLambda, new ComposableContent(2039820996, true, itemBlock));
                return Unit.INSTANCE;
            case 14:
                AnimationScope animateTo3 = (AnimationScope) it;
                // The change since the last consumed total. A near-zero change skips scrolling,
                // and if scrolling leaves a non-negligible remainder, commit runs at once.
                float currentVelocity = ((Number) animateTo3.valueState.getValue()).floatValue() - ((FloatHolder) this.first).value;
                if (!FloatChecks.isNearZero(currentVelocity)) {
                    if (!FloatChecks.isNearZero(currentVelocity - ((FlingBehavior) this.second).computeScrollDelta((NestedScrollListener) this.third, currentVelocity))) {
                        animateTo3.commit();
                        return Unit.INSTANCE;
                    }
                    ((FloatHolder) this.first).value = ((FloatHolder) this.first).value + currentVelocity;
                }
                // The fourth capture then decides from the running total whether to commit.
                if (((Boolean) ((DispatchingFunction) this.fourth).invoke(Float.valueOf(((FloatHolder) this.first).value))).booleanValue()) {
                    animateTo3.commit();
                }
                return Unit.INSTANCE;
            case 15:
                LazyGroupScope group = (LazyGroupScope) it;
                group.getClass();
                // The first header is always added. The second header variant is added only when
                // the group has no samples, followed by one item per sample.
                LazyGroupScope.stickyHeader$default(group, null, new RoleTransform(11), new ComposableContent(-837963263, true, new GroupBlock((SampleGroup) this.first, 0)), 5);
                ArrayList filterItems = ((SampleGroup) this.first).samples;
                if (filterItems.isEmpty()) {
                    LazyGroupScope.stickyHeader$default(group, null, new RoleTransform(12), new ComposableContent(-226419364, true, new GroupBlock((SampleGroup) this.first, 1)), 5);
                }
                int size3 = filterItems.size();
                ItemLambda itemLambda2 = new ItemLambda(6, filterItems);
                FilterItemsBlock filterItemsBlock = new FilterItemsBlock(filterItems, (SampleGroup) this.first, (SearchTarget) this.second, (MutableState2) this.third, (MutableState2) this.fourth);
                group.items(size3, null, itemLambda2, new ComposableContent(-1117249557, true, filterItemsBlock));
                return Unit.INSTANCE;
            case 16:
                LazyGroupScope dropdown = (LazyGroupScope) it;
                dropdown.getClass();
                List segments = ((SubtitleStyleCatalog) this.first).templates;
                MutableState2 selected = (MutableState2) this.second;
                ArrayList filtered = new ArrayList();
                int segmentCount = segments.size();
                for (int i5 = 0; i5 < segmentCount; i5++) {
                    Object segment = segments.get(i5);
                    SubTemplate template = (SubTemplate) segment;
                    // An empty selection keeps every template, and otherwise only templates whose
                    // group equals it exactly: selection "A" keeps group "A" and drops "a".
                    if (((String) selected.getValue()).length() == 0 || template.group.equals((String) selected.getValue())) {
                        filtered.add(segment);
                    }
                }
                RoleTransform roleTransform = new RoleTransform(20);
                int size4 = filtered.size();
                Listener listener = new Listener(20, roleTransform, filtered);
                ItemLambda itemLambda3 = new ItemLambda(7, filtered);
                DialogLambda dialogLambda = new DialogLambda(filtered, (ListItem) this.fourth, (Callback3) this.third, 2);
                dropdown.items(size4, listener, itemLambda3, new ComposableContent(-1117249557, true, dialogLambda));
                return Unit.INSTANCE;
            case 17:
                String nestedState = (String) it;
                nestedState.getClass();
                Map styleOptions = SubBlocks.styleOptions;
                String cleaned = GoogleAuthApi.clean(nestedState);
                MutableState2 showDialog = (MutableState2) this.second;
                boolean valid = false;
                // A trailing space is added back only when the raw input ended with a space and
                // the cleaned text is under 20 characters: a cleaned length of 19 keeps the space,
                // and a length of 20 loses it.
                if (StringUtils.endsWithOption(nestedState, " ", false) && cleaned.length() < 20) {
                    valid = true;
                }
                if (valid) {
                    cleaned = cleaned.concat(" ");
                }
                showDialog.setValue(cleaned);
                // Reads the just-stored value back from the second state and cleans it again for
                // the style copy, which the third and fourth captures then apply.
                SubtitleStyleKt.applyStyleParams((SuspendFunction) this.third, (ListItem) this.fourth, SubBlocks.copy((SubBlocks) this.first, 0.0d, null, null, null, null, null, null, 0.0d, null, null, null, GoogleAuthApi.clean((String) ((MutableState2) this.second).getValue()), 2047));
                return Unit.INSTANCE;
            case 18:
                String hex = (String) it;
                hex.getClass();
                // Input goes through take(hex, 7) and is upper-cased with Locale.ROOT before it is
                // stored, so the stored value is never lower case.
                String upperCase = StringChecksKt.take(hex, 7).toUpperCase(Locale.ROOT);
                upperCase.getClass();
                ((MutableState2) this.first).setValue(upperCase);
                Pattern compile = Pattern.compile("^#[0-9A-F]{6}$");
                compile.getClass();
                String value3 = (String) ((MutableState2) this.first).getValue();
                value3.getClass();
                // Only a complete code such as "#FF00AA" updates the style. A partial code such as
                // "#FF0" stays in the state without being applied.
                if (compile.matcher(value3).matches()) {
                    SubtitleStyleKt.updateStyleField((Callback3) this.third, (MutableState2) this.fourth, (ListItem) this.second, (String) ((MutableState2) this.first).getValue());
                }
                return Unit.INSTANCE;
            default:
                OffsetUtils tapOffset = (OffsetUtils) it;
                float density = ((DensityHolder) this.second).density();
                // The target zoom is 1.0 when the second capture's value exceeds 1.05 and 2.5
                // otherwise, so a value of 2.5 targets 1.0 and a value of 1.0 targets 2.5.
                float zoom = ((DensityHolder) this.second).density() > 1.05f ? 1.0f : 2.5f;
                // Halves the packed size, taking width from the high 32 bits and height from the
                // low 32 bits, and packs both halves into an offset as raw float bits.
                float halfWidth = (int) (((Constraints) ((MutableState2) this.third).getValue()).value >> 32) / 2.0f;
                float halfHeight = (int) (((Constraints) ((MutableState2) this.third).getValue()).value & 0xffffffffL) / 2.0f;
                long center = (long) Float.floatToRawIntBits(halfWidth) << 32 | Float.floatToRawIntBits(halfHeight) & 0xffffffffL;
                // At zoom 1.0 the target offset is 0. Otherwise the center-to-tap difference is
                // scaled by zoom - 1 and then bounded, so at zoom 2.5 a 100 px gap becomes 150 px
                // before bounding.
                long toOffset = zoom == 1.0f ? 0L : PermissionChecker.boundedOffset((MutableState2) this.third, OffsetUtils.scale(zoom - 1.0f, OffsetUtils.difference(center, tapOffset.packedValue)), zoom);
                long fromOffset = ((OffsetUtils) ((MutableState2) this.fourth).getValue()).packedValue;
                // The animation starts from the offset currently held in the fourth state, not
                // from zero.
                CoroutineBuildersKt.launch((CoroutineScope) this.first, null, new AnimateCoroutine(density, zoom, fromOffset, toOffset, (DensityHolder) this.second, (MutableState2) this.fourth, null), 3);
                return Unit.INSTANCE;
        }
    }
}
