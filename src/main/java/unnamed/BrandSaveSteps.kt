package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

/**
 * The brand form's server step (the save and delete of [saveBrandSettings] and
 * [deleteBrandSettings]): kind 0 saves the draft brand, kind 1 deletes the brand; either hands the
 * user's brands as the server lists them after it to [onSaved]. A refusal is thrown
 * ([ErrorHandlingTask] shows it).
 */
class SettingsSaveCoroutine private constructor(
    private val onSaved: Callback,
    private val api: ApiClient,
    private val draft: MutableState<*>?,
    private val brand: BrandInfo?,
    private val kind: Int,
) : suspend () -> Unit {
    @Suppress("UNUSED_PARAMETER")
    constructor(onSaved: Callback, api: ApiClient, draft: MutableState<*>, completion: Continuation<Any?>?, kind: Int) :
        this(onSaved, api, draft, null as BrandInfo?, kind)

    @Suppress("UNUSED_PARAMETER")
    constructor(onSaved: Callback, api: ApiClient, brand: BrandInfo, completion: Continuation<Any?>?, kind: Int) :
        this(onSaved, api, null as MutableState<*>?, brand as BrandInfo?, kind)

    override suspend fun invoke() {
        @Suppress("UNCHECKED_CAST")
        if (kind == 0) saveBrandSettings(api, draft as MutableState<BrandInfo>, onSaved) else deleteBrandSettings(api, brand!!, onSaved)
    }
}
