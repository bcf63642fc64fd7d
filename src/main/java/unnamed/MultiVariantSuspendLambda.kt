/*
 * Runs one of seven background tasks through a single suspend function of a CoroutineScope:
 * submitting a report, loading the next catalog page, placing an order, starting a payment,
 * submitting a form, generating text, or creating a voice. Each constructor sets a variant number
 * and puts its arguments into shared untyped slots. invoke switches on that number, casts the
 * slots back, and calls the matching ApiClient method. Each task reports its outcome through a
 * Callback or Compose state objects. On ApiException it writes the message to an error state, and
 * it clears a loading flag in finally. A slot means something different in each variant, so the
 * casts in invoke and its helpers must match each constructor's assignments exactly.
 */
package unnamed

import android.content.Context
import android.os.Build
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.billing.PaymentResult
import unnamed.media.VoiceInput

/**
 * Needed because the slots are read back through casts to generic MutableState and List types,
 * which the runtime cannot check.
 */
@Suppress("UNCHECKED_CAST")
class MultiVariantSuspendLambda : suspend (CoroutineScope) -> Unit {

    /**
     * Picks the branch in invoke. Constructors set 0 to 6, and any value outside 0 to 5 falls
     * through to the voice branch.
     */
    private val variant: Int
    private val api: ApiClient
    /**
     * The first three slots are mutable with a null default because some constructors skip them:
     * the voice, report and form constructors never set firstArg, the order constructor never sets
     * secondArg, and the payment constructor never sets thirdArg.
     */
    private var firstArg: Any? = null
    private var secondArg: Any? = null
    private var thirdArg: Any? = null
    /**
     * Every constructor assigns fourthArg, fifthArg and sixthArg, so these can be read-only
     * without a default.
     */
    private val fourthArg: Any?
    private val fifthArg: Any?
    private val sixthArg: Any?
    private val firstState: MutableState<*>
    private val secondState: MutableState<*>
    private val thirdState: MutableState<*>

    constructor(
        api: ApiClient,
        product: ProductItem,
        callback: Callback,
        quantity: MutableIntState,
        requestKey: MutableState<String>,
        dialogVisible: MutableState<Boolean>,
        errorMessage: MutableState<String?>,
        statusCode: MutableIntState,
        loading: MutableState<Boolean>,
    ) {
        // Order variant: quantity, statusCode and loading go into the untyped slots, while
        // requestKey, dialogVisible and errorMessage fill the state slots.
        variant = 2
        this.api = api
        thirdArg = product
        firstArg = callback
        fourthArg = quantity
        firstState = requestKey
        secondState = dialogVisible
        thirdState = errorMessage
        fifthArg = statusCode
        sixthArg = loading
    }

    constructor(
        api: ApiClient,
        extraText: String,
        targetId: String,
        callback: Callback,
        prompt: MutableState<String>,
        option: MutableState<String>,
        format: MutableState<String>,
        preview: MutableState<String?>,
        errorMessage: MutableState<String?>,
        loading: MutableState<Boolean>,
    ) {
        // Text generation variant: targetId lands in fourthArg, and runSecondary uses it only to
        // choose whether the text goes to the callback or to the preview state.
        variant = 5
        this.api = api
        thirdArg = extraText
        fourthArg = targetId
        firstArg = callback
        firstState = prompt
        secondState = option
        thirdState = format
        secondArg = preview
        fifthArg = errorMessage
        sixthArg = loading
    }

    constructor(
        callback: Callback,
        api: ApiClient,
        input: VoiceInput,
        text: MutableState<String>,
        statusMessage: MutableState<String?>,
        errorMessage: MutableState<String?>,
        recorderVisible: MutableState<Boolean>,
        failureMessage: MutableState<String?>,
        loading: MutableState<Boolean>,
    ) {
        // Voice variant: stored under 6, but invoke reaches it through the else branch.
        variant = 6
        secondArg = callback
        this.api = api
        thirdArg = input
        firstState = text
        secondState = statusMessage
        thirdState = errorMessage
        fourthArg = recorderVisible
        fifthArg = failureMessage
        sixthArg = loading
    }

