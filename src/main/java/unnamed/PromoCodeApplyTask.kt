/*
 * Two suspend loaders drive screen state held in MutableState and Counter values. loadPromoState
 * waits out typing and loads the list for the current code into messages. On an ApiException with
 * code 0 and a blank code, it restores the stored list instead of showing the error.
 * applyPromoCode turns group selections or text into inputs and submits them with generateTrend,
 * stopping with a message when a price change comes back.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import unnamed.ChatListCache.read as loadStudentProfile
import unnamed.ChatListPage as ResponseHolder
import unnamed.FetchResult as PriceChange
import unnamed.PhotoSlot as GroupSelection
import unnamed.PriceOption as CheckoutOptions
import unnamed.TrendDetail as FetchResult
import unnamed.TrendPhoto as CartGroupInput

internal suspend fun loadPromoState(
    api: ApiClient,
    messages: MessageList<ChatSummary>,
    context: Context,
    codeState: MutableState<String>,
    errorState: MutableState<String?>,
    loadingState: MutableState<Boolean>,
    validState: MutableState<Boolean>,
    listener: Counter,
    cartState: MutableState<Boolean>,
    messageState: MutableState<Long?>,
    countState: Counter,
    onChange: Function2<*, *, *>,
) {
    // Wait briefly before querying while a code is entered.
    if (!codeState.value.isBlank()) {
        // Only a non-blank code is delayed; a blank code queries at once.
        delay(350L)
    }
    // Both are cleared before the call so an old error or stored value is not left beside fresh
    // results.
    errorState.value = null
    messageState.value = null
    try {
        // The ChatCache lambda passes the result to ChatListCache.keep together with context.
        val result = api.listChats(codeState.value, 1, ChatCache { ChatListCache.keep(context, it) })
        messages.clear()
        messages.addAll(result.items)
        validState.value = result.hasMore
        listener.set(1)
        loadingState.value = false
        cartState.value = true
    } catch (ex: ApiException) {
        // With error code 0 and no code entered, fall back to the stored result.
        val cached = if (ex.code == 0 && codeState.value.isBlank()) {
            loadStudentProfile(context)
        } else null
        if (cached != null) {
            messages.clear()
            messages.addAll((cached.first as ResponseHolder).items)
            validState.value = false
            listener.set(1)
            loadingState.value = false
            // Only this stored-result path sets messageState, using the pair's second value.
            messageState.value = cached.second as Long?
            cartState.value = true
        } else {
            errorState.value = ex.message
        }
    }
}

internal suspend fun applyPromoCode(
    fetch: FetchResult,
    api: ApiClient,
    code: String,
    options: CheckoutOptions,
    callback: ActionCallback3,
    selections: Map<String, GroupSelection>,
    textInputs: Map<String, String>,
    cartFlag: MutableState<Boolean>,
    errorState: MutableState<PriceChange?>,
    messageState: MutableState<String?>,
    doneState: MutableState<Boolean>,
    loadingState: MutableState<Boolean>,
) {
    try {
        // A selected option takes precedence over typed text.
        val groups = fetch.groups.mapNotNull { group ->
            val id = group.id
            // For example, a group with a selected id X yields input 4 with X, and one with only
            // the text "hi" yields input 2 with "hi"; a group with neither, or with blank text, is
            // dropped.
            selections[id]?.selectedId?.let { CartGroupInput(4, id, it, null) }
                ?: textInputs[id]?.takeUnless { it.isBlank() }?.let { CartGroupInput(2, id, null, it) }
        }
        val response = api.generateTrend(
            code,
            groups,
            fetch.aspect,
            options,
            cartFlag.value,
        )
        val priceChange = response.priceChange
        if (priceChange != null) {
            errorState.value = priceChange
            // The request is not completed here: doneState stays false and callback is not called.
            messageState.value = "\u0642\u06cc\u0645\u062a \u0639\u0648\u0636 \u0634\u062f\u061b \u0642\u06cc\u0645\u062a\u0650 \u062a\u0627\u0632\u0647 \u0631\u0627 \u0628\u0628\u06cc\u0646 \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0632\u0646"
            return
        }
        doneState.value = true
        callback.invoke()
    } catch (ex: ApiException) {
        messageState.value = ex.message
    } finally {
        // This runs after success, after a price change and after an ApiException, so loading
        // always ends.
        loadingState.value = false
    }
}
