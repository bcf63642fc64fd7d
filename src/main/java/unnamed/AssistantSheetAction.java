/*
 * Wraps a call to SupportChatScreens.saveAudioRecording as a zero-argument callback and holds
 * every argument that call needs as final fields.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import androidx.compose.runtime.MutableState;

public final class AssistantSheetAction extends AdaptedFunctionReference implements ActionCallback3 {
    public final VoiceRecorder recorder;
    public final Context context;
    public final CoroutineScope scope;
    public final MutableState isRecording;
    public final MutableState isBusy;
    public final ApiClient api;
    public final InputState assistantConfig;
    public final MutableState transcriptState;
    public final MutableState responseState;
    public final MutableState errorState;

    public AssistantSheetAction(VoiceRecorder recorder, Context context, CoroutineScope scope, MutableState isRecording, MutableState isBusy, ApiClient api, InputState assistantConfig, MutableState transcriptState, MutableState responseState, MutableState errorState) {
        // Passes reference metadata to the superclass: arity 0, the owner class, a name and a
        // signature string. invoke never reads the signature text.
        super(0, SupportChatScreens.class, "finishRecording",
                "AssistantSheet$finishRecording(Lir/evritix/app/ui/MicRecorder;Landroid/content/Context;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lir/evritix/app/data/Api;Lir/evritix/app/data/AssistantConfig;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V",
                0);
        this.recorder = recorder;
        this.context = context;
        this.scope = scope;
        this.isRecording = isRecording;
        this.isBusy = isBusy;
        this.api = api;
        this.assistantConfig = assistantConfig;
        this.transcriptState = transcriptState;
        this.responseState = responseState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        // Every call passes the same captured recorder, context, scope, states and config, so
        // repeated calls act on the same shared state holders. The return value is always Unit.
        SupportChatScreens.saveAudioRecording(this.recorder, this.context, this.scope, this.isRecording, this.isBusy, this.api, this.assistantConfig, this.transcriptState, this.responseState, this.errorState);
        return Unit.INSTANCE;
    }
}
