/*
 * Three pollers refresh list states from the API on fixed intervals, and each returns at once when
 * the counter is zero. A failed fetch is swallowed and counted as an attempt. A successful fetch
 * replaces the state, and polling stops when nothing is pending or the attempt cap is reached.
 */
package unnamed

import kotlinx.coroutines.delay

suspend fun pollImages(
    counter: Counter,
    api: ApiClient,
    imagesState: MutableState<List<ItemWithFlag>>
) {
    if (counter.count() == 0) return
    var attempts = 0
    while (attempts < 48) {
        delay(5000)
        val imgs = runCatching { api.getImages() }.getOrNull()
        if (imgs != null) {
            // Only the first four images are kept, and the stop check reads only the first one.
            imagesState.value = imgs.take(4)
            // Take the first image's flag to decide if we need to keep polling
            val firstItem = imgs.take(1).firstOrNull()
            if (firstItem == null) break
            val flag = firstItem.pending
            if (!flag) {
                break
            }
        }
        attempts++
    }
}

suspend fun pollVideos(
    counter: Counter,
    api: ApiClient,
    videosState: MutableState<List<MenuItemModel>>
) {
    if (counter.count() == 0) return
    var attempts = 0
    while (attempts < 120) {
        delay(10000)
        val vids = runCatching { api.getVideos() }.getOrNull()
        if (vids != null) {
            videosState.value = vids
            // An empty list stops polling, since nothing in it can be pending.
            if (vids.isEmpty()) break
            val hasPending = vids.any { it.status == "pending" }
            if (!hasPending) break
        }
        attempts++
    }
}

suspend fun pollVoiceovers(
    counter: Counter,
    api: ApiClient,
    voiceoversState: MutableState<List<NamedItem>>
) {
    if (counter.count() == 0) return
    var attempts = 0
    // 80 attempts six seconds apart bound this loop to about eight minutes.
    while (attempts < 80) {
        delay(6000)
        val audios = runCatching { api.getVoiceovers() }.getOrNull()
        if (audios != null) {
            voiceoversState.value = audios
            if (audios.isEmpty()) break
            val hasPending = audios.any { it.state == "pending" }
            if (!hasPending) break
        }
        attempts++
    }
}
