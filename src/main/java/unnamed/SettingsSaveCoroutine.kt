/*
 * Suspend handlers for brand and phone settings. Saving trims the BrandInfo before saveBrand,
 * deleting sends the brand id, and phone setup stores the returned pair into state.
 */
package unnamed

import androidx.compose.runtime.MutableState

/**
 * Turns blank optional text into null: "  " gives null and " a " gives "a".
 */
private fun trimOrNull(s: String?): String? = s?.trim()?.takeIf { it.isNotBlank() }


internal suspend fun saveBrandSettings(
    api: ApiClient,
    fieldState: MutableState<BrandInfo>,
    callback: Callback
) {
    val info = fieldState.value.let {
        // name and description stay non-null and are only trimmed. Products whose productName is
        // blank are dropped before saving.
        it.copy(
            name = it.name.trim(),
            description = it.description.trim(),
            industry = trimOrNull(it.industry),
            website = trimOrNull(it.website),
            tagline = trimOrNull(it.tagline),
            brandColor = trimOrNull(it.brandColor),
            toneOfVoice = trimOrNull(it.toneOfVoice),
            targetAudience = trimOrNull(it.targetAudience),
            specificInstructions = trimOrNull(it.specificInstructions),
            products = it.products.filter { product -> product.productName.isNotBlank() }
        )
    }
    callback.onResult(api.saveBrand(info))
}


internal suspend fun deleteBrandSettings(
    api: ApiClient,
    brand: BrandInfo,
    callback: Callback
) {
    // brand.id must be set: a null id throws before any request is sent.
    callback.onResult(api.deleteBrand(brand.id!!))
}


internal suspend fun startPhoneSettings(
    api: ApiClient,
    phoneState: MutableState<String>,
    checkoutIdField: MutableState<String>,
    messageField: MutableState<String>
) {
    val result = api.startPhoneVerification()
    // first goes to phoneState and second to checkoutIdField, then the message is cleared.
    phoneState.value = result.first
    checkoutIdField.value = result.second
    messageField.value = ""
}
