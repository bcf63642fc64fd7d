package unnamed

private suspend fun fetchPaymentStatus(holder: MediaItemHolder, api: ApiClient, image: ImageData) {
    try {
        val result = api.fetchText(image)
        holder.text.value = result
    } catch (ex: ApiException) {
        // On failure the earlier text is left as it was.
        holder.error.value = ex.message
    }
}
