/*
 * A zero-argument callable that captures an API client, a coroutine scope, a logged-in callback,
 * ten MutableStates and a counter, and on execute forwards all of them to ListHelper.emailLogin,
 * returning Unit. As a FunctionRef it also carries a name and a signature string as reference
 * metadata. Each execute passes the same captured objects, so emailLogin reads and writes the
 * current contents of those MutableStates rather than copies taken at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class EmailLoginFunction extends FunctionRef implements ActionCallback3 {
   public final ApiClient api;
   public final CoroutineScope scope;
   public final ActionCallback3 onLoggedIn;
   public final MutableState emailInput;
   public final MutableState passwordInput;
   public final MutableState errorMessage;
   public final MutableState isLoading;
   public final MutableState isVisible;
   public final MutableState isEnabled;
   public final MutableState emailError;
   public final MutableState passwordError;
   public final MutableState showDialog;
   public final MutableState dialogMessage;
   public final Counter retryCounter;

   /**
    * The constructor's parameter order and its assignment order differ from each other, which is
    * harmless because every value goes to the field of the same name and execute reads only
    * fields.
    */
   public EmailLoginFunction(ApiClient api, CoroutineScope scope, ActionCallback3 onLoggedIn, MutableState emailInput, MutableState passwordInput, MutableState errorMessage, MutableState isLoading, MutableState isVisible, MutableState isEnabled, MutableState emailError, MutableState passwordError, MutableState showDialog, MutableState dialogMessage, Counter retryCounter) {
      // Arity 0 matches execute taking no arguments.
      super(0, RecyclerHelper.class, "emailLogin", "LoginScreen$emailLogin(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lir/evritix/app/data/Api;Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
      this.emailInput = emailInput;
      this.passwordInput = passwordInput;
      this.api = api;
      this.onLoggedIn = onLoggedIn;
      this.errorMessage = errorMessage;
      this.isLoading = isLoading;
      this.scope = scope;
      this.isVisible = isVisible;
      this.isEnabled = isEnabled;
      this.retryCounter = retryCounter;
      this.emailError = emailError;
      this.passwordError = passwordError;
      this.showDialog = showDialog;
      this.dialogMessage = dialogMessage;
   }

   /**
    * The arguments reach emailLogin in the order the fields are declared, not in the constructor's
    * order. Reordering them here would hand emailLogin the wrong states, since many of them share
    * the MutableState type and the mistake would not be caught at compile time.
    */
   @Override
   public final Object execute() {
      MutableState showDialog = this.showDialog;
      MutableState dialogMessage = this.dialogMessage;
      ListHelper.emailLogin(this.api, this.scope, this.onLoggedIn, this.emailInput, this.passwordInput, this.errorMessage, this.isLoading, this.isVisible, this.isEnabled, this.emailError, this.passwordError, showDialog, dialogMessage, this.retryCounter);
      return Unit.INSTANCE;
   }
}
