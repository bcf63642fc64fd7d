package unnamed

import androidx.compose.runtime.MutableState
import java.util.Locale

/**
 * Steps shared by the account forms (email change, email verification, profile name): how an
 * entered address is cleaned before sending, and how a user the server returned is handed on.
 */

/** An entered email address as it is sent: surrounding spaces dropped and lower-cased. */
internal fun normalizeEmail(input: String): String = input.trim().lowercase(Locale.ROOT)

/**
 * Hands the user the server returned to [onResult] and then empties [field], the form input
 * that the finished step used.
 */
internal fun applyResult(onResult: Callback, field: MutableState<in String>, result: SignInResult) =
    ActionCallback3.apply(onResult, field, result)
