/*
 * Runs account actions through the repository and writes their results into the caller's Compose
 * states. Each method waits for its repository call before writing any state, so a call that
 * throws leaves every state as it was.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

internal class VerificationFlow(
    private val repository: ApiClient
) {
    suspend fun requestCode(
        phoneValue: MutableState<String>,
        codeValue: MutableState<String>,
        isLoading: MutableState<String>,
        error: MutableState<String?>,
        context: Context
    ) {
        val result = repository.requestPhoneCode(phoneValue.value.normalizePhoneNumber(), context.deviceIdentifier())

        // The first value of the returned pair goes to codeValue and the second to isLoading, and
        // the error is cleared to an empty string rather than null.
        codeValue.value = result.first
        isLoading.value = result.second
        error.value = ""
    }

    suspend fun verifyPhone(
        challenge: MutableState<SignInResult>,
        signInResult: MutableState<String>,
        shouldRequestPhone: MutableState<Boolean?>,
        error: MutableState<String?>,
        message: MutableState<String?>
    ) {


        // A missing previous number shows as a dash in the ticket text.
        val previousNumber = challenge.value.phoneNumber ?: "-"


        val body = "به شماره‌ی قبلیِ حسابم ($previousNumber) دسترسی ندارم. لطفاً شماره‌ی حسابم را به ${signInResult.value.normalizePhoneNumber()} تغییر " +
                "دهید. این درخواست از داخلِ اپ فرستاده شد."

        repository.createSupportTicket(
            subject = "تغییرِ شماره بدونِ دسترسی به شماره‌ی قبلی",
            message = body,
            category = null
        )

        // These are set only after the ticket call returns, which also closes the phone prompt.
        shouldRequestPhone.value = false
        error.value = null
        message.value = "درخواست ثبت شد؛ جوابش در «پشتیبانی و تیکت‌ها» می‌آید"
    }

    suspend fun setAvatarFromText(
        profile: Callback,
        message: MutableState<String?>,
        id: String
    ) {
        // A non-numeric id makes toInt throw NumberFormatException before any request is sent.
        val result = repository.setAvatar(id.toInt())

        profile.handleProfileUpdate(message, result)
    }

    suspend fun removeMember(
        members: MutableState<AuthUser?>,
        inviteUrl: MutableState<String?>,
        teamMessage: MutableState<String?>,
        member: TeamMember
    ) {

        val result = repository.removeTeamMember(member.id)
        // The value the repository returns replaces members, and the invite URL is cleared.
        members.value = result
        inviteUrl.value = null
        teamMessage.value = "از تیم برداشته شد"


    }
}
