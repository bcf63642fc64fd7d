/*
 * Emits up to three sb.b calls, each given a content and a Function0 handler. The first is skipped
 * while isSubmitting is true. The second runs only when isVoiceCall is true, isSubmitting is false
 * and FeatureLookup.get("voice_call") returns null. The third always runs. Each handler is read
 * back from the composer through P, and is rebuilt and stored through k0 only when the preceding
 * checks or EmptyMarker.INSTANCE call for it.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class CallScreenContent implements lg1 {
    public final CoroutineScope scope;
    public final ApiClient api;
    public final long userId;
    public final Context context;
    public final cv3 navigator;
    public final MutableState isSubmitting;
    public final MutableState ipAddressState;
    public final MutableState errorMessageState;
    public final MutableState isVoiceCall;
    public final MutableState resultState;
    public final MutableState pendingState;

    public CallScreenContent(CoroutineScope scope, ApiClient api, long userId, Context context, cv3 navigator, MutableState isSubmitting, MutableState ipAddressState, MutableState errorMessageState, MutableState isVoiceCall, MutableState resultState, MutableState pendingState) {
        this.scope = scope;
        this.api = api;
        this.userId = userId;
        this.context = context;
        this.navigator = navigator;
        this.isSubmitting = isSubmitting;
        this.ipAddressState = ipAddressState;
        this.errorMessageState = errorMessageState;
        this.isVoiceCall = isVoiceCall;
        this.resultState = resultState;
        this.pendingState = pendingState;
    }

    @Override
    public final Object g(Object content, Object composer, Object changed) {
        pe0 contentScope = (pe0) content;
        vh1 composerInstance = (vh1) composer;
        int intChanged = (Integer) changed;
        contentScope.getClass();
        // S receives the low bit of changed and whether changed & 0x11 differs from 16. A false
        // result skips all content and calls V instead.
        if (composerInstance.S(intChanged & 1, (intChanged & 0x11) != 16)) {
            boolean isSubmittingValue = (Boolean) this.isSubmitting.getValue();
            MutableState errorMutableState = this.errorMessageState;
            EmptyMarker empty = EmptyMarker.INSTANCE;

            if (!isSubmittingValue) {
                // Each branch, including the empty ones, is enclosed in a b0 call with its own
                // constant and a closing q(false), so both paths emit a matching pair.
                composerInstance.b0(-338325817);
                MutableState ipMutableState = this.ipAddressState;
                ch0 sectionContent = yw1.R(1267664046, new ComposeContentLambda2(5, ipMutableState), composerInstance);

                CoroutineScope coroutinesScope = this.scope;
                // The i and f results for scope, api, userId and context are OR-ed together. Any
                // true result, or P returning EmptyMarker.INSTANCE, builds a new SubmitAction;
                // otherwise the stored handler is reused.
                boolean hasAnyChanges = composerInstance.i(coroutinesScope);
                ApiClient apiInstance = this.api;
                boolean prevModified = hasAnyChanges | composerInstance.i(apiInstance);
                long localUserId = this.userId;
                boolean hasAnyIntChanges = prevModified | composerInstance.f(localUserId);
                Context localContext = this.context;
                boolean hasAnyContextChanges = hasAnyIntChanges | composerInstance.i(localContext);

                Object tempChanged = composerInstance.P();
                if (hasAnyContextChanges || tempChanged == empty) {
                    SubmitAction actionLambda = new SubmitAction(coroutinesScope, errorMutableState, ipMutableState, apiInstance, localUserId, localContext, 0);
                    composerInstance.k0(actionLambda);
                    tempChanged = actionLambda;
                }

                sb.b(sectionContent, (Function0) tempChanged, null, yw1.R(-166225551, new ComposeContentLambda2(10, ipMutableState), composerInstance), null, false, null, null, composerInstance, 3078, 500);
                composerInstance.q(false);
            } else {
                composerInstance.b0(-336918913);
                composerInstance.q(false);
            }

            // Both states are read fresh here rather than reusing isSubmittingValue.
            if ((Boolean) this.isVoiceCall.getValue() && !(Boolean) this.isSubmitting.getValue() && FeatureLookup.get("voice_call") == null) {
                composerInstance.b0(-336793456);
                ch0 voiceContent = TextStyles.voiceCallLabel;
                cv3 localNavigator = this.navigator;
                // Only the navigator is checked. errorMessageState and resultState are captured
                // when NavigateAction is first built, or rebuilt after that check returns true.
                boolean sameNavigator = composerInstance.i(localNavigator);
                Object previousNavigator = composerInstance.P();
                if (sameNavigator || previousNavigator == empty) {
                    previousNavigator = new NavigateAction((Object) localNavigator, (Object) errorMutableState, (Object) this.resultState, 7);
                    composerInstance.k0(previousNavigator);
                }
                sb.b(voiceContent, (Function0) previousNavigator, null, TextStyles.voiceCallIcon, null, false, null, null, composerInstance, 3078, 500);
                composerInstance.q(false);
            } else {
                composerInstance.b0(-336440769);
                composerInstance.q(false);
            }

            ch0 retryContent = TextStyles.retryLabel;
            Object retryAction = composerInstance.P();
            // The retry handler is built once, when P returns EmptyMarker.INSTANCE, and has no
            // dependency check, so the same BackAction is kept across recompositions.
            if (retryAction == empty) {
                retryAction = new BackAction(errorMutableState, this.pendingState, 9);
                composerInstance.k0(retryAction);
            }
            sb.b(retryContent, (Function0) retryAction, null, null, null, false, null, null, composerInstance, 54, 508);
        } else {
            composerInstance.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
