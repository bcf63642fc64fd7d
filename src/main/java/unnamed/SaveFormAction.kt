/*
 * Saves the edited record: trims title, code and URL but not the description, sends them with the
 * current record to api.saveRecord, then hands the result to assign with callback and recordState.
 */
package unnamed

class SaveFormAction(
    private val api: ApiClient,
    private val recordState: MutableState<Any?>,
    private val titleInput: MutableState<String>,
    private val descriptionInput: MutableState<String>,
    private val codeInput: MutableState<String>,
    private val urlInput: MutableState<String>,
    private val callback: Callback,
    private val statusMessage: MutableState<Any?>,
) {
    suspend fun save() {
        val record = recordState.value
        val title = titleInput.value.trim().toString()
        val description = descriptionInput.value
        val code = codeInput.value.trim().toString()
        val url = urlInput.value.trim().toString()
        val result = api.saveRecord(record, title, description, code, url)
        assign(callback, recordState, result)
        // This is set only after saveRecord returns, so a throw skips it.
        statusMessage.value = "نشانی ذخیره شد"
    }
}
