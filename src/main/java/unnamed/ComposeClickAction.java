/*
 * A no-argument click action that captures four values and, by mode, calls one of three screen
 * routines. Mode 0 calls the login screen's open routine with a Context and three states. Mode 1
 * builds a MotionRequest from a SettingsState and sends it through ApiClient. Mode 2 commits a
 * pending subtitle style. The fields first to fourth hold values whose types depend on the mode,
 * so each branch of invoke casts them back in the order its constructor stored them.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import androidx.compose.runtime.MutableState;

public final class ComposeClickAction extends FunctionReferenceBase implements ActionCallback3 {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ComposeClickAction(Context context, MutableState authState, MutableState backendUrl, MutableState accessToken) {
        // The super call records a function name and a signature string for this reference.
        super(0, BackgroundKt.class, "openTelegram", "LoginScreen$openTelegram(Landroid/content/Context;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.mode = 0;
        this.first = context;
        this.second = authState;
        this.third = backendUrl;
        this.fourth = accessToken;
    }

    public ComposeClickAction(SettingsState state, OptionSource options, ApiClient client, Context context) {
        super(0, BackgroundKt.class, "draft", "StartView$draft(Lir/evritix/app/ui/screens/MotionState;Lir/evritix/app/data/MotionHome;Lir/evritix/app/data/Api;Landroid/content/Context;)V", 0);
        this.mode = 1;
        this.second = state;
        this.third = options;
        this.fourth = client;
        // Context goes into first here, not fourth, so the mode 1 branch reads it from first.
        this.first = context;
    }

    public ComposeClickAction(MutableState ellipseState, MutableState morePathDocs, MessageList disabledEntryAnimation, MessageList toastDelay) {
        super(0, BackgroundKt.class, "endDrag", "EditorBody$endDrag(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableState;)V", 0);
        this.mode = 2;
        this.second = ellipseState;
        // The fields are filled out of parameter order: the first list goes to first and
        // morePathDocs to third. This matches the argument order commitPendingStyle receives in
        // invoke.
        this.first = disabledEntryAnimation;
        this.fourth = toastDelay;
        this.third = morePathDocs;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 2:
                SubtitleStyleKt.commitPendingStyle((MutableState) this.second, (MutableState) this.third, (MessageList) this.first, (MessageList) this.fourth);
                return Unit.INSTANCE;
            case 1:
                SettingsState state = (SettingsState) this.second;
                StateValue voicesState = state.z;
                StateValue photoState = state.y;
                OptionSource options = (OptionSource) this.third;
                ApiClient client = (ApiClient) this.fourth;
                Context context = (Context) this.first;
                // A state that is not submittable resets f to 0 and sets a fixed message through
                // b, and nothing is sent.
                if (!ReelComposablesKt.isSubmittable(state)) {
                    state.f.set(0);
                    state.b("\u0648\u06cc\u062f\u06cc\u0648\u06cc\u062a\u0627\u0646 \u0631\u0627 \u062f\u0633\u062a\u200c\u06a9\u0645 \u062f\u0631 \u0686\u0646\u062f \u06a9\u0644\u0645\u0647 \u062a\u0648\u0636\u06cc\u062d \u062f\u0647\u06cc\u062f.");
                } else {
                    // The earlier message is cleared and "draft" is passed to c before any field
                    // is read.
                    state.b(null);
                    state.c("draft");
                    String title = (String) state.g.getValue();
                    String description = (String) state.h.getValue();
                    String style = (String) state.i.getValue();
                    String duration = (String) state.j.getValue();
                    MessageList styleHistory = state.k;
                    // The list-backed fields are copied into new ArrayLists, so later edits to the
                    // state lists do not change the request.
                    java.util.List voice = new java.util.ArrayList(styleHistory);
                    String voice2 = (String) state.l.getValue();
                    String voiceProfile = (String) state.m.getValue();
                    // voiceProfile is sent only when options.o is set.
                    if (!options.o) {
                        voiceProfile = null;
                    }
                    String ritual = (String) state.n.getValue();
                    int resolution = state.o.get();
                    String outroText = (String) state.p.getValue();
                    // An aspect value of "user" with no photo falls back to "auto", and so does
                    // null. For example, "user" with no photo gives "auto", while "user" with a
                    // photo stays "user".
                    if (ErrorMapper.objectsEqual(outroText, "user") &&
                            ((MotionFile) photoState.getValue()) == null) {
                        outroText = null;
                    }
                    String aspectRatio = outroText == null ? "auto" : outroText;
                    String outroVoice = (String) state.q.getValue();
                    String cameraMotion = (String) state.r.getValue();
                    // moodScore is true when s is set or when a voice file is present.
                    boolean moodScore = ((Boolean) state.s.getValue()).booleanValue() ||
                            ((MotionFile) voicesState.getValue()) != null;
                    String credits = (String) state.t.getValue();
                    String musicStyle = (String) state.u.getValue();
                    // previewRequested also needs options.p to be non-null.
                    boolean previewRequested = options.p != null && ((Boolean) state.v.getValue()).booleanValue();
                    MessageList referenceVideo = state.w;
                    java.util.List audio = new java.util.ArrayList(referenceVideo);
                    MessageList presetRandomSolo = state.x;
                    java.util.List usePresetRandomSolo = new java.util.ArrayList(presetRandomSolo);
                    MotionFile recap = (MotionFile) photoState.getValue();
                    MotionFile intro = (MotionFile) voicesState.getValue();
                    MotionFile outro = (MotionFile) state.A.getValue();
                    MotionRequest request = new MotionRequest(title, description, style, duration, voice, voice2, voiceProfile, ritual, resolution, aspectRatio, outroVoice, cameraMotion, moodScore, credits, musicStyle, previewRequested, audio, usePresetRandomSolo, recap, intro, outro);
                    // The request is sent in a coroutine on AppScope, so b returns before
                    // the send finishes.
                    CoroutineBuildersKt.launch(AppScope.INSTANCE, null, new MultiActionSuspendLambda(client, context, request, state, null), 3);
                }
                return Unit.INSTANCE;
            default:
                // Mode 0, and any mode not listed, passes the four fields in constructor order.
                LoginScreenKt.openTelegram((Context) this.first, (MutableState) this.second, (MutableState) this.third, (MutableState) this.fourth);
                return Unit.INSTANCE;
        }
    }
}
