/*
 * A Function0 that starts a Google sign-in only when the SignInConfig carries a googleClientId. It
 * wraps the context, client id, api, onSuccess and error state in a GoogleSignInCoroutine. It then
 * gives that coroutine, with the scope and all remaining states, to ListHelper.runLogin.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableIntState;

import android.content.Context;
import androidx.compose.runtime.MutableState;

public final class GoogleLoginAction extends vg1 implements Function0 {
    public final SignInConfig signInWay;
    public final Context context;
    public final ApiClient api;
    public final Function0 onSuccess;
    public final MutableState errorState;
    public final CoroutineScope scope;
    public final MutableState loadingState;
    public final MutableState userState;
    public final MutableIntState progressCounter;
    public final MutableState emailState;
    public final MutableState passwordState;
    public final MutableState tokenState;
    public final MutableState messageState;

    public GoogleLoginAction(
            SignInConfig signInWay,
            Context context,
            ApiClient api,
            Function0 onSuccess,
            MutableState errorState,
            CoroutineScope scope,
            MutableState loadingState,
            MutableState userState,
            MutableIntState progressCounter,
            MutableState emailState,
            MutableState passwordState,
            MutableState tokenState,
            MutableState messageState) {
        // Passes vg1 arity 0, RecyclerHelper.class, the name googleLogin, a method signature
        // string and 0.
        super(0, RecyclerHelper.class,
                "googleLogin",
                "LoginScreen$googleLogin(Lir/evritix/app/data/SignInWays;Landroid/content/Context;Lir/evritix/app/data/Api;Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V",
                0
        );
        this.signInWay = signInWay;
        this.context = context;
        this.api = api;
        this.onSuccess = onSuccess;
        this.errorState = errorState;
        this.scope = scope;
        this.loadingState = loadingState;
        this.userState = userState;
        this.progressCounter = progressCounter;
        this.emailState = emailState;
        this.passwordState = passwordState;
        this.tokenState = tokenState;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke() {
        // The googleClientId is the token passed to GoogleSignInCoroutine. If it is null, nothing
        // runs and Unit is returned.
        String token = this.signInWay.googleClientId;
        if (token != null) {
            MutableState errorMutableState = this.errorState;
            GoogleSignInCoroutine googleSignInCoroutine = new GoogleSignInCoroutine(context, token, api, onSuccess, errorMutableState, null);
            // errorMutableState goes both into the coroutine and to runLogin, so both receive the
            // same state object.
            ListHelper.runLogin(this.scope, loadingState, errorMutableState, userState, progressCounter, emailState, passwordState, tokenState, messageState, googleSignInCoroutine);
        }
        return kotlin.Unit.INSTANCE;
    }
}