    constructor(
        callback: Callback,
        api: ApiClient,
        subject: String,
        message: String,
        contact: String,
        screenshot: ByteArray,
        attachScreenshot: MutableState<Boolean>,
        errorMessage: MutableState<String?>,
        loading: MutableState<Boolean>,
    ) {
        // Report variant: the screenshot bytes are always stored, and whether they are sent is
        // decided at run time by attachScreenshot.
        variant = 0
        secondArg = callback
        this.api = api
        thirdArg = subject
        fourthArg = message
        fifthArg = contact
        sixthArg = screenshot
        firstState = attachScreenshot
        secondState = errorMessage
        thirdState = loading
    }

    constructor(
        callback: Callback,
        api: ApiClient,
        keys: List<String>,
        title: MutableState<String>,
        config: FieldConfig,
        selections: ArrayList<*>,
        note: MutableState<String>,
        errorMessage: MutableState<String?>,
        loading: MutableState<Boolean>,
    ) {
        // Form variant: keys, config and selections feed buildAnswer in runPrimary.
        variant = 4
        secondArg = callback
        this.api = api
        thirdArg = keys
        firstState = title
        fourthArg = config
        fifthArg = selections
        secondState = note
        thirdState = errorMessage
        sixthArg = loading
    }

    constructor(
        context: Context,
        api: ApiClient,
        productId: String,
        gateway: PaymentGateway,
        scope: CoroutineScope,
        loading: MutableState<Boolean>,
        message: MutableState<String?>,
        errorMessage: MutableState<String?>,
        extraState: MutableState<*>,
    ) {
        // Payment variant: the extra scope kept in fifthArg is the one that later runs the payment
        // report, not the scope passed to invoke.
        variant = 3
        firstArg = context
        this.api = api
        fourthArg = productId
        secondArg = gateway
        fifthArg = scope
        firstState = loading
        secondState = message
        thirdState = errorMessage
        sixthArg = extraState
    }

    constructor(
        api: ApiClient,
        enabled: State<Boolean>,
        loading: MutableState<Boolean>,
        loadFailed: MutableState<Boolean>,
        currentPage: MutableIntState,
        totalPages: MutableIntState,
        items: MutableState<List<CatalogEntry>?>,
        query: MutableState<String>,
        flag: MutableState<Boolean>,
        sort: MutableState<String>,
    ) {
        // Catalog paging variant: currentPage and totalPages sit in the untyped slots, and the
        // filter inputs fill fourthArg through sixthArg.
        variant = 1
        this.api = api
        firstArg = enabled
        firstState = loading
        secondState = loadFailed
        secondArg = currentPage
        thirdArg = totalPages
        thirdState = items
        fourthArg = query
        fifthArg = flag
        sixthArg = sort
    }

