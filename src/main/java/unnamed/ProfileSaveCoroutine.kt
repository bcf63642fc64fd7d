/*
 * Requests an auth code for the normalized user name, then resets the waiting state, sets the
 * timer to 60 and moves the screen to code entry.
 */
package unnamed

import android.content.Context

suspend fun saveProfile(
    api: ApiClient,
    context: Context,
    resend: Boolean,
    ueserName: MutableState<String>,
    useTextName: MutableState<String>,
    msg: MutableState<String>,
    shouldWaitingViaTimer: MutableState<Boolean>,
    mMessage: MutableState<String>,
    timer: Counter,
    userName: MutableState<String>,
    screenStatus: MutableState<Status2>
) {
    val username = ueserName.value.normalize()
    val deviceId = getDeviceId(context)
    // A blank text name is sent as null.
    val textName = useTextName.value.takeIf { it.isNotBlank() }
    // If this call throws, none of the state below changes.
    val resp = api.sendAuthCode(username, deviceId, textName, resend)
    msg.value = ErrorMapper.mapResponse(resp, "bale")
    shouldWaitingViaTimer.value = false
    mMessage.value = ""
    timer.intValue = 60
    userName.value = ueserName.value.normalize()
    screenStatus.value = Status2.Code
}
