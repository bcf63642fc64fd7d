/*
 * Bundles many small UI actions into one callable object: each constructor fills four untyped
 * slots and a taskId, and invoke() switches on that id, casts the slots back to the types that
 * branch needs, runs it and returns UnitValue.INSTANCE. Several branches only launch a coroutine
 * in the stored LaunchScope. Others update MutableState2 holders, call stored callbacks, request a
 * permission or read the clipboard. The slots mean different things for each id, so the
 * constructor used and the taskId must match, or the casts in invoke() fail with
 * ClassCastException.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import ir.evritix.app.ReadyWatcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import unnamed.chat.ChatMessage;

public final class ActionTask3 implements ActionCallback3 {
    /**
     * Selects the branch of invoke(). Ids 0 to 18 have their own case, and any other value runs
     * the default branch.
     */
    public final int taskId;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;

    /**
     * Puts the scope in primary, the client in quaternary, the context in secondary and the state
     * in tertiary, which is the layout cases 0, 1 and 7 cast from.
     */
    public ActionTask3(LaunchScope coroutineScope, ApiClient client, Object context, Object uiState, int id) {
        this.taskId = id;
        this.primary = coroutineScope;
        this.quaternary = client;
        this.secondary = context;
        this.tertiary = uiState;
    }

    /**
     * Puts the context first and the launcher in tertiary. The caller's taskId must name a branch
     * that reads the slots in this order.
     */
    public ActionTask3(int taskId, MutableState2 resultLauncher, Object context, Object viewModel, Object onAddMessage) {
        this.taskId = taskId;
        this.primary = context;
        this.secondary = viewModel;
        this.tertiary = resultLauncher;
        this.quaternary = onAddMessage;
    }

    /**
     * Fixes taskId to 11, the sheet branch, and places each argument where that branch casts it.
     */
    public ActionTask3(SheetState sheetController, LaunchScope coroutineScope, RateLimiter rateLimiter, ActionCallback3 onHidden) {
        this.taskId = 11;
        this.tertiary = sheetController;
        this.primary = coroutineScope;
        this.secondary = rateLimiter;
        this.quaternary = onHidden;
    }

    /**
     * Fixes taskId to 13, the notification-permission branch.
     */
    public ActionTask3(Context context, ActionCallback3 onGranted, SettingsCallbacks permissionLauncher, String kind) {
        this.taskId = 13;
        this.secondary = context;
        this.primary = onGranted;
        this.tertiary = permissionLauncher;
        this.quaternary = kind;
    }

    /**
     * Fixes taskId to 4, the audio-recording branch.
     */
    public ActionTask3(Context context, SettingsCallbacks permissionLauncher, VoiceRecorder recorder, MutableState2 recordingState) {
        this.taskId = 4;
        this.secondary = context;
        this.primary = permissionLauncher;
        this.quaternary = recorder;
        this.tertiary = recordingState;
    }

    /**
     * The second argument goes to tertiary and the third to secondary, so arguments must be passed
     * in the order the chosen branch expects.
     */
    public ActionTask3(Object first, Object second, Object third, Object fourth, int id) {
        this.taskId = id;
        this.primary = first;
        this.tertiary = second;
        this.secondary = third;
        this.quaternary = fourth;
    }

    /**
     * Fixes taskId to 9, the clipboard branch.
     */
    public ActionTask3(Callback3 onPaste, ActionCallback3 onEmpty, ClipboardManager clipboard, Context context) {
        this.taskId = 9;
        this.primary = onPaste;
        this.tertiary = onEmpty;
        this.quaternary = clipboard;
        this.secondary = context;
    }

    @Override
    public final Object invoke() {
        LaunchScope coroutineScope;
        Object secondary = this.secondary;
        Context context;
        Object primary = this.primary;
        Object quaternary = this.quaternary;
        switch (this.taskId) {
            case 0:
                coroutineScope = (LaunchScope) primary;
                BoolState resultLauncher = (MutableState2) this.tertiary;
                context = (Context) secondary;
                ApiClient viewModel = (ApiClient) quaternary;
                // The launch happens only while the stored flag is false. A true value makes this
                // action do nothing.
                if (!((Boolean) resultLauncher.getValue()).booleanValue()) {
                    CoroutineBuildersKt.launch(coroutineScope, null, new MultiActionSuspendLambda(context, viewModel, resultLauncher, null, 0), 3);
                }
                return UnitValue.INSTANCE;
            case 1:
                coroutineScope = (LaunchScope) primary;
                ApiClient clientInfo = (ApiClient) quaternary;
                context = (Context) secondary;
                ActionCallback3 onAddMessage = (ActionCallback3) this.tertiary;
                CoroutineBuildersKt.launch(coroutineScope, null, new BackgroundTask(clientInfo, context, onAddMessage, null, 1), 3);
                return UnitValue.INSTANCE;
            case 2:
                ActionDispatcher dispatcher = (ActionDispatcher) primary;
                // Forwards the callback, the raw secondary value and the orientation to the
                // dispatcher unchanged.
                dispatcher.dispatch((ActionCallback3) this.tertiary, secondary, (Orientation) quaternary);
                return UnitValue.INSTANCE;
            case 3:
                coroutineScope = (LaunchScope) primary;
                View errorState = (View) secondary;
                MutableState2 articleCount = (MutableState2) this.tertiary;
                MutableState2 searchKeyword = (MutableState2) quaternary;
                CoroutineBuildersKt.launch(coroutineScope, null, new PollingCoroutine(errorState, articleCount, searchKeyword, null), 3);
                return UnitValue.INSTANCE;
            case 4:
                context = (Context) secondary;
                SettingsCallbacks audioLevel = (SettingsCallbacks) primary;
                VoiceRecorder isRecording = (VoiceRecorder) quaternary;
                MutableState2 recordingState = (MutableState2) this.tertiary;
                // A result of 0 is Android's granted value. Only then does recording start.
                // Otherwise the RECORD_AUDIO request goes through the launcher and nothing is
                // recorded in this call.
                if (PermissionHelper.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == 0) {
                    try {
                        isRecording.startRecording();
                        // The state becomes true only after startRecording returns, so a start
                        // that throws leaves it unchanged.
                        recordingState.setValue(Boolean.TRUE);
                    } catch (Exception ignored) {
                        // Any exception from starting discards the recording and shows a toast
                        // with duration 0, the short length, instead of propagating.
                        isRecording.discardRecording();
                        Toast.makeText(context, "\u0645\u06cc\u06a9\u0631\u0648\u0641\u0648\u0646 \u0622\u0645\u0627\u062f\u0647 \u0646\u0634\u062f\u061b \u0634\u0627\u06cc\u062f \u0628\u0631\u0646\u0627\u0645\u0647\u200c\u06cc \u062f\u06cc\u06af\u0631\u06cc \u0627\u0632 \u0622\u0646 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0645\u06cc\u200c\u06a9\u0646\u062f.", 0).show();
                    }
                } else {
                    audioLevel.launch("android.permission.RECORD_AUDIO");
                }
                return UnitValue.INSTANCE;
            case 5:
                Callback3 callback = (Callback3) primary;
                Iterable questions = (List) this.tertiary;
                MessageList input = (MessageList) secondary;
                MessageList output = (MessageList) quaternary;
                // getClass() here only forces a NullPointerException on a null list before it is
                // read.
                input.getClass();
                IndexedList inputHistory = ListUtil.snapshotOf(input).items;
                output.getClass();
                IndexedList outputHistory = ListUtil.snapshotOf(output).items;
                inputHistory.getClass();
                outputHistory.getClass();
                // Builds one text block: the heading string, then for each question a numbered
                // line with its text and a line with its answer.
                StringBuilder summary = new StringBuilder("\u067e\u0627\u0633\u062e\u200c\u0647\u0627\u06cc\u0645 \u0628\u0647 \u0633\u0624\u0627\u0644\u200c\u0647\u0627:");
                int index = 0;
                for (Object question : questions) {
                    int i = index + 1;
                    // index turns negative only if the question count overflows int. That case
                    // goes to the overflow helper and never reaches the append.
                    if (index < 0) {
                        CollectionUtils2.throwIndexOverflow();
                        throw null;
                    }
                    Question questionItem = (Question) question;
                    List emptyOptions = java.util.Collections.emptyList();
                    // Picks the chosen options for this question by position. A question with no
                    // entry in inputHistory gets the empty list instead of failing.
                    Collection safeCollection = (Collection) ((index >= 0 && index < inputHistory.getSize()) ? inputHistory.get(index) : emptyOptions);
                    String outputItem = (String) ListUtils.getOrNull(index, outputHistory);
                    String answer;
                    // Free text counts only if something remains after trimming. Missing, null or
                    // whitespace-only text becomes null and adds nothing.
                    if (outputItem == null || (answer = StringChecksKt.trim(outputItem).toString()) == null || answer.length() <= 0) {
                        answer = null;
                    }
                    List selectedOptions = answer != null ? CollectionUtils2.listOf(answer) : emptyOptions;
                    // Options come first, then the typed answer. Example: options [a, b] and text
                    // " c " give [a, b, c], while no options and text "  " give an empty list.
                    ArrayList finalOptions = ListUtils.plus(safeCollection, selectedOptions);
                    summary.append("\n");
                    summary.append(i);
                    summary.append(". ");
                    summary.append(questionItem.text);
                    summary.append("\n\u067e\u0627\u0633\u062e: ");
                    // An empty answer list prints the fixed fallback string. Otherwise the items
                    // are joined with the separator string.
                    summary.append(finalOptions.isEmpty() ? "\u0628\u0647 \u0627\u0646\u062a\u062e\u0627\u0628\u0650 \u062e\u0648\u062f\u062a" : ListUtils.joinToString(finalOptions, "\u060c ", null, null, null, 62));
                    // i is the 1-based number printed above, and it becomes the next index.
                    index = i;
                }
                // The whole summary is delivered in one call after the loop. With no questions it
                // is just the heading.
                callback.accept(summary.toString());
                return UnitValue.INSTANCE;
            case 6:
                MessageList attachments = (MessageList) primary;
                Context isListening = (Context) secondary;
                MutableState2 resources = (MutableState2) this.tertiary;
                MutableState2 emoji = (MutableState2) quaternary;
                // The first flag is cleared before the check, so it ends false on every path.
                resources.setValue(Boolean.FALSE);
                // An empty list sets the second flag true at once.
                if (attachments.isEmpty()) {
                    emoji.setValue(Boolean.TRUE);
                } else {
                    ListIterator emojiIndex = attachments.listIterator();
                    while (true) {
                        StateListIterator messageIterator = (StateListIterator) emojiIndex;
                        if (!messageIterator.hasNext()) {
                            emoji.setValue(Boolean.TRUE);
                            break;
                        } else if (!ErrorMapper.objectsEqual(((ChatMessage) messageIterator.next()).type, "image")) {
                            Toast.makeText(isListening, "\u062f\u0631 \u0647\u0631 \u067e\u06cc\u0627\u0645 \u06cc\u06a9 \u0641\u0627\u06cc\u0644", 0).show();
                            break;
                        }
                    }
                }
                return UnitValue.INSTANCE;
            case 7:
                coroutineScope = (LaunchScope) primary;
                ApiClient languageCode = (ApiClient) quaternary;
                Item keyBuilder = (Item) secondary;
                MutableState2 selectionState = (MutableState2) this.tertiary;
                CoroutineBuildersKt.launch(coroutineScope, null, new MultiActionSuspendLambda(6, languageCode, null, keyBuilder, selectionState), 3);
                return UnitValue.INSTANCE;
            case 8:
                Float resultCode = (Float) primary;
                Event defaultImageModel = (Event) this.tertiary;
                Float onRemoveMessage = (Float) secondary;
                EaseSpec onDeleteLastMessage = (EaseSpec) quaternary;
                // The transition is reset only when the start or end value changed. The same pair,
                // for example 0 to 1 again, leaves it untouched. A new pair such as 0 to 2
                // replaces the spec, raises the owner's flag and marks the transition not done and
                // needing a start.
                if (!resultCode.equals(defaultImageModel.spec.initial) || !onRemoveMessage.equals(defaultImageModel.spec.target)) {
                    defaultImageModel.spec = new TransitionSpec(resultCode, onRemoveMessage, onDeleteLastMessage);
                    defaultImageModel.ownerState.flagState.setValue(Boolean.TRUE);
                    defaultImageModel.done = false;
                    defaultImageModel.needsStart = true;
                }
                return UnitValue.INSTANCE;
            case 9:
                Callback3 displayName = (Callback3) primary;
                ActionCallback3 deleteFirstMessage = (ActionCallback3) this.tertiary;
                ClipboardManager clipboard = (ClipboardManager) quaternary;
                // primary is reused as the read result: null means no text, and a FailureResult
                // means the read threw.
                primary = null;
                String clipText = null;
                context = (Context) secondary;
                // Without a clipboard service the result stays null and is passed to normalize as
                // null.
                if (clipboard != null) {
                    try {
                        ClipData clip = clipboard.getPrimaryClip();
                        if (clip != null) {
                            // A clip with no items is treated the same as no clip.
                            if (clip.getItemCount() <= 0) {
                                clip = null;
                            }
                            if (clip != null) {
                                // Only the first item is read. coerceToText also turns non-text
                                // items, such as URIs or intents, into text where it can.
                                ClipData.Item item = clip.getItemAt(0);
                                if (item != null) {
                                    CharSequence description = item.coerceToText(context);
                                    if (description != null) {
                                        clipText = description.toString();
                                    }
                                }
                            }
                        }
                        primary = clipText;
                    } catch (Throwable error) {
                        primary = new FailureResult(error);
                    }
                }
                // A failure is treated like no text. Non-null normalized text goes to the paste
                // callback, and null runs the other callback.
                String code = TextNormalizer.normalize((String) (primary instanceof FailureResult ? null : primary));
                if (code != null) {
                    displayName.accept(code);
                } else {
                    deleteFirstMessage.run();
                }
                return UnitValue.INSTANCE;
            case 10:
                SheetController invalidName = (SheetController) primary;
                Callback3 failureCount = (Callback3) this.tertiary;
                Callback3 intervalMs = (Callback3) secondary;
                Callback3 onMenuLabelChange = (Callback3) quaternary;
                // Replaces all three handlers of the controller in one step.
                invalidName.primaryHandler = failureCount;
                invalidName.secondaryHandler = intervalMs;
                invalidName.fallbackHandler = onMenuLabelChange;
                return UnitValue.INSTANCE;
            case 11:
                SheetState clipboardManager = (SheetState) this.tertiary;
                LaunchScope coroutineScope2 = (LaunchScope) primary;
                RateLimiter showMemberDialog = (RateLimiter) secondary;
                ActionCallback3 minPasswordLength = (ActionCallback3) quaternary;
                // The first path is taken only when the sheet is fully expanded and a partially
                // expanded position exists. Every other state takes the second path.
                if (((SheetValue) clipboardManager.anchoredState.currentValue.getValue()) == SheetValue.Expanded && clipboardManager.anchoredState.getAnchors().positions.containsKey(SheetValue.PartiallyExpanded)) {
                    // The shake and the sheet transition run as two concurrent coroutines in the
                    // same scope.
                    CoroutineBuildersKt.launch(coroutineScope2, null, new ShakeAnimation(0, showMemberDialog, null), 3);
                    CoroutineBuildersKt.launch(coroutineScope2, null, new SheetTransition(clipboardManager, null, 0), 3);
                } else {
                    // invokeOnCompletion runs the onHidden callback after this transition job
                    // ends, whether it finished or was cancelled.
                    CoroutineBuildersKt.launch(coroutineScope2, null, new SheetTransition(clipboardManager, null, 1), 3).invokeOnCompletion((kotlin.jvm.functions.Function1) new ActionCallback2(minPasswordLength, 2));
                }
                return UnitValue.INSTANCE;
            case 12:
                SuspendFunction suspendFunc = (SuspendFunction) primary;
                MessageList displayImagePreviewForMessage = (MessageList) secondary;
                BoolState selectedMessageId = (MutableState2) this.tertiary;
                MutableState2 pricingPlans = (MutableState2) quaternary;
                displayImagePreviewForMessage.getClass();
                IndexedList receiverMessages = ListUtil.snapshotOf(displayImagePreviewForMessage).items;
                String chatId = (String) selectedMessageId.getValue();
                String draftText = (String) pricingPlans.getValue();
                // The selected id is passed only when the draft text is not blank. A blank draft
                // passes null.
                suspendFunc.invoke(receiverMessages, !StringChecksKt.isBlank(draftText) ? chatId : null);
                return UnitValue.INSTANCE;
            case 13:
                Context selectedReactionMessageId = (Context) secondary;
                ActionCallback3 archiveChat = (ActionCallback3) primary;
                SettingsCallbacks permissionLauncher = (SettingsCallbacks) this.tertiary;
                String title = (String) quaternary;
                // Below API 33 notifications need no runtime permission, so the callback runs
                // directly. On 33 and above it runs directly only if the permission is already
                // granted.
                if (Build.VERSION.SDK_INT < 33 || PermissionHelper.checkSelfPermission(selectedReactionMessageId, "android.permission.POST_NOTIFICATIONS") == 0) {
                    archiveChat.run();
                } else {
                    Object createdAt;
                    try {
                        // Otherwise the permission request is launched, and this branch does not
                        // run the callback itself.
                        permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                        createdAt = UnitValue.INSTANCE;
                    } catch (Throwable error) {
                        createdAt = new FailureResult(error);
                    }
                    Throwable failure = ResultUtils.exceptionOrNull(createdAt);
                    // Only if launching the request threw does the code start ReadyWatcher as a
                    // foreground service from the application context, with the stored string as
                    // the "kind" extra. Any error from that start is swallowed.
                    if (failure != null) {
                        NoticeHelper noticeHelper = ir.evritix.app.NoticePoller.pollConfig;
                        Context ctx = selectedReactionMessageId.getApplicationContext();
                        ctx.getClass();
                        try {
                            ctx.startForegroundService(new Intent(ctx, ReadyWatcher.class).putExtra("kind", title));
                        } catch (Throwable ignored) {
                        }
                    }
                }
                return UnitValue.INSTANCE;
            case 14:
                TaggedText chatName = (TaggedText) primary;
                Callback3 maxContentCharacters = (Callback3) quaternary;
                Callback3 onCopyMessage = (Callback3) secondary;
                Callback3 onLongTap = (Callback3) this.tertiary;
                // Routes the text by its kind: the primary kind goes to the tertiary callback, the
                // secondary kind to the secondary callback, and any other kind to the quaternary
                // one.
                if (chatName.isPrimaryKind()) {
                    onLongTap.accept(chatName.text);
                } else if (chatName.isSecondaryKind()) {
                    onCopyMessage.accept(chatName.text);
                } else {
                    maxContentCharacters.accept(chatName.text);
                }
                return UnitValue.INSTANCE;
            case 15:
                String screenState = (String) primary;
                MutableState2 onAction = (MutableState2) this.tertiary;
                MutableState2 navController = (MutableState2) secondary;
                Counter mainState = (Counter) quaternary;
                // Stores the string only when it equals "ok". Any other value stores null, and a
                // null screenState throws NullPointerException here.
                onAction.setValue(!screenState.equals("ok") ? null : screenState);
                navController.setValue(null);
                // Each run raises the counter by one, so the counter changes even when the two
                // stored values do not.
                CanvasRestore.incrementBy(mainState, 1);
                return UnitValue.INSTANCE;
            case 16:
                PaymentOption addAction = (PaymentOption) primary;
                MutableState2 dialogText = (MutableState2) this.tertiary;
                MutableState2 message = (MutableState2) secondary;
                MutableState2 state = (MutableState2) quaternary;
                // Stores the option id and clears the other two states in the same call.
                dialogText.setValue(addAction.id);
                message.setValue(null);
                state.setValue(null);
                return UnitValue.INSTANCE;
            case 17:
                coroutineScope = (LaunchScope) primary;
                MutableState2 currentLocale = (MutableState2) this.tertiary;
                MutableState2 activity = (MutableState2) secondary;
                Callback3 errorMessage = (Callback3) quaternary;
                // The flag is set true and the second state cleared before launch is called.
                currentLocale.setValue(Boolean.TRUE);
                activity.setValue(null);
                CoroutineBuildersKt.launch(coroutineScope, null, new MultiActionSuspendLambda(errorMessage, activity, currentLocale, null), 3);
                return UnitValue.INSTANCE;
            case 18:
                LanguageItem item = (LanguageItem) primary;
                ActionCallback3 currentDialog = (ActionCallback3) secondary;
                BoolState removeRegister = (MutableState2) this.tertiary;
                MutableState2 onAction2 = (MutableState2) quaternary;
                String showSettings = StringChecksKt.trim((String) removeRegister.getValue()).toString();
                String action = item.expectedValue;
                // Runs the callback when there is no expected value, or when non-empty input
                // differs from it. Empty input or a match sets the flag instead. Example: expected
                // "abc" with input " abc " or "" sets true, while input "x" runs the callback.
                if (action == null || (!showSettings.isEmpty() && !showSettings.equals(action))) {
                    currentDialog.run();
                } else {
                    onAction2.setValue(Boolean.TRUE);
                }
                return UnitValue.INSTANCE;
            // Every id not handled above lands here: it stores the item's id, clears one state and
            // sets the other flag false.
            default:
                LanguageItem storageStatus = (LanguageItem) primary;
                MutableState2 onRemoveAlertInlineButtons = (MutableState2) this.tertiary;
                MutableState2 onRemoveAlert = (MutableState2) secondary;
                MutableState2 appVersion = (MutableState2) quaternary;
                onRemoveAlertInlineButtons.setValue(storageStatus.id);
                onRemoveAlert.setValue(null);
                appVersion.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
        }
    }
}
