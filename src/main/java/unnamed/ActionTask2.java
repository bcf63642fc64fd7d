package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.content.Intent;
import android.media.MediaRecorder;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import androidx.compose.runtime.MutableState;

// ActionTask2 - Action Callback Implementation
public final class ActionTask2 implements ActionCallback3 {
    /**
     * Selects the branch of run() that executes. target and argument are cast to the types that
     * branch expects, so a mismatched pair fails with ClassCastException.
     */
    public final int kind;
    public final Object argument;
    public final Object target;

    public ActionTask2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * The holder becomes target and the node becomes argument, the reverse of this constructor's
     * parameter order.
     */
    public ActionTask2(LayoutNode node, RefHolder holder) {
        this(9, holder, node);
    }

    /**
     * Returns Unit for side-effect kinds. Kinds 10, 11, 13, 16, 23 and 25 return a computed value,
     * and kind 25 can return null.
     */
    @Override
    public final Object run() {
        Object result = null;
        Unit unit = Unit.INSTANCE;

        switch (kind) {
            case 0: {
                RefHolder refHolder = (RefHolder) target;
                LocalCache cache = (LocalCache) argument;

                refHolder.value = cache.load();
                result = unit;
                break;
            }
            case 1: {
                RefHolder refHolder = (RefHolder) target;
                CompositionLocal local = (CompositionLocal) argument;

                refHolder.value = ComposeVoiceUiHelpers.readCompositionLocal(local, CacheHolder2.defaultCache);
                result = unit;
                break;
            }
            case 2: {
                Callback3 callback = (Callback3) target;
                Attachment attachment = (Attachment) argument;

                String id = String.valueOf(attachment.id);
                // Falls back from url to localPath to name, in that order.
                String url = attachment.url;

                if (url == null) {
                    url = attachment.localPath;

                    if (url == null) {
                        url = attachment.name;
                    }
                }

                callback.accept(new EditAction("edit", "", null, null, null, id, url, null, 0x13C));
                result = unit;
                break;
            }
            case 3: {
                Context context = (Context) target;
                Attachment attachment = (Attachment) argument;

                ShareHelper shareHelper = ShareHelper.INSTANCE;

                ShareHelper.shareText(context, attachment.text);
                result = unit;
                break;
            }
            case 4: {
                Callback3 callback = (Callback3) target;

                callback.accept((ThumbnailSource) argument);
                result = unit;
                break;
            }
            case 5: {
                ModifierNodeListener listener = (ModifierNodeListener) target;

                listener.onModifier((ModifierNode) argument);
                result = unit;
                break;
            }
            case 6: {
                Callback3 callback = (Callback3) target;
                IgItem item = (IgItem) argument;

                callback.accept(item.uuid);
                result = unit;
                break;
            }
            case 7: {
                PostStats postStats = (PostStats) target;
                Context context = (Context) argument;
                String url = postStats.url;

                // Does nothing when the stats have no url.
                if (url != null) {
                    AnalysisUi.openUrl(context, url);
                }

                result = unit;
                break;
            }
            case 8: {
                Context context = (Context) target;
                InviteData invite = (InviteData) argument;

                String url = invite.url;
                String title = invite.title;
                // The title and the url are appended on their own lines after the fixed message.
                String text = "\u0627\u067e \u0646\u0645\u0648\u0646\u0647 \u0631\u0627 \u0646\u0635\u0628 \u06a9\u0646\u061b \u062a\u0635\u0648\u06cc\u0631 \u0648 \u0648\u06cc\u062f\u06cc\u0648 \u0648 \u0686\u062a \u0628\u0627 \u0647\u0648\u0634 \u0645\u0635\u0646\u0648\u0639\u06cc\u060c \u0641\u0627\u0631\u0633\u06cc.\n"
                        + "\u0645\u0648\u0642\u0639\u0650 \u0648\u0631\u0648\u062f\u060c \u062f\u0631 \u00ab\u06a9\u062f\u0650 \u0645\u0639\u0631\u0641\u06cc \u062f\u0627\u0631\u06cc\u061f\u00bb \u0627\u06cc\u0646 \u06a9\u062f \u0631\u0627 \u0628\u0632\u0646: " + title + "\n" + url;

                try {
                    Intent chooser = Intent.createChooser(
                            new Intent("android.intent.action.SEND")
                                    .setType("text/plain")
                                    .putExtra("android.intent.extra.TEXT", text),
                            "\u062f\u0639\u0648\u062a \u0627\u0632 \u062f\u0648\u0633\u062a\u0627\u0646");
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, required when context is not an
                    // Activity. Any failure to start the chooser is swallowed.
                    context.startActivity(chooser.addFlags(268435456));
                } catch (Throwable ignored) {
                }

                result = unit;
                break;
            }
            case 9: {
                LayoutNode layoutNode = (LayoutNode) argument;
                RefHolder refHolder = (RefHolder) target;
                NodeChain nodes = layoutNode.nodes;

                // The tail's aggregate mask covers the whole chain, so the walk is skipped when no
                // node has kind bit 0x8.
                if ((nodes.tail.aggregateMask & 0x8) != 0) {
                    for (ModifierNode node = nodes.head; node != null; node = node.next) {
                        if ((node.kindSet & 0x8) != 0) {
                            ModifierNode next = node;
                            NodeStack stack = null;

                            // Depth-first over matching nodes and their delegates. A single
                            // matching delegate is followed directly, while several are pushed
                            // onto a lazily created stack and popped one by one.
                            while (next != null) {
                                if (next instanceof LayoutAwareNode) {
                                    LayoutAwareNode layoutNode2 = (LayoutAwareNode) next;

                                    // Creation runs before the update check, so a node that needs
                                    // both gets a fresh state that is then marked detached.
                                    if (layoutNode2.needsCreate()) {
                                        ModifierStateImpl state = new ModifierStateImpl();

                                        refHolder.value = state;
                                        state.initialized = true;
                                    }

                                    if (layoutNode2.needsUpdate()) {
                                        // The cast requires that refHolder already holds a
                                        // ModifierStateImpl from an earlier creation.
                                        ModifierStateImpl state = (ModifierStateImpl) refHolder.value;

                                        state.detached = true;
                                    }

                                    layoutNode2.attach((ModifierState) refHolder.value);
                                } else if ((next.kindSet & 0x8) != 0 && next instanceof DelegatingNode) {
                                    ModifierNode delegatingNode = ((DelegatingNode) next).delegate;
                                    int count = 0;

                                    for (; delegatingNode != null; delegatingNode = delegatingNode.child) {
                                        if ((delegatingNode.kindSet & 0x8) != 0) {
                                            count++;

                                            if (count == 1) {
                                                next = delegatingNode;
                                            } else {
                                                if (stack == null) {
                                                    ModifierNode[] array = new ModifierNode[16];
                                                    stack = new NodeStack(array);
                                                }

                                                if (next != null) {
                                                    stack.add(next);
                                                    next = null;
                                                }

                                                stack.add(delegatingNode);
                                            }
                                        }
                                    }

                                    if (count == 1) {
                                        continue;
                                    }
                                }

                                next = (ComposeVoiceUiHelpers.removeLastNode(stack));
                            }
                        }
                    }
                }

                result = unit;
                break;
            }
            case 10: {
                LazyValue lazyValue = (LazyValue) target;
                LazyListConfig config = (LazyListConfig) argument;
                // Items and scroll state are read again on every run, so the provider reflects
                // their current values.
                LazyItems lazyItems = (LazyItems) lazyValue.getValue();
                ScrollState scrollState = (ScrollState) config.state.scrollState.getValue();
                ListMeasure measure = new ListMeasure(scrollState, lazyItems);

                result = new LazyListItemProvider(config, lazyItems, measure);
                break;
            }
            case 11: {
                RecyclerHolder holder = (RecyclerHolder) target;
                EventCallback callback = (EventCallback) argument;
                PlacementAlignment alignment = PlacementAlignment.DEFAULT;

                result = new EventBinding(holder, alignment, callback);
                break;
            }
            case 12: {
                ResultValue resultValue = (ResultValue) target;
                MutableState state = (MutableState) argument;

                state.setValue(resultValue);
                result = unit;
                break;
            }
            case 13: {
                Selector selector = (Selector) target;
                Measurable measurable = (Measurable) argument;
                FloatContext context = ComposeVoiceUiHelpers.requireNodeCoordinator(measurable).context;
                measurable.widthSpec.measure();
                int height = measurable.heightSpec.measure();
                // The spacer is one third of the measured height: a height of 90 gives 30.0.
                Spacer spacer = ListHelper.createSpacer(0.33333334F * (float) height);

                result = spacer;
                break;
            }
            case 14: {
                ChatSession chatSession = (ChatSession) target;
                MutableState state = (MutableState) argument;

                // The flag is cleared before the recorder is torn down.
                state.setValue(Boolean.FALSE);
                MediaRecorder recorder = chatSession.recorder;

                if (recorder != null) {
                    // MediaRecorder.stop() throws if nothing was recorded. The exception is
                    // ignored so that release(), clearing the field and deleting the output file
                    // still happen.
                    try {
                        recorder.stop();
                    } catch (Throwable ignored) {
                    }

                    recorder.release();
                }

                chatSession.recorder = null;
                chatSession.outputFile().delete();
                result = unit;
                break;
            }
            case 15: {
                Callback3 callback = (Callback3) target;
                ChatRequest request = (ChatRequest) argument;

                // The callback receives null before the request state is cleared.
                callback.accept((Object) null);
                request.state.setValue(null);
                result = unit;
                break;
            }
            case 16: {
                SheetHost sheetHost = (SheetHost) target;
                CoroutineScope scope = (CoroutineScope) argument;
                Object value = sheetHost.sheetState.anchorState.get(SheetValue.PartiallyExpanded);
                // Unboxing requires the anchor map to hold a Boolean for PartiallyExpanded.
                boolean isPartiallyExpanded = (Boolean) value;

                if (isPartiallyExpanded) {
                    CoroutineBuildersKt.launch(scope, null, new SheetAction(sheetHost, null, 7), 3);
                }

                // Returns TRUE whether or not the sheet action was launched.
                result = Boolean.TRUE;
                break;
            }
            case 17: {
                EditorState editorState = (EditorState) target;
                String text = (String) argument;

                editorState.textState.setValue(text);
                result = unit;
                break;
            }
            case 18: {
                SettingsState settingsState = (SettingsState) target;
                TemplateItem item = (TemplateItem) argument;

                settingsState.reset(null);
                String name = item.name;

                settingsState.valueState.setValue(name);
                result = unit;
                break;
            }
            case 19: {
                Callback3 callback = (Callback3) target;
                StyleHistory history = (StyleHistory) argument;
                HistoryItem current = ListUtil.current(history);
                ShareCard card = current.value;

                callback.accept(card);
                result = unit;
                break;
            }
            case 20: {
                SuspendFunction function = (SuspendFunction) target;
                PageItem pageItem = (PageItem) argument;
                String pageKey = pageItem.pageKey;
                ErrorCallback errorCallback = ErrorCallback.Audio;

                function.invoke(pageKey, errorCallback);
                result = unit;
                break;
            }
            case 21: {
                PaintState paintState = (PaintState) target;
                Finisher finisher = (Finisher) argument;
                Counter counter = (Counter) paintState.counter;
                int count = counter.get();

                // Finishes only when the counter is exactly zero.
                if (count == 0) {
                    finisher.finish();
                }

                result = unit;
                break;
            }
            case 22: {
                ScatterSet scatterSet = (ScatterSet) target;
                Sink sink = (Sink) argument;
                Object[] elements = scatterSet.keys;
                long[] bitmasks = scatterSet.control;
                // Each long holds eight control bytes, one per slot, and slot index is group * 8 +
                // byte index. A byte below 128 marks a used slot.
                int groupCount = bitmasks.length - 2;

                if (groupCount >= 0) {
                    int groupIndex = 0;

                    while (true) {
                        long bitmask = bitmasks[groupIndex];

                        // Skip groups in which no slot is in use.
                        if ((~bitmask << 7 & bitmask & 0x8080808080808080L) != 0x8080808080808080L) {
                            final int shift = groupIndex - groupCount;
                            // ~shift >>> 31 is 1 only for the last group, so earlier groups scan 8
                            // slots and the last scans 7. With 3 longs, group 0 scans 8 slots and
                            // group 1 scans 7.
                            final int bitCount = 8 - (~shift >>> 31);
                            int i = 0;

                            while (i < bitCount) {
                                int mask = (int)(bitmask & 0xFFL);
                                if (mask < 128) {
                                    sink.accept(elements[(groupIndex << 3) + i]);
                                }

                                bitmask >>= 8;
                                i++;
                            }

                            if (bitCount != 8) {
                                break;
                            }
                        }

                        if (groupIndex == groupCount) {
                            break;
                        }

                        groupIndex++;
                    }
                }

                result = unit;
                break;
            }
            case 23: {
                RefHolder refHolder = (RefHolder) target;
                CharSequence input = (CharSequence) argument;

                // Calling getClass() throws NullPointerException on null, so each call acts as a
                // null check.
                refHolder.getClass();
                input.getClass();

                Matcher matcher = ((Pattern) refHolder.value).matcher(input);

                matcher.getClass();

                result = IsPressed.evaluate(matcher, 0, input);
                break;
            }
            case 24: {
                RefHolder refHolder = (RefHolder) target;
                HintListLocal local = (HintListLocal) argument;

                refHolder.value = ComposeVoiceUiHelpers.readCompositionLocal(local, CacheHolder2.defaultCache);
                result = unit;
                break;
            }
            case 25: {
                TextLayout layout = (TextLayout) target;
                MutableState state = (MutableState) argument;
                long constraints = ((Constraints) state.getValue()).value;
                SelectionRange selectionRange = layout.selectionRange();
                // Two packed NaN floats: no offset.
                long offset = 9205357640488583168L;

                // Without a selection range or a direction, the NaN offset is returned.
                if (selectionRange != null) {
                    final Direction direction = layout.direction();

                    if (direction != null) {
                        switch (direction) {
                            case Start:
                                offset = ErrorMapper.computeSnapOffset(layout, constraints, selectionRange.start);
                                break;
                            case End:
                                offset = ErrorMapper.computeSnapOffset(layout, constraints, selectionRange.end);
                                break;
                            // A cursor direction returns null instead of an OffsetUtils.
                            case Cursor:
                                Logger2.warn("SelectionContainer does not support cursor");
                                return null;
                            default:
                                UnmatchedBranch.fail();
                                return null;
                        }
                    }
                }

                result = new OffsetUtils(offset);
                break;
            }
            case 26: {
                Releasable releasable = (Releasable) target;
                ActionCallback3 action = (ActionCallback3) argument;

                // Releases before running the follow-up action.
                releasable.release();
                action.run();
                result = unit;
                break;
            }
            case 27: {
                Context context = (Context) target;
                Receiver receiver = (Receiver) argument;

                // unregisterReceiver throws when the receiver is not registered, and that
                // exception is ignored.
                try {
                    context.unregisterReceiver(receiver);
                } catch (Throwable ignored) {
                }

                result = unit;
                break;
            }
            case 28: {
                ChatItem item = (ChatItem) target;
                Callback3 callback = (Callback3) argument;

                if (item != null) {
                    callback.accept(item);
                }

                result = unit;
                break;
            }
            // Every kind outside 0–28 takes this branch.
            default: {
                Callback3 callback = (Callback3) target;
                Wrapper wrapper = (Wrapper) argument;

                callback.accept(wrapper.value);
                result = unit;
                break;
            }
        }

        return result;
    }
}
