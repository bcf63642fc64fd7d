package unnamed.referral

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import unnamed.ActionCallback3
import unnamed.ActionRunner
import unnamed.ApiClient
import unnamed.addMemoryItem
import unnamed.saveAboutMe

/**
 * The submit buttons of ReferralContent: kind 3 sends the inviter's code of the referral screen
 * (ActionRunner case 3: ItemSelectionLoader variant 1), kind 4 saves the memory screen's about-me text and kind 5 adds its new fact. (The chat
 * menu's memory item is unnamed.SubmitAction.)
 */
class SubmitAction private constructor(
    private val kind: Int,
    private val scope: CoroutineScope,
    private val api: ApiClient,
    private val input: MutableState<Any?>,
    private val busy: MutableState<Any?>,
    private val error: MutableState<Any?>,
    private val status: MutableState<Any?>,
    private val result: MutableState<Any?>,
) : ActionCallback3 {
    /** The referral code's «ثبتِ کد»; [busy] shows the button's progress, [status] the server's message. */
    constructor(api: ApiClient, busy: MutableState<Any?>, error: MutableState<Any?>, scope: CoroutineScope, code: MutableState<Any?>,
                referral: MutableState<Any?>, status: MutableState<Any?>, kind: Int) :
        this(kind, scope, api, code, busy, error, status, referral)

    /** The memory screen's about-me «ذخیره». */
    constructor(scope: CoroutineScope, about: MutableState<Any?>, api: ApiClient, busy: MutableState<Any?>, error: MutableState<Any?>,
                status: MutableState<Any?>, memory: MutableState<Any?>) :
        this(4, scope, api, about, busy, error, status, memory)

    /** The memory screen's «اضافه کن» of a new fact. */
    constructor(item: MutableState<Any?>, scope: CoroutineScope, api: ApiClient, busy: MutableState<Any?>, error: MutableState<Any?>,
                status: MutableState<Any?>, memory: MutableState<Any?>) :
        this(5, scope, api, item, busy, error, status, memory)

    override fun invoke(): Any {
        when (kind) {
            3 -> ActionRunner(scope, busy, error, api, input, result, status, 3).invoke()
            4 -> saveAboutMe(scope, input, api, busy, error, status, result)
            5 -> addMemoryItem(input, scope, api, busy, error, status, result)
            else -> throw IllegalArgumentException("no submit action of kind $kind")
        }
        return Unit
    }
}
