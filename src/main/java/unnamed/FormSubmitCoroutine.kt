/*
 * Suspend handlers for a two-step email change and a profile save. Each sends the form input
 * through ApiClient, hands the result to applyResult, then updates the shared state fields.
 */
package unnamed

import androidx.compose.runtime.MutableState

internal suspend fun submitEmailChange(
    api: ApiClient,
    emailInput: MutableState<String>,
    codeInput: MutableState<String>,
    onResult: Callback,
    submitting: MutableState<String?>,
    info: MutableState<String>
) {
    // Sends the normalized input; the verify step normalizes before sending, so both calls see
    // the same text.
    val result = api.updateEmail(normalizeEmail(emailInput.value))
    applyResult(onResult, codeInput, result)
    // Sets the stage to "code". submitEmailVerify later sets it back to "idle".
    submitting.value = "code"
    info.value = ""
}


internal suspend fun submitEmailVerify(
    api: ApiClient,
    emailInput: MutableState<String>,
    codeInput: MutableState<String>,
    onResult: Callback,
    submitting: MutableState<String?>,
    info: MutableState<String>
) {
    val result = api.verifyEmail(normalizeEmail(emailInput.value))
    applyResult(onResult, codeInput, result)
    submitting.value = "idle"
    // Verification empties the email field and sets a confirmation message in info.
    emailInput.value = ""
    info.value = "ایمیل تأیید و ثبت شد"
}


internal suspend fun submitProfile(
    api: ApiClient,
    nameInput: MutableState<String>,
    usernameInput: MutableState<String>,
    onResult: Callback,
    submitting: MutableState<String?>,
    info: MutableState<String>
) {
    val result = api.updateProfile(nameInput.value.trim(), usernameInput.value.trim())
    // Unlike the email handlers, the result is applied against submitting, not codeInput.
    applyResult(onResult, submitting, result)
    info.value = "نام ذخیره شد"
}