    /**
     * Only the paging and payment branches set loading to true themselves; the other branches only
     * reset it in finally. Exceptions other than ApiException propagate out of every branch except
     * paging.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                val onResult = secondArg as Callback
                val attachScreenshot = firstState as MutableState<Boolean>
                val errorMessage = secondState as MutableState<String?>
                val loading = thirdState as MutableState<Boolean>
                try {
                    // Builds a label from manufacturer, model and OS release, shaped like "Maker
                    // Model · Android X".
                    val deviceName = Build.MANUFACTURER + " " + Build.MODEL + " \u00b7 Android " +
                        Build.VERSION.RELEASE
                    // When the toggle is off, null is passed and the stored bytes are ignored.
                    val screenshot = if (attachScreenshot.value) sixthArg as ByteArray else null
                    val response = api.submitReport(
                        thirdArg as String,
                        deviceName,
                        fourthArg as String,
                        fifthArg as String,
                        screenshot,
                    )
                    onResult.invoke(response)
                } catch (e: ApiException) {
                    errorMessage.value = e.message
                } finally {
                    loading.value = false
                }
            }
            1 -> {
                val enabled = firstArg as State<Boolean>
                val currentPage = secondArg as MutableIntState
                val totalPages = thirdArg as MutableIntState
                val loading = firstState as MutableState<Boolean>
                val loadFailed = secondState as MutableState<Boolean>
                val items = thirdState as MutableState<List<CatalogEntry>?>
                // Any one of these stops the load: disabled, already loading, a previous failure,
                // no pages left, or no initial list. For example, with currentPage 3 and
                // totalPages 3 nothing is fetched.
                if (!enabled.value || loading.value || loadFailed.value ||
                    currentPage.intValue >= totalPages.intValue || items.value == null
                ) {
                    return
                }
                // Set before the request so a second call made while this one runs hits the
                // loading check and returns.
                loading.value = true
                try {
                    val query = (fourthArg as MutableState<String>).value
                    // A blank query is sent as null. The requested page is one past the current
                    // one, for example page 3 when currentPage is 2.
                    val page = api.fetchPage(
                        if (query.isBlank()) null else query,
                        currentPage.intValue + 1,
                        (fifthArg as MutableState<Boolean>).value,
                        (sixthArg as MutableState<String>).value,
                    )
                    // Appends the next page, keeping the first entry for each id
                    items.value = ((items.value ?: emptyList()) + page.items).distinctBy { it.id }
                    // Page numbers come from the server response rather than being incremented
                    // locally, so the stored counters follow what the server reports.
                    currentPage.intValue = page.page
                    totalPages.intValue = page.pageCount
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Once set, loadFailed blocks all later calls in this branch until something
                    // else clears it.
                    loadFailed.value = true
                } finally {
                    loading.value = false
                }
            }
            2 -> {
                val onResult = firstArg as Callback
                val product = thirdArg as ProductItem
                val quantity = fourthArg as MutableIntState
                val statusCode = fifthArg as MutableIntState
                val loading = sixthArg as MutableState<Boolean>
                val requestKey = firstState as MutableState<String>
                val dialogVisible = secondState as MutableState<Boolean>
                val errorMessage = thirdState as MutableState<String?>
                try {
                    // The current requestKey travels with the order. It is replaced only after
                    // success or a 4xx error, so after a 5xx error a retry sends the same key.
                    val order = api.submitOrder(product.id, quantity.intValue, requestKey.value)
                    // A fresh key after success means the next order is sent as a new request.
                    requestKey.value = UUID.randomUUID().toString()
                    dialogVisible.value = false
                    onResult.invoke(order)
                    // Failures of the account refresh are swallowed, so they cannot turn a
                    // completed order into an error.
                    runCatching { AccountSync.refresh(api) }
                } catch (e: ApiException) {
                    errorMessage.value = e.message
                    // The numeric code is kept so other code can read it from statusCode, for
                    // example 409 here also triggers the key reset below.
                    statusCode.intValue = e.code
                    // Client errors get a new request key so the next attempt is not treated as a repeat
                    if (e.code in 400 until 500) {
                        requestKey.value = UUID.randomUUID().toString()
                    }
                } finally {
                    loading.value = false
                }
            }
            3 -> {
                val productId = fourthArg as String
                val paymentScope = fifthArg as CoroutineScope
                val loading = firstState as MutableState<Boolean>
                val message = secondState as MutableState<String?>
                val errorMessage = thirdState as MutableState<String?>
                // Both messages are cleared first so text from an earlier attempt does not stay
                // visible during this one.
                loading.value = true
                message.value = null
                errorMessage.value = null
                try {
                    val paymentToken = api.createPayment(productId)
                    // The payment step always ends as unavailable in this code path
                    val result: PaymentResult = PaymentUnavailable()
                    // Launched in the stored scope without waiting, so loading may already be
                    // false before the report finishes.
                    paymentScope.launch { api.reportPayment(paymentToken, result) }
                    when (result) {
                        // A completed payment leaves both messages null.
                        PaymentCompleted -> Unit
                        is PaymentUnavailable -> {
                            errorMessage.value = "\u0627\u06cc\u0646 \u0646\u0633\u062e\u0647 \u0627\u0632 \u0631\u0627\u0647\u0650 \u0633\u0627\u06cc\u062a \u0634\u0627\u0631\u0698 \u0645\u06cc\u200c\u0634\u0648\u062f."
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                } catch (e: ApiException) {
                    errorMessage.value = e.message
                } finally {
                    loading.value = false
                }
            }
            4 -> runPrimary()
            5 -> runSecondary()
            else -> {
                val onResult = secondArg as Callback
                val input = thirdArg as VoiceInput
                val text = firstState as MutableState<String>
                val statusMessage = secondState as MutableState<String?>
                val errorMessage = thirdState as MutableState<String?>
                val recorderVisible = fourthArg as MutableState<Boolean>
                val failureMessage = fifthArg as MutableState<String?>
                val loading = sixthArg as MutableState<Boolean>
                try {
                    // The text is trimmed before sending, and the audio comes from the VoiceInput.
                    val voice = api.createVoice(text.value.trim(), input.audio)
                    onResult.invoke(voice)
                    statusMessage.value = "\u0635\u062f\u0627\u06cc\u062a \u062f\u0631 \u062d\u0627\u0644\u0650 \u0633\u0627\u062e\u062a \u0627\u0633\u062a\u061b \u062d\u062f\u0648\u062f\u0650 \u06cc\u06a9 \u062f\u0642\u06cc\u0642\u0647 \u0637\u0648\u0644 \u0645\u06cc\u200c\u06a9\u0634\u062f."
                    // On success the old error is cleared and the recorder is hidden. API failures
                    // go to failureMessage instead, leaving errorMessage and the recorder
                    // untouched.
                    errorMessage.value = null
                    recorderVisible.value = false
                } catch (e: ApiException) {
                    failureMessage.value = e.message
                } finally {
                    loading.value = false
                }
            }
        }
    }

    /**
     * Form submission branch: builds one answer per key and sends it with the trimmed title and an
     * optional note.
     */
    private suspend fun runPrimary() {
        val callback = secondArg as Callback
        val keys = thirdArg as List<String>
        val config = fourthArg as FieldConfig
        val selections = fifthArg as ArrayList<*>
        val loading = sixthArg as MutableState<Boolean>
        val title = firstState as MutableState<String>
        val note = secondState as MutableState<String>
        val errorState = thirdState as MutableState<String?>
        try {
            val keyword = title.value.trim()
            // Produces a map with one entry per distinct key, each value computed by buildAnswer
            // from the same config and selections.
            val answers = keys.associateWith { buildAnswer(config, selections, keys, it) }
            val comment = note.value.trim()
            // A note that is blank after trimming is sent as null rather than as an empty string.
            val data = api.submitForm(keyword, answers, if (!comment.isBlank()) comment else null)
            callback.invoke(data)
        } catch (e: ApiException) {
            errorState.value = e.message
        } finally {
            loading.value = false
        }
    }

    /**
     * Text generation branch: sends the trimmed keyword, the current option and format values and
     * extraText, then delivers the result in one of two ways.
     */
    private suspend fun runSecondary() {
        val callback = firstArg as Callback
        val extraText = thirdArg as String
        val suffix = fourthArg as String
        val resultHolder = secondArg as MutableState<String?>
        val errorState = fifthArg as MutableState<String?>
        val loading = sixthArg as MutableState<Boolean>
        try {
            val keyword = (firstState as MutableState<String>).value.trim()
            val text = api.generateText(
                keyword,
                secondState.value as String,
                thirdState.value as String,
                extraText,
            )
            // With a blank targetId the text goes straight to the callback; otherwise it is put in
            // the preview state, for example a non-empty id leaves the callback unused.
            if (suffix.isBlank()) {
                callback.invoke(text)
            } else {
                resultHolder.value = text
            }
        } catch (e: ApiException) {
            errorState.value = e.message
        } finally {
            loading.value = false
        }
    }
}
