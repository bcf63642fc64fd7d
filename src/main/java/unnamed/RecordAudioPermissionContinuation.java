/*
 * Coroutine body that, when voice input is enabled and no voice state exists yet, either starts a
 * voice session or asks for the microphone permission. It runs without suspending: invoke builds a
 * fresh copy through create and runs invokeSuspend once, which returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import androidx.compose.runtime.MutableState;

public final class RecordAudioPermissionContinuation extends SuspendLambda implements SuspendFunction {
    public final ApiClient $audioSession;
    public final Context $context;
    public final Long $sessionId;
    public final String $sessionKey;
    public final boolean $enabled;
    public final MutableState $audioFlag$delegate;
    public final MutableState $voiceState$delegate;
    public final PermissionRequester permissionRequester;
    public final MutableState stateA;
    public final MutableState stateB;

    public RecordAudioPermissionContinuation(final boolean $enabled, final Context $context, final PermissionRequester permissionRequester, final MutableState $audioFlag$delegate, final MutableState $voiceState$delegate, final ApiClient $audioSession, final Long $sessionId, final String $sessionKey, final MutableState stateA, final MutableState stateB, final Continuation completion) {
        super(2, completion);
        this.$enabled = $enabled;
        this.$context = $context;
        this.permissionRequester = permissionRequester;
        this.$audioFlag$delegate = $audioFlag$delegate;
        this.$voiceState$delegate = $voiceState$delegate;
        this.$audioSession = $audioSession;
        this.$sessionId = $sessionId;
        this.$sessionKey = $sessionKey;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument is passed to create but not kept, so every run reads only the
        // captured fields.
        return ((RecordAudioPermissionContinuation) this.create((Continuation) o2, o)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Continuation completion, final Object o) {
        // Copies every captured field, so each run gets its own instance bound to the given
        // completion.
        return new RecordAudioPermissionContinuation(this.$enabled, this.$context, this.permissionRequester, this.$audioFlag$delegate, this.$voiceState$delegate, this.$audioSession, this.$sessionId, this.$sessionKey, this.stateA, this.stateB, completion);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // Rethrows the failure if the resumed result carries one, before any state is read.
        ResultUtils.throwOnFailure(o);
        final AudioInfo audioInfo = (AudioInfo) this.$audioFlag$delegate.getValue();
        // All of these must hold: enabled is set, the voice state is still null, audio info is
        // present and enabled, and its count is above zero; otherwise nothing happens.
        if (this.$enabled && this.$voiceState$delegate.getValue() == null && audioInfo != null && audioInfo.enabled && audioInfo.count > 0) {
            // 0 is PackageManager.PERMISSION_GRANTED, so the session starts directly only when the
            // permission is already held; otherwise the requester is launched and this body does
            // not wait for the result.
            if (PermissionHelper.checkSelfPermission(this.$context, "android.permission.RECORD_AUDIO") == 0) {
                // Permission already granted: start the voice session.
                CollectionUtils2.startVoiceSession(
                        this.$context, this.$audioSession, this.$sessionId, this.$sessionKey,
                        this.$voiceState$delegate, this.stateA, this.stateB);
            } else {
                this.permissionRequester.launch("android.permission.RECORD_AUDIO");
            }
        }
        return Unit.INSTANCE;
    }
}
