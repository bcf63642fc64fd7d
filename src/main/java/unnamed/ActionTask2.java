/*
 * Bundles many small UI actions into one callback object: the kind chosen at construction selects
 * which branch run executes, and target and argument are cast to the types that branch expects.
 * invoke simply returns run, so callers of either interface method get the same effect. Most
 * branches cause a side effect and return Unit, such as writing a holder or state, forwarding to a
 * callback, sharing text or stopping a recorder. A few build and return a value instead, such as
 * an item provider, a measure result, a Dp, a match result or an offset. The object keeps no state
 * beyond its three final fields, so running it again repeats the action.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.content.Intent;
import android.media.MediaRecorder;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import androidx.compose.runtime.MutableState;
import unnamed.select.Direction;
import unnamed.select.SelectionRange;
import unnamed.select.TextLayout;

// ActionTask2 - Action Callback Implementation
public final class ActionTask2 implements ActionCallback3 {
    /**
     * Selects the branch in run; values 0 to 28 have their own case, and any other value,
     * negatives included, falls to the default branch.
     */
    public final int kind;
    /**
     * Together with target, cast in each branch to the type that branch needs; a value of another
     * type makes run throw ClassCastException.
     */
    public final Object argument;
    public final Object target;

    /**
     * Stores the values as given; none is checked until run casts them for the chosen kind.
     */
    public ActionTask2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Builds the kind 9 action, which gathers the node's description into the holder; the holder
     * becomes target and the node becomes argument.
     */
    public ActionTask2(LayoutNode node, RefHolder holder) {
        this(9, holder, node);
    }

    /** Runs the action, as a Kotlin function is called. */
    @Override
    public final Object invoke() {
        return run();
    }

    @Override
    public final Object run() {
        // Every branch assigns result before breaking; the only null return is the early return on
        // the cursor path of case 25.
        Object result = null;
        // Returned by branches that only cause side effects, so callers get Kotlin's Unit rather
        // than null.
        Unit unit = Unit.INSTANCE;

        switch (kind) {
            case 0: {
                RefHolder refHolder = (RefHolder) target;
                LazyValue cache = (LazyValue) argument;

                // The lazy value is read when the action runs, not at construction, so the holder
                // gets what it yields at that moment.
                refHolder.value = cache.getValue();
                result = unit;
                break;
            }
            case 1: {
                RefHolder refHolder = (RefHolder) target;
                ModifierNode local = (ModifierNode) argument;

                // Stores in the holder what readCompositionLocal returns for this node and the
                // shared default cache; case 24 repeats this exact step.
                refHolder.value = ComposeVoiceUiHelpers.readCompositionLocal(local, CacheHolder2.defaultCache);
                result = unit;
                break;
            }
            case 2: {
                Callback3 callback = (Callback3) target;
                Attachment attachment = (Attachment) argument;

                // String.valueOf gives text for the id, so for example 42 becomes "42".
                String id = String.valueOf(attachment.id);
                String url = attachment.url;

                // The image falls back from url to localPath to name, taking the first that is not
                // null.
                if (url == null) {
                    url = attachment.localPath;

                    if (url == null) {
                        url = attachment.name;
                    }
                }

                // Map.of rejects null values, so if url, localPath and name are all null this line
                // throws NullPointerException and the callback is not called.
                callback.accept(new PromptDetails("edit", "", null, "edit", java.util.Map.of("id", id, "image", url)));
                result = unit;
                break;
            }
            case 3: {
                Context context = (Context) target;
                Attachment attachment = (Attachment) argument;

                ShareHelper shareHelper = ShareHelper.INSTANCE;

                // Shares only the attachment's text through the static ShareHelper method, with
                // the target as the context.
                ShareHelper.shareText(context, attachment.text);
                result = unit;
                break;
            }
            case 4: {
                Callback3 callback = (Callback3) target;

                // Passes the argument straight on; it must be a ThumbnailSource or the cast throws
                // before the callback runs.
                callback.accept((ThumbnailSource) argument);
                result = unit;
                break;
            }
            case 5: {
                Callback3 listener = (Callback3) target;

                // Uses invoke rather than accept, with the node as its only argument.
                listener.invoke((ModifierNode) argument);
                result = unit;
                break;
            }
            case 6: {
                Callback3 callback = (Callback3) target;
                IgItem item = (IgItem) argument;

                // Only the item's uuid reaches the callback, not the item itself.
                callback.accept(item.uuid);
                result = unit;
                break;
            }
            case 7: {
                PostStats postStats = (PostStats) target;
                Context context = (Context) argument;
                String url = postStats.url;

                // A post without a url opens nothing, and the action still returns Unit.
                if (url != null) {
                    UrlOpener.open(context, url);
                }

                result = unit;
                break;
            }
            case 8: {
                Context context = (Context) target;
                ReferralInfo invite = (ReferralInfo) argument;

                String url = invite.link;
                String title = invite.code;
                // Builds the shared text from a fixed message: the referral code closes its second
                // line and the link follows on a line of its own.
                String text = "\u0627\u067e \u0646\u0645\u0648\u0646\u0647 \u0631\u0627 \u0646\u0635\u0628 \u06a9\u0646\u061b \u062a\u0635\u0648\u06cc\u0631 \u0648 \u0648\u06cc\u062f\u06cc\u0648 \u0648 \u0686\u062a \u0628\u0627 \u0647\u0648\u0634 \u0645\u0635\u0646\u0648\u0639\u06cc\u060c \u0641\u0627\u0631\u0633\u06cc.\n"
                        + "\u0645\u0648\u0642\u0639\u0650 \u0648\u0631\u0648\u062f\u060c \u062f\u0631 \u00ab\u06a9\u062f\u0650 \u0645\u0639\u0631\u0641\u06cc \u062f\u0627\u0631\u06cc\u061f\u00bb \u0627\u06cc\u0646 \u06a9\u062f \u0631\u0627 \u0628\u0632\u0646: " + title + "\n" + url;

                // Any exception from building or starting the chooser is swallowed, so this branch
                // never throws and still returns Unit.
                try {
                    Intent chooser = Intent.createChooser(
                            new Intent("android.intent.action.SEND")
                                    .setType("text/plain")
                                    .putExtra("android.intent.extra.TEXT", text),
                            "\u062f\u0639\u0648\u062a \u0627\u0632 \u062f\u0648\u0633\u062a\u0627\u0646");
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which starting an activity needs
                    // when the context is not itself an activity.
                    context.startActivity(chooser.addFlags(268435456));
                } catch (Throwable ignored) {
                }

                result = unit;
                break;
            }
            case 9: {
                LayoutNode layoutNode = (LayoutNode) argument;
                RefHolder refHolder = (RefHolder) target;

                // Gathers the node's description: each describing node, and each describing node it
                // hands its work to, adds its properties to one builder, made at the first.
                for (ModifierNode node : layoutNode.getNodes()) {
                    // Each top-level node is followed through delegate links until a node is not a
                    // DelegatingNode or its delegate is null.
                    for (ModifierNode next = node; next != null; next = next instanceof DelegatingNode ? ((DelegatingNode) next).delegate : null) {
                        if (next instanceof EventReceiverNode) {
                            // A value already in the holder is reused, so later runs add to the
                            // same builder; when no describing node is found the holder keeps its
                            // old value, possibly null.
                            if (refHolder.value == null) {
                                refHolder.value = new Builder2();
                            }

                            ((EventReceiverNode) next).onEvent((Builder2) refHolder.value);
                        }
                    }
                }

                result = unit;
                break;
            }
            case 10: {
                LazyValue lazyValue = (LazyValue) target;
                ListSource config = (ListSource) argument;
                // Items and scroll position are read again on every run, so the provider reflects
                // their current values; its keys are those of the items within 100 of a 30-item
                // window around the first visible one.
                LazyScope lazyItems = (LazyScope) lazyValue.getValue();
                // Integer division rounds the first visible index down to a multiple of 30; for
                // example 95 gives 90, so the range passed below runs from -10 to 219.
                int window = config.getFirstVisibleItemIndex() / 30 * 30;
                IntervalContentList measure = new IntervalContentList(lazyItems, window - 100, window + 129);

                // Unlike most branches this one returns a value, the new provider, rather than
                // Unit.
                result = new LazyListItemProvider(config, lazyItems, measure);
                break;
            }
            case 11: {
                LayoutNode holder = (LayoutNode) target;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) argument;
                PlacementAlignment alignment = PlacementAlignment.DEFAULT;

                // The holder's size, with no alignment lines; placing runs the callback.
                result = new MeasureResult(holder.getWidth(), holder.getHeight(), alignment, callback::invoke);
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
                LayoutNode measurable = (LayoutNode) argument;
                int height = measurable.getHeight();
                // Returns a third of the node's measured height as a Dp; a height of 90 gives Dp
                // 30.0.
                Dp spacer = new Dp(0.33333334F * (float) height);

                result = spacer;
                break;
            }
            case 14: {
                VoiceRecorder chatSession = (VoiceRecorder) target;
                MutableState state = (MutableState) argument;

                // The recording flag is cleared first, so it reads false even if the teardown
                // below throws.
                state.setValue(Boolean.FALSE);
                MediaRecorder recorder = chatSession.recorder;

                if (recorder != null) {
                    // MediaRecorder.stop throws a RuntimeException when no valid data was
                    // recorded; swallowing it lets release still run.
                    try {
                        recorder.stop();
                    } catch (Throwable ignored) {
                    }

                    recorder.release();
                }

                // The field is cleared and the recording file deleted even when no recorder was
                // active, so the session always ends with neither.
                chatSession.recorder = null;
                chatSession.getRecordingFile().delete();
                result = unit;
                break;
            }
            case 15: {
                Callback3 callback = (Callback3) target;
                ChatRequest request = (ChatRequest) argument;

                // The callback receives null before the request's error state is cleared.
                callback.accept((Object) null);
                request.error.setValue(null);
                result = unit;
                break;
            }
            case 16: {
                ExpandViewModel sheetHost = (ExpandViewModel) target;
                CoroutineScope scope = (CoroutineScope) argument;
                // Asks the sheet's confirm hook whether moving to PartiallyExpanded is allowed;
                // its result must be a non-null Boolean or the unboxing below throws.
                Object value = sheetHost.stateHolder.confirmValueChange.invoke(SheetValue.PartiallyExpanded);
                // Collapses only when the sheet may rest half open.
                boolean isPartiallyExpanded = (Boolean) value;

                if (isPartiallyExpanded) {
                    CoroutineBuildersKt.launch(scope, null, new SheetAction(sheetHost, null, 7), 3);
                }

                // Returns true whether or not a collapse was launched.
                result = Boolean.TRUE;
                break;
            }
            case 17: {
                MutableState textState = (MutableState) target;
                String text = (String) argument;

                textState.setValue(text);
                result = unit;
                break;
            }
            case 18: {
                SettingsState settingsState = (SettingsState) target;
                TemplateItem item = (TemplateItem) argument;

                // Clears the error, then sets the phase to the item's status string.
                settingsState.setError(null);
                String name = item.status;

                settingsState.phase.setValue(name);
                result = unit;
                break;
            }
            case 19: {
                Callback3 callback = (Callback3) target;
                StyleHistory history = (StyleHistory) argument;
                // last throws NoSuchElementException on an empty history, and the callback is then
                // not called.
                Object card = kotlin.collections.CollectionsKt.last(history);

                callback.accept(card);
                result = unit;
                break;
            }
            case 20: {
                SuspendFunction function = (SuspendFunction) target;
                PageItem pageItem = (PageItem) argument;
                String pageKey = pageItem.audioUrl;
                ErrorCallback errorCallback = ErrorCallback.Audio;

                // Passes the page's audio url together with the Audio error callback; a null url
                // is passed on as it is.
                function.invoke(pageKey, errorCallback);
                result = unit;
                break;
            }
            case 21: {
                Counter counter = (Counter) target;
                ActionCallback3 finisher = (ActionCallback3) argument;
                // The finisher runs only when the counter reads exactly zero at run time; any
                // other count, negatives included, skips it.
                int count = counter.getIntValue();

                if (count == 0) {
                    finisher.invoke();
                }

                result = unit;
                break;
            }
            case 22: {
                androidx.collection.ScatterSet scatterSet = (androidx.collection.ScatterSet) target;
                java.util.function.Consumer sink = (java.util.function.Consumer) argument;
                // Walks the set's slot table: each long in metadata holds eight one-byte slot
                // states, and elements holds one entry per slot.
                Object[] elements = scatterSet.elements;
                long[] bitmasks = scatterSet.metadata;
                // groupCount is the index of the last group visited; a metadata length of 3 gives
                // 1, so groups 0 and 1 are scanned, and a length below 2 scans none.
                int groupCount = bitmasks.length - 2;

                if (groupCount >= 0) {
                    int groupIndex = 0;

                    while (true) {
                        long bitmask = bitmasks[groupIndex];

                        // Skip groups in which no slot is in use.
                        if ((~bitmask << 7 & bitmask & 0x8080808080808080L) != 0x8080808080808080L) {
                            final int shift = groupIndex - groupCount;
                            // Gives 8 for every group before the last and 7 for the last: for
                            // group 0 of 1, shift is -1, ~shift is 0 and the unsigned shift yields
                            // 0; at the last group shift is 0, ~shift is -1 and it yields 1.
                            final int bitCount = 8 - (~shift >>> 31);
                            int i = 0;

                            while (i < bitCount) {
                                int mask = (int)(bitmask & 0xFFL);
                                // A slot byte below 128 has its high bit clear, which marks a slot
                                // holding an element; the element index is group times 8 plus
                                // slot, so group 1 slot 2 is element 10.
                                if (mask < 128) {
                                    sink.accept(elements[(groupIndex << 3) + i]);
                                }

                                bitmask >>= 8;
                                i++;
                            }

                            // Only the last group is scanned partially, so this ends the walk
                            // there.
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

                // getClass throws NullPointerException on a null reference, so a null holder or
                // input fails here, before any matching.
                refHolder.getClass();
                input.getClass();

                // The holder's value must be a Pattern, or the cast throws.
                Matcher matcher = ((Pattern) refHolder.value).matcher(input);

                matcher.getClass();

                result = IsPressed.find(matcher, 0, input);
                break;
            }
            case 24: {
                RefHolder refHolder = (RefHolder) target;
                ModifierNode local = (ModifierNode) argument;

                refHolder.value = ComposeVoiceUiHelpers.readCompositionLocal(local, CacheHolder2.defaultCache);
                result = unit;
                break;
            }
            case 25: {
                TextLayout layout = (TextLayout) target;
                MutableState state = (MutableState) argument;
                // The constraints are read from the state on each run; its value must be a
                // Constraints or the cast throws.
                long constraints = ((Constraints) state.getValue()).value;
                SelectionRange selectionRange = layout.selectionRange();
                // Two packed NaN floats: no offset.
                long offset = 9205357640488583168L;

                // With no selection range, or with a null direction, the offset stays the NaN
                // pair.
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
                            // Cursor handles are not supported: a warning is logged and null is
                            // returned in place of an offset.
                            case Cursor:
                                Logger2.warn("SelectionContainer does not support cursor");
                                return null;
                            default:
                                throw new kotlin.NoWhenBranchMatchedException();
                        }
                    }
                }

                // Wraps the packed offset, NaN pair included, so every path except the cursor one
                // returns an object.
                result = new OffsetUtils(offset);
                break;
            }
            case 26: {
                Releasable releasable = (Releasable) target;
                ActionCallback3 action = (ActionCallback3) argument;

                // Releases first, then runs the action, so the action sees the resource already
                // released.
                releasable.release();
                action.run();
                result = unit;
                break;
            }
            case 27: {
                Context context = (Context) target;
                android.content.BroadcastReceiver receiver = (android.content.BroadcastReceiver) argument;

                // unregisterReceiver throws IllegalArgumentException for a receiver that is not
                // registered; any failure is swallowed, so unregistering twice does not throw.
                try {
                    context.unregisterReceiver(receiver);
                } catch (Throwable ignored) {
                }

                result = unit;
                break;
            }
            case 28: {
                Object item = target;
                Callback3 callback = (Callback3) argument;

                // A null target sends nothing, so the callback only ever receives non-null items.
                if (item != null) {
                    callback.accept(item);
                }

                result = unit;
                break;
            }
            // Reached for every kind outside 0 to 28; passes the wrapper's current value, which
            // may be null.
            default: {
                Callback3 callback = (Callback3) target;
                RefHolder wrapper = (RefHolder) argument;

                callback.accept(wrapper.value);
                result = unit;
                break;
            }
        }

        return result;
    }
}
