package unnamed

import android.content.Context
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

/** The step a phone-change call moved to ("old", "new", "confirm"), as the forms read it. */
internal val Step.first: String get() = step

/** Where the step's code went (the masked number), empty when no code was sent. */
internal val Step.second: String get() = sentTo.orEmpty()

/** A typed phone number as it is sent (the sign-in screen's [normalize]). */
internal fun String.normalizePhoneNumber(): String = normalize()

/** The app's SMS-retriever hash ([getDeviceId]), sent with a code request. */
internal fun Context.deviceIdentifier(): String? = getDeviceId(this)

/** Hands [value] to this callback. */
internal fun Callback.onResult(value: Any?) {
    invoke(value)
}

/** Hands the user the server returned to this callback and says the photo changed in [message]. */
internal fun Callback.handleProfileUpdate(message: MutableState<String?>, result: SignInResult) {
    invoke(result)
    message.value = "عکس عوض شد"
}
