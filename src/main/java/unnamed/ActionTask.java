/*
 * Bundles seven UI actions into one no-argument callback. Each constructor fixes kind and stores
 * its inputs in shared fields, and invoke switches on kind to run that action. Five of the kinds
 * (2 to 6) follow the same order: set one state to TRUE, clear another to null, then launch a
 * coroutine on scope that receives the states so it can write results back. Kinds 3 and 6 check
 * their input first and return without launching when it does not resolve. Kind 0 hands off to
 * launchAction and kind 1 to submitQuestion, and every branch returns UnitResult.INSTANCE.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Iterator;
import androidx.compose.runtime.MutableState;
import unnamed.account.VerificationFlow;
import unnamed.media.SelectionUpdateLambda;

public final class ActionTask implements ActionCallback3 {
    /**
     * The four states mean different things for each kind, so the constructor that set kind shows
     * which argument landed in which field.
     */
    public final MutableState stateB;
    public final MutableState stateC;
    public final MutableState stateD;
    public final MutableState stateA;
    public final CoroutineScope scope;
    /**
     * argA, argB and argC are untyped slots whose runtime type depends on kind; invoke casts them
     * back, so each must be filled by the constructor that sets the matching kind.
     */
    public final Object argA;
    public final Object argB;
    public final Object argC;
    /**
     * Chooses the branch in invoke; it is set only by the constructors, to a value from 0 to 6.
     */
    public final int kind;

    /**
     * Kind 0: argA holds the client, argB the member and argC an extra state.
     */
    public ActionTask(ApiClient apiClient, TeamMember product, MutableState stateA, MutableState stateB, MutableState stateC, CoroutineScope scope, MutableState stateD, MutableState extraState) {
        this.kind = 0;
        this.argA = apiClient;
        this.argB = product;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.scope = scope;
        this.stateD = stateD;
        this.argC = extraState;
    }

    /**
     * Kind 2: argB holds the raw text and argC the callback.
     */
    public ActionTask(String text, CoroutineScope scope, MutableState stateA, MutableState stateB, ApiClient apiClient, Callback3 callback, MutableState stateC, MutableState stateD) {
        this.kind = 2;
        this.argB = text;
        this.scope = scope;
        this.stateA = stateA;
        this.stateB = stateB;
        this.argA = apiClient;
        this.argC = callback;
        this.stateC = stateC;
        this.stateD = stateD;
    }

    /**
     * Kind 1: argB holds the session and argC the text.
     */
    public ActionTask(Session session, CoroutineScope scope, MutableState stateA, MutableState stateB, MutableState stateC, MutableState stateD, ApiClient apiClient, String text) {
        this.kind = 1;
        this.argB = session;
        this.scope = scope;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.argA = apiClient;
        this.argC = text;
    }

    /**
     * Kind 5: argB holds the text and argC an extra state.
     */
    public ActionTask(CoroutineScope scope, MutableState stateA, MutableState stateB, ApiClient apiClient, String text, MutableState stateC, MutableState stateD, MutableState extraState) {
        this.kind = 5;
        this.scope = scope;
        this.stateA = stateA;
        this.stateB = stateB;
        this.argA = apiClient;
        this.argB = text;
        this.stateC = stateC;
        this.stateD = stateD;
        this.argC = extraState;
    }

    /**
     * Kind 4: argA holds the function, argB the list and argC the message list.
     */
    public ActionTask(CoroutineScope scope, MutableState stateA, MutableState stateB, TwoArgFunction function, ArrayList list, MessageList messageList, MutableState stateC, MutableState stateD) {
        this.kind = 4;
        this.scope = scope;
        this.stateA = stateA;
        this.stateB = stateB;
        this.argA = function;
        this.argB = list;
        this.argC = messageList;
        this.stateC = stateC;
        this.stateD = stateD;
    }

    /**
     * Kind 3: argB holds the attachment and argC an extra state.
     */
    public ActionTask(CoroutineScope scope, MutableState stateA, MutableState stateB, MutableState stateC, ApiClient apiClient, Attachment attachment, MutableState stateD, MutableState extraState) {
        this.kind = 3;
        this.scope = scope;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.argA = apiClient;
        this.argB = attachment;
        this.stateD = stateD;
        this.argC = extraState;
    }

    /**
     * Kind 6: unlike kind 2, the callback goes in argB while argC holds the voice item.
     */
    public ActionTask(CoroutineScope scope, MutableState stateA, MutableState stateB, MutableState stateC, Callback3 callback, ApiClient apiClient, VoiceSpeechItem voiceSpeechItem, MutableState stateD) {
        this.kind = 6;
        this.scope = scope;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.argB = callback;
        this.argA = apiClient;
        this.argC = voiceSpeechItem;
        this.stateD = stateD;
    }

    @Override // unnamed.ActionCallback3
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ApiClient apiClient = (ApiClient) this.argA;
                TeamMember product = (TeamMember) this.argB;
                MutableState extraState = (MutableState) this.argC;
                // The flow takes only the first three states; stateD and the extra state go to
                // launchAction instead.
                VerificationFlow verificationFlow = new VerificationFlow(apiClient, product, this.stateA, this.stateB, this.stateC, null);
                // stateC goes both into the flow and into launchAction.
                SetKt.launchAction(this.scope, this.stateD, extraState, this.stateC, verificationFlow);
                return UnitResult.INSTANCE;
            }
            case 1: {
                Session session = (Session) this.argB;
                ApiClient apiClient = (ApiClient) this.argA;
                String text = (String) this.argC;
                // stateA is read when invoke runs, so the value passed is what the state holds
                // now, not what it held when this task was built.
                String value = (String) this.stateA.getValue();
                SupportChatScreens.submitQuestion(session, this.scope, this.stateA, this.stateB, this.stateC, this.stateD, apiClient, text, value);
                return UnitResult.INSTANCE;
            }
            case 2: {
                String text = (String) this.argB;
                ApiClient apiClient = (ApiClient) this.argA;
                Callback3 callback = (Callback3) this.argC;
                // The coroutine receives the trimmed form of the text rather than argB itself.
                String trim = StringChecksKt.trim(text).toString();
                // stateA becomes TRUE and stateB is cleared before the launch, so both already
                // hold their new values when the coroutine starts.
                this.stateA.setValue(Boolean.TRUE);
                this.stateB.setValue(null);
                CoroutineBuildersKt.launch(this.scope, null, new SuspendActionCoroutine(apiClient, trim, callback, this.stateC, this.stateD, this.stateB, this.stateA, null, 7), 3);
                return UnitResult.INSTANCE;
            }
            case 3: {
                ApiClient apiClient = (ApiClient) this.argA;
                Attachment attachment = (Attachment) this.argB;
                MutableState extraState = (MutableState) this.argC;
                // Linear search for the first report reason whose label equals stateA's current
                // value; found stays null if the iterator runs out.
                Iterator it = MessageComponents.reportReasons.iterator();
                Object found;
                while (true) {
                    if (!it.hasNext()) {
                        found = null;
                        break;
                    }
                    found = it.next();
                    if (ErrorMapper.objectsEqual(((ChoiceItem) found).label, (String) this.stateA.getValue())) {
                        break;
                    }
                }
                ChoiceItem choiceItem = (ChoiceItem) found;
                // An unmatched label and a matched reason with no code both take the same early
                // exit.
                String code = choiceItem != null ? choiceItem.code : null;
                if (code == null) {
                    // No coroutine runs on this path; the message written to stateB is the only
                    // effect.
                    this.stateB.setValue("\u0627\u0648\u0644 \u0628\u06af\u0648 \u0686\u0647 \u0645\u0634\u06a9\u0644\u06cc \u062f\u0627\u0631\u062f.");
                    return UnitResult.INSTANCE;
                }
                // Same order as the other launching kinds, but here stateC is the flag set to TRUE
                // and stateB the one cleared.
                this.stateC.setValue(Boolean.TRUE);
                this.stateB.setValue(null);
                CoroutineBuildersKt.launch(this.scope, null, new SuspendActionCoroutine(apiClient, code, attachment, this.stateD, extraState, this.stateB, this.stateC, null, 9), 3);
                return UnitResult.INSTANCE;
            }
            case 4: {
                TwoArgFunction function = (TwoArgFunction) this.argA;
                ArrayList list = (ArrayList) this.argB;
                MessageList messageList = (MessageList) this.argC;
                this.stateA.setValue(Boolean.TRUE);
                this.stateB.setValue(null);
                // The list and message list go to the coroutine as they are; this branch does no
                // checking.
                CoroutineBuildersKt.launch(this.scope, null, new TaskCoroutine(function, list, messageList, this.stateB, this.stateC, this.stateD, this.stateA, null), 3);
                return UnitResult.INSTANCE;
            }
            case 5: {
                ApiClient apiClient = (ApiClient) this.argA;
                String text = (String) this.argB;
                MutableState extraState = (MutableState) this.argC;
                this.stateA.setValue(Boolean.TRUE);
                this.stateB.setValue(null);
                // The text is passed unchanged, unlike kind 2, which trims it.
                CoroutineBuildersKt.launch(this.scope, null, new SuspendActionCoroutine(apiClient, text, this.stateC, this.stateD, extraState, this.stateB, this.stateA, null), 3);
                return UnitResult.INSTANCE;
            }
            default: {
                Callback3 callback = (Callback3) this.argB;
                ApiClient apiClient = (ApiClient) this.argA;
                VoiceSpeechItem voiceSpeechItem = (VoiceSpeechItem) this.argC;
                // Kind 6: stateA must hold a base-10 integer string. For example, "42" launches
                // with 42L, while null or "4x" leave every state as it was and launch nothing.
                String value = (String) this.stateA.getValue();
                if (value != null) {
                    Long longOrNull = StringUtils.parseLongOrNull(value, 10);
                    if (longOrNull != null) {
                        long longValue = longOrNull.longValue();
                        // stateB turns TRUE and stateC is cleared only after a successful parse.
                        this.stateB.setValue(Boolean.TRUE);
                        this.stateC.setValue(null);
                        CoroutineBuildersKt.launch(this.scope, null, new SelectionUpdateLambda(callback, apiClient, voiceSpeechItem, longValue, this.stateD, this.stateC, this.stateB, null), 3);
                    }
                }
                return UnitResult.INSTANCE;
            }
        }
    }
}
