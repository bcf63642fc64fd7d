/*
 * Suspend helpers that each call one ApiClient method and write its results, or its ApiException
 * message, into MutableState holders passed in by the caller. Three of them first clear an error
 * holder to null, so an old message is gone while the call runs. Only ApiException is caught; any
 * other failure reaches the caller. fetchFlagState uses a Boolean holder so that only its first
 * successful call picks a pending task.
 */
package unnamed

suspend fun logoutOtherSessions(
    repository: ApiClient,
    itemsState: MutableState<Any?>,
    isLoadingState: MutableState<Any?>,
    errorState: MutableState<Any?>
) {
    try {
        val revokedCount = repository.logoutOtherSessions()
        // The count's digits are localized before going into the confirmation text, then the
        // device list is fetched again into isLoadingState.
        val formatted = NumberFormatter.localizeDigits(revokedCount.toString())
        itemsState.value = "از $formatted دستگاهِ دیگر خارج شدی"
        isLoadingState.value = repository.getDevices()
    } catch (exception: ApiException) {
        errorState.value = exception.message
    }
}

suspend fun fetchFlagState(
    repository: ApiClient,
    flagState1: MutableState<Any?>,
    flagState2: MutableState<Any?>,
    flagState3: MutableState<Any?>,
    flagState4: MutableState<Any?>
) {
    flagState1.value = null
    try {
        val taskList = repository.listDesktopTasks()
        flagState2.value = taskList
        // flagState3 must already hold a Boolean or this cast throws; once it is true, later calls
        // only refresh the list.
        if (flagState3.value as Boolean) return

        flagState3.value = true

        val activeTask = taskList.firstOrNull { item -> item.isPending() }
        if (activeTask != null) flagState4.value = activeTask.id
    } catch (exception: ApiException) {
        // A message is set only if no list was ever loaded, so a failed refresh keeps the earlier
        // list on show.
        if (flagState2.value == null) flagState1.value = exception.message
    }
}

suspend fun fetchSupportTickets(
    repository: ApiClient,
    itemsState: MutableState<Any?>,
    isLoadingState: MutableState<Any?>,
    flagState: MutableState<Any?>,
    errorState: MutableState<Any?>
) {
    itemsState.value = null
    try {
        val (items, nextOffset) = repository.getSupportTickets()
        isLoadingState.value = items
        flagState.value = nextOffset
        // An empty result still stores the list and offset, and also sets errorState to true.
        if (items.isEmpty()) errorState.value = true
    } catch (exception: ApiException) {
        itemsState.value = exception.message
    }
}

suspend fun fetchAudioInfo(
    repository: ApiClient,
    errorState1: MutableState<Any?>,
    flagState1: MutableState<Any?>,
    errorState2: MutableState<Any?>,
    flagState2: MutableState<Any?>
) {
    errorState1.value = null
    try {
        val value = repository.getVoiceOptions()
        flagState1.value = value
        // A value already chosen is kept; otherwise the server default, then the first entry, is
        // used, so null and null give the first voice's value.
        errorState2.value = errorState2.value as String? ?: value.defaultVoice ?: value.voices.firstOrNull()?.value
        flagState2.value = flagState2.value as String? ?: value.defaultModel ?: value.options.firstOrNull()?.key
    } catch (exception: ApiException) {
        errorState1.value = exception.message
    }
}

suspend fun fetchMusicTracks(
    repository: ApiClient,
    flagState1: MutableState<Any?>,
    errorState1: MutableState<Any?>,
    errorState2: MutableState<Any?>
) {
    try {
        val items = repository.getMusicTracks(null)
        flagState1.value = items.firstOrNull()?.let { it.id.toString() }
        errorState1.value = items
    } catch (exception: ApiException) {
        val message = exception.message
        errorState2.value = message
        // On failure the list becomes empty rather than null, and flagState1 keeps its previous
        // value.
        errorState1.value = emptyList<PageItem>()
    }
}
