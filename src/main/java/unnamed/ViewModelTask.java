/*
 * Holds the arguments for one of four UI actions and runs the chosen one when resume() is called.
 * The constructor used sets tag, and the same fields hold different types per tag, so resume()
 * casts them back before use. Tags 0, 1 and 3 set a busy flag, clear the message state and launch
 * a MultiVariantSuspendLambda in the stored scope. Tag 2 instead passes the states and a new
 * VerificationFlow to ComposableHelper.launchWithStates.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import unnamed.assist.VerificationFlow;

public final class ViewModelTask implements ResumableAction {
    /**
     * Picks the resume() branch; the constructors set it to 0 to 3 only, and any other value would
     * run the default (tag 3) branch.
     */
    public final int tag;

    public final CoroutineScope scope;

    /**
     * For tag 0 it holds the text to check; for tags 1 and 3 it is the loading flag and is read or
     * written as a Boolean; for tag 2 it is passed on to VerificationFlow.
     */
    public final MutableState inputState;

    /**
     * Set to null before each launch so an earlier message is cleared; tag 0 also writes its
     * validation text here.
     */
    public final MutableState messageState;

    /**
     * Tag 0 sets it true as its busy flag; the other tags only pass it on.
     */
    public final MutableState flagState;

    /**
     * A Callback3 for tags 0, 1 and 3 and a Context for tag 2, matching the casts in resume().
     */
    public final Object contextArg;

    public final ApiClient repository;

    /**
     * Holds a String (tag 0), ProductItem (tag 1), MutableState (tag 2) or List (tag 3);
     * resume() casts it to match.
     */
    public final Object valueArg;

    /**
     * String for tag 0, Counter for tag 1, MutableState for tag 2, FieldConfig for tag 3.
     */
    public final Object extraArg;

    /**
     * byte[] for tag 0, Counter for tag 1, MutableState for tag 2, ArrayList for tag 3.
     */
    public final Object dataArg;

    public final MutableState resultState;

    // Tag 0: validates the trimmed input before launching the request
    public ViewModelTask(CoroutineScope scope, MutableState inputState, MutableState messageState,
                     MutableState flagState, Callback3 contextArg, ApiClient apiClient,
                     String stringValue, String extraValue, byte[] byteValue,
                     MutableState resultState) {
        tag = 0;
        this.scope = scope;
        this.inputState = inputState;
        this.messageState = messageState;
        this.flagState = flagState;
        this.contextArg = contextArg;
        this.repository = apiClient;
        this.valueArg = stringValue;
        this.extraArg = extraValue;
        this.dataArg = byteValue;
        this.resultState = resultState;
    }

    // Tag 1: launches only while not already loading
    public ViewModelTask(CoroutineScope scope, MutableState loadingFlag, MutableState messageState,
                     ApiClient apiClient, ProductItem chatPayload,
                     Callback3 callback, Counter counter,
                     MutableState flagState, MutableState resultState, Counter auxCounter) {
        tag = 1;
        this.scope = scope;
        // The tag 1 branch unboxes this state's value as a Boolean, so it must hold true or false,
        // not null.
        this.inputState = loadingFlag;
        this.messageState = messageState;
        this.repository = apiClient;
        this.valueArg = chatPayload;
        this.contextArg = callback;
        this.extraArg = counter;
        this.flagState = flagState;
        this.resultState = resultState;
        this.dataArg = auxCounter;
    }

    // Tag 2: hands the states and a VerificationFlow block to ComposableHelper
    public ViewModelTask(ApiClient apiClient, Context context, MutableState inputState,
                     MutableState messageState, MutableState flagState,
                     MutableState resultState, CoroutineScope scope,
                     MutableState extraState, MutableState dataState,
                     MutableState miscState) {
        tag = 2;
        this.repository = apiClient;
        this.contextArg = context;
        this.inputState = inputState;
        this.messageState = messageState;
        this.flagState = flagState;
        this.resultState = resultState;
        this.scope = scope;
        this.valueArg = extraState;
        this.extraArg = dataState;
        this.dataArg = miscState;
    }

    // Tag 3: always launches the request
    public ViewModelTask(CoroutineScope scope, MutableState inputState, StateValue messageState,
                     Callback3 callback, ApiClient apiClient, List items,
                     StateValue flagState, FieldConfig payload, ArrayList listData,
                     StateValue resultState) {
        tag = 3;
        this.scope = scope;
        this.inputState = inputState;
        // StateValue arguments are stored in MutableState fields, so the StateValue passed here
        // must also be a MutableState.
        this.messageState = messageState;
        this.contextArg = callback;
        this.repository = apiClient;
        this.valueArg = items;
        this.flagState = flagState;
        this.extraArg = payload;
        this.dataArg = listData;
        this.resultState = resultState;
    }

    @Override
    public final Object resume() {
        // Each cast below matches the type its constructor stored, so a branch only works with the
        // tag its constructor set.
        switch (tag) {
            case 0: {
                Callback3 callback = (Callback3) contextArg;
                ApiClient client = repository;
                String arg1 = (String) valueArg;
                String arg2 = (String) extraArg;
                byte[] byteData = (byte[]) dataArg;
                MutableState resultIndicator = resultState;

                // Leading and trailing whitespace is removed before the length test: "  ab "
                // becomes "ab", length 2, so the message is set and nothing is launched.
                String inputVal = StringChecksKt.trim((String) inputState.getValue()).toString();
                if (inputVal.length() < 3) {
                    messageState.setValue("بنویس چه مشکلی پیش آمد.");
                    return kotlin.Unit.INSTANCE;
                }

                // The flag is raised and the old message cleared before the launch, so the busy
                // and message states are already updated when the work starts.
                flagState.setValue(true);
                messageState.setValue(null);
                // The trimmed text is passed, not the raw state value.
                CoroutineBuildersKt.launch(scope, null,
                        new MultiVariantSuspendLambda(callback, client, inputVal, arg1, arg2, byteData,
                                resultIndicator, messageState, flagState), 3);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                ProductItem chatData = (ProductItem) valueArg;
                Callback3 callback = (Callback3) contextArg;
                Counter counterA = (Counter) extraArg;
                Counter counterB = (Counter) dataArg;

                // If loading is already true the call does nothing, so repeated calls while a
                // request runs start no second request.
                if (!(Boolean) inputState.getValue()) {
                    // Set before launch so a call that arrives right after this one sees the flag
                    // and is skipped.
                    inputState.setValue(true);
                    messageState.setValue(null);
                    CoroutineBuildersKt.launch(scope, null,
                            new MultiVariantSuspendLambda(repository, chatData, callback, counterA,
                                    flagState, resultState, messageState, counterB,
                                    inputState), 3);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Context context = (Context) contextArg;
                // This branch changes no flag or message itself; all states go to ComposableHelper
                // and VerificationFlow, with null as VerificationFlow's last argument.
                ComposableHelper.launchWithStates(scope,
                        (MutableState) valueArg,
                        (MutableState) extraArg,
                        (MutableState) dataArg,
                        new VerificationFlow(repository, context, inputState, messageState,
                                flagState, resultState, null));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Callback3 callback = (Callback3) contextArg;
                List itemA = (List) valueArg;
                FieldConfig flagB = (FieldConfig) extraArg;
                ArrayList listC = (ArrayList) dataArg;

                // Unlike tag 1 this branch does not check the flag first, so each call starts a
                // new request even while one is running.
                inputState.setValue(true);
                messageState.setValue(null);
                CoroutineBuildersKt.launch(scope, null,
                        new MultiVariantSuspendLambda(callback, repository, itemA, flagState, flagB,
                                listC, resultState, messageState, inputState), 3);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
