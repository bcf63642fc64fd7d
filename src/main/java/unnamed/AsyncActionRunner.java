/*
 * Packs nine different button actions into one ActionCallback3. Each constructor sets stage and
 * stores its arguments in the same ten loosely typed fields. invoke() switches on stage and casts
 * those fields back to the types that constructor stored, then runs the action. Stages 0, 1, 2, 3,
 * 5 and 7 build a task object from the api and states and pass it to lv2.H with flag 3. Stage 4
 * hands off to AsyncActionTasksKt.startVerification, and stages 6 and 8 go through a permission
 * check or a PermissionRequester. Because each field's meaning depends on stage, every cast in
 * invoke() must match the constructor that set stage.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableIntState;

import android.content.Context;

import java.util.Iterator;
import androidx.compose.runtime.MutableState;

public final class AsyncActionRunner implements ActionCallback3 {
    /**
     * Selects the branch in invoke(). Each constructor sets a different value from 0 to 8, and 8
     * is served by the default branch.
     */
    public final int stage;
    /**
     * Declared Object because the stored type differs by stage: a CoroutineScope in stages 0, 1,
     * 2, 4, 5 and 7, a Request in stage 3, a Context in stage 6 and a RetryPolicy in stage 8.
     */
    public final Object scope;
    /**
     * Its role differs by stage. It is a busy flag in some stages, a selected String in stages 0
     * and 5, and a key compared against "sample" in stage 8.
     */
    public final MutableState flagState;
    public final MutableState errorState;
    public final MutableState resultState;
    /**
     * Holds an ApiClient in every stage except 8, where the constructor stores a CacheConfig here
     * instead.
     */
    public final Object api;
    /**
     * primary through quaternary hold per-stage values whose types are fixed only by the
     * constructor that ran. A constructor call with arguments in the wrong order shows up later as
     * a ClassCastException in invoke().
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;

    /**
     * Stage 4: invoke() puts tertiary and quaternary into a PhoneVerifyTask, and passes primary
     * and secondary to startVerification.
     */
    public AsyncActionRunner(ApiClient api, MutableState flagState, MutableState errorState, MutableState resultState, MutableState tertiary, MutableState quaternary, CoroutineScope scope, MutableState primary, MutableState secondary) {
        this.stage = 4;
        this.api = api;
        this.flagState = flagState;
        this.errorState = errorState;
        this.resultState = resultState;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.scope = scope;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Stage 5: primary holds a StateFlowValue that may be null, in which case invoke() starts
     * nothing.
     */
    public AsyncActionRunner(StateFlowValue primary, CoroutineScope scope, MutableState flagState, Context secondary, ApiClient api, MutableState errorState, MutableState resultState, MutableState tertiary, MutableState quaternary) {
        this.stage = 5;
        this.primary = primary;
        this.scope = scope;
        this.flagState = flagState;
        this.secondary = secondary;
        this.api = api;
        this.errorState = errorState;
        this.resultState = resultState;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    /**
     * Stage 0: primary is the Long id and secondary the SupportContext that invoke() passes on to
     * ReportTask.
     */
    public AsyncActionRunner(CoroutineScope scope, MutableState flagState, MutableState errorState, MutableState resultState, ApiClient api, Long primary, SupportContext secondary, MutableState tertiary, MutableState quaternary) {
        this.stage = 0;
        this.scope = scope;
        this.flagState = flagState;
        this.errorState = errorState;
        this.resultState = resultState;
        this.api = api;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    /**
     * Stage 7: secondary is the String handed to OtpVerifyAction together with the wf1 callback
     * stored in primary.
     */
    public AsyncActionRunner(CoroutineScope scope, MutableState flagState, MutableState errorState, wf1 primary, ApiClient api, String secondary, MutableState resultState, MutableState tertiary, MutableState quaternary) {
        this.stage = 7;
        this.scope = scope;
        this.flagState = flagState;
        this.errorState = errorState;
        this.primary = primary;
        this.api = api;
        this.secondary = secondary;
        this.resultState = resultState;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    /**
     * Stage 1: tertiary is the Item whose id keys the OtpVerifyAction, and secondary here is a
     * MutableIntState rather than a MutableState.
     */
    public AsyncActionRunner(Item tertiary, CoroutineScope scope, MutableState flagState, MutableState errorState, ApiClient api, Function0 quaternary, wf1 primary, MutableState resultState, MutableIntState secondary) {
        this.stage = 1;
        this.tertiary = tertiary;
        this.scope = scope;
        this.flagState = flagState;
        this.errorState = errorState;
        this.api = api;
        this.quaternary = quaternary;
        this.primary = primary;
        this.resultState = resultState;
        this.secondary = secondary;
    }

    /**
     * Stage 2: invoke() sets errorState to TRUE and resultState to null before RetouchTask is
     * built, so here their roles differ from the field names.
     */
    public AsyncActionRunner(ApiClient api, CoroutineScope scope, Callback3 secondary, TemplateItem tertiary, TemplateData primary, MutableState flagState, MutableState errorState, MutableState resultState, EditorState quaternary) {
        this.stage = 2;
        this.scope = scope;
        this.flagState = flagState;
        this.errorState = errorState;
        this.resultState = resultState;
        this.api = api;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Stage 3 syncs settings on kotlinx.coroutines.GlobalScope.INSTANCE rather than a caller scope.
     */
    public AsyncActionRunner(MutableState flagState, MutableState errorState, ApiClient api, Request scope, String quaternary, Function0 primary, MutableState resultState, MutableState tertiary, MutableIntState secondary) {
        this.stage = 3;
        this.flagState = flagState;
        this.errorState = errorState;
        this.api = api;
        this.scope = scope;
        this.quaternary = quaternary;
        this.primary = primary;
        this.resultState = resultState;
        this.tertiary = tertiary;
        this.secondary = secondary;
    }

    /**
     * Stage 6: scope holds a Context, and quaternary holds the PermissionRequester used when up0.g
     * does not return 0.
     */
    public AsyncActionRunner(Context scope, PermissionRequester quaternary, MutableState flagState, ApiClient api, Long primary, String secondary, MutableState errorState, MutableState resultState, MutableState tertiary) {
        this.stage = 6;
        this.scope = scope;
        this.quaternary = quaternary;
        this.flagState = flagState;
        this.api = api;
        this.primary = primary;
        this.secondary = secondary;
        this.errorState = errorState;
        this.resultState = resultState;
        this.tertiary = tertiary;
    }

    /**
     * Stage 8, served by invoke()'s default branch: api holds a CacheConfig, scope a RetryPolicy,
     * and quaternary a MutableIntState counter.
     */
    public AsyncActionRunner(MutableState flagState, RetryPolicy scope, MutableState errorState, MutableIntState quaternary, CacheConfig api, MutableState resultState, Context primary, PermissionRequester secondary, MutableState tertiary) {
        this.stage = 8;
        this.flagState = flagState;
        this.scope = scope;
        this.errorState = errorState;
        this.quaternary = quaternary;
        this.api = api;
        this.resultState = resultState;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object invoke() {
        // Each branch casts the fields back to what its constructor stored, and every path returns
        // kotlin.Unit.INSTANCE.
        switch (this.stage) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                ApiClient api = (ApiClient) this.api;
                Long primaryId = (Long) this.primary;
                SupportContext subject = (SupportContext) this.secondary;
                MutableState errorMutableState = (MutableState) this.tertiary;
                MutableState isDoneMutableState = (MutableState) this.quaternary;

                // Linear search of MessageComponents.reportReasons for the first LabeledOption
                // whose value equals the String in flagState. If no option matches, element ends
                // as null.
                Iterator iterator = MessageComponents.reportReasons.iterator();
                Object element;
                do {
                    if (!iterator.hasNext()) {
                        element = null;
                        break;
                    }
                    element = iterator.next();
                } while (!ErrorMapper.objectsEqual(((LabeledOption) element).value, (String) this.flagState.getValue()));

                LabeledOption choiceItem = (LabeledOption) element;

                String label = null;
                if (choiceItem != null) {
                    label = choiceItem.label;
                }

                MutableState errorMessageState = this.errorState;

                // With no matching label, a fixed message goes into errorState and no task starts.
                // Otherwise resultState is set to TRUE and the error is cleared before ReportTask
                // is handed to lv2.H.
                if (label == null) {
                    String errorMessage = "\u0627\u0648\u0644 \u0628\u06af\u0648 \u0686\u0647 \u0645\u0634\u06a9\u0644\u06cc \u062f\u0627\u0631\u062f.";
                    errorMessageState.setValue(errorMessage);
                } else {
                    MutableState loadingMutableState = this.resultState;

                    Boolean loadingTrue = Boolean.TRUE;
                    loadingMutableState.setValue(loadingTrue);

                    errorMessageState.setValue(null);

                    // ReportTask receives the label of the matched option rather than the raw
                    // selected value, plus the same errorState and resultState objects just
                    // updated.
                    ReportTask taskCoroutine = new ReportTask(api, label, primaryId, subject, errorMutableState, isDoneMutableState, errorMessageState, loadingMutableState, null);
                    int flag = 3;
                    lv2.H(coroutineScope, null, taskCoroutine, flag);
                }

                Object result = kotlin.Unit.INSTANCE;
                return result;
            }
            case 1: {
                Item item = (Item) this.tertiary;
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                ApiClient api = (ApiClient) this.api;
                Function0 dismissCallback = (Function0) this.quaternary;
                wf1 reasonCallback = (wf1) this.primary;
                MutableIntState totalAmount = (MutableIntState) this.secondary;

                String key = item.id;

                MutableState flagMutableState = this.flagState;
                // flagState serves as a re-entry guard. Only when it reads false is it set to TRUE
                // and a new OtpVerifyAction started; a call made while it is TRUE does nothing.
                boolean keyChanged = (Boolean) flagMutableState.getValue();

                if (!keyChanged) {
                    flagMutableState.setValue(Boolean.TRUE);

                    MutableState errorState = this.errorState;
                    errorState.setValue(null);

                    // The Item's id is the key given to the task, alongside both callbacks and the
                    // flag state itself.
                    OtpVerifyAction verifyAction = new OtpVerifyAction(api, key, dismissCallback, reasonCallback, this.resultState, errorState, totalAmount, flagMutableState, null);
                    lv2.H(coroutineScope, null, verifyAction, 3);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                CoroutineScope reasonScope = (CoroutineScope) this.scope;
                ApiClient api = (ApiClient) this.api;

                TemplateItem input = (TemplateItem) this.tertiary;
                EditorState settings = (EditorState) this.quaternary;
                TemplateData options = (TemplateData) this.primary;
                Callback3 reasonCallback = (Callback3) this.secondary;

                // Unlike the other stages, flagState is cleared to FALSE here, errorState receives
                // the TRUE busy value and resultState receives the null error.
                this.flagState.setValue(Boolean.FALSE);

                Boolean loadingState = Boolean.TRUE;
                MutableState isLoadingState = this.errorState;
                isLoadingState.setValue(loadingState);

                MutableState errorMessageState = this.resultState;
                errorMessageState.setValue(null);

                RetouchTask taskCoroutine = new RetouchTask(api, input, settings, options, reasonCallback, errorMessageState, isLoadingState, null);
                int flag = 3;
                lv2.H(reasonScope, null, taskCoroutine, flag);

                Object result = kotlin.Unit.INSTANCE;
                return result;
            }
            case 3: {
                ApiClient api = (ApiClient) this.api;
                Request updateRequest = (Request) this.scope;
                String updateKey = (String) this.quaternary;
                Function0 updateCallback = (Function0) this.primary;
                MutableState loadingState = (MutableState) this.tertiary;
                MutableIntState totalAmount = (MutableIntState) this.secondary;

                // The busy flag is set and the error cleared before the task is built. flagState
                // itself is also passed into SettingsSyncTask.
                Boolean loadingState2 = Boolean.TRUE;
                this.flagState.setValue(loadingState2);

                MutableState errorMessageState = this.errorState;
                errorMessageState.setValue(null);

                MutableState resultState = this.resultState;

                SettingsSyncTask syncTask = new SettingsSyncTask(api, updateRequest, updateKey, updateCallback, resultState, loadingState, totalAmount, errorMessageState, this.flagState, null);
                int flag = 3;
                // Runs on kotlinx.coroutines.GlobalScope.INSTANCE, so the task is not tied to the screen's scope.
                lv2.H(kotlinx.coroutines.GlobalScope.INSTANCE, null, syncTask, flag);

                Object result = kotlin.Unit.INSTANCE;
                return result;
            }
            case 4: {
                ApiClient api = (ApiClient) this.api;
                MutableState keyMutableState = (MutableState) this.tertiary;
                MutableState timerMutableState = (MutableState) this.quaternary;

                // No state is changed here. The task and the primary, secondary and timer states
                // all go to AsyncActionTasksKt.startVerification, and the timer state is also held
                // inside the task.
                PhoneVerifyTask flow = new PhoneVerifyTask(api, this.flagState, this.errorState, this.resultState, keyMutableState, timerMutableState, null);

                AsyncActionTasksKt.startVerification((CoroutineScope) this.scope, (MutableState) this.primary, (MutableState) this.secondary, timerMutableState, flow);

                Object result = kotlin.Unit.INSTANCE;
                return result;
            }
            case 5: {
                StateFlowValue flow = (StateFlowValue) this.primary;
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                Context context = (Context) this.secondary;
                ApiClient api = (ApiClient) this.api;
                MutableState keyMutableState = (MutableState) this.tertiary;
                MutableState timerMutableState = (MutableState) this.quaternary;

                // Nothing starts unless both the selected key in flagState and the StateFlowValue
                // are non-null; otherwise Unit is returned with no state touched.
                String reasonKey = (String) this.flagState.getValue();

                if ((reasonKey != null) && (flow != null)) {
                    VoiceCallTask voiceCallFlow = new VoiceCallTask(context, api, reasonKey, flow, coroutineScope, this.errorState, this.resultState, keyMutableState, timerMutableState, null);
                    int flag = 3;
                    lv2.H(coroutineScope, null, voiceCallFlow, flag);
                }

                Object result = kotlin.Unit.INSTANCE;
                return result;
            }
            case 6: {
                Context context = (Context) this.scope;
                PermissionRequester launcherReference = (PermissionRequester) this.quaternary;
                ApiClient api = (ApiClient) this.api;
                Long primaryId = (Long) this.primary;
                String userId = (String) this.secondary;
                MutableState flowMutableState = (MutableState) this.tertiary;

                // flagState is cleared to null before the RECORD_AUDIO check, whichever way that
                // check goes.
                this.flagState.setValue(null);

                String permission = "android.permission.RECORD_AUDIO";
                int isGranted = up0.g(context, permission);

                // A result of 0 from up0.g calls CollectionUtils2.startVoiceSession directly. Any
                // other value only asks the PermissionRequester to launch RECORD_AUDIO and starts
                // nothing here.
                if (isGranted == 0) {
                    CollectionUtils2.startVoiceSession(context, api, primaryId, userId, this.errorState, this.resultState, flowMutableState);
                } else {
                    launcherReference.launch(permission);
                }

                Object result3 = kotlin.Unit.INSTANCE;
                return result3;
            }
            case 7: {
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                wf1 primaryCallback = (wf1) this.primary;
                ApiClient api = (ApiClient) this.api;
                String phoneNumber = (String) this.secondary;
                MutableState otpCodeState = (MutableState) this.tertiary;
                MutableState usernameState = (MutableState) this.quaternary;

                Boolean loadingState = Boolean.TRUE;
                this.flagState.setValue(loadingState);

                MutableState isDoneMutableState = this.errorState;
                isDoneMutableState.setValue(null);

                OtpVerifyAction verifyAction = new OtpVerifyAction(primaryCallback, api, phoneNumber, this.resultState, otpCodeState, usernameState, isDoneMutableState, this.flagState, null);
                int flag = 3;
                lv2.H(coroutineScope, null, verifyAction, flag);

                Object result = kotlin.Unit.INSTANCE;
                return result;
            }
            default: {
                MutableState keyState = this.flagState;
                RetryPolicy recorder = (RetryPolicy) this.scope;
                MutableState errorState2 = this.errorState;
                MutableIntState totalAmount = (MutableIntState) this.quaternary;
                CacheConfig retryConfig = (CacheConfig) this.api;
                Context context2 = (Context) this.primary;
                PermissionRequester launcherReference3 = (PermissionRequester) this.secondary;
                MutableState pendingKeyState = (MutableState) this.tertiary;

                // When flagState already holds "sample", ComposeVoiceUiHelpers.onSampleSelected
                // takes over. Otherwise the RECORD_AUDIO path below runs.
                boolean isKeyReady = ErrorMapper.objectsEqual((String) keyState.getValue(), "sample");

                if (isKeyReady) {
                    ComposeVoiceUiHelpers.onSampleSelected(recorder, keyState, errorState2, this.resultState, totalAmount, retryConfig);
                } else {
                    String permission2 = "android.permission.RECORD_AUDIO";
                    int isGranted2 = up0.g(context2, permission2);

                    if (isGranted2 == 0) {
                        // On a 0 result the error is cleared first, so a stale message does not
                        // stay visible during recorder.execute.
                        errorState2.setValue(null);

                        try {
                            // The limit passed to execute is read from retryConfig.info.sampleMax.
                            recorder.execute(retryConfig.info.sampleMax);
                        } catch (Exception exception) {
                            // If execute throws, a fixed message is set and the method returns
                            // early. totalAmount is then not reset and flagState is not set to
                            // "sample".
                            String errorText = "\u0645\u06cc\u06a9\u0631\u0648\u0641\u0648\u0646 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a. \u0627\u06af\u0631 \u0628\u0631\u0646\u0627\u0645\u0647\u200c\u06cc \u062f\u06cc\u06af\u0631\u06cc \u0627\u0632 \u0622\u0646 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0645\u06cc\u200c\u06a9\u0646\u062f\u060c \u0628\u0628\u0646\u062f\u0634 \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646.";
                            errorState2.setValue(errorText);
                            Object flagResult = kotlin.Unit.INSTANCE;
                            return flagResult;
                        }

                        // Only after execute returns normally is the counter reset to 0 and the
                        // key set to "sample".
                        totalAmount.setIntValue(0);

                        keyState.setValue("sample");
                    } else {
                        // Without a 0 result, "sample" is stored in tertiary's state before the
                        // permission launch is requested, so it is in place before launch is
                        // called.
                        pendingKeyState.setValue("sample");

                        launcherReference3.launch(permission2);
                    }
                }

                Object result2 = kotlin.Unit.INSTANCE;
                return result2;
            }
        }
    }
}
