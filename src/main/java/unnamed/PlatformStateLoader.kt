package unnamed

import androidx.compose.runtime.MutableState

internal class PlatformStateLoader(
    private val repository: ApiClient,
    private val featureFlags: AppConfig,
    private val state: MutableState<List<VideoModel>>,
    private val videoInfo: MutableState<VideoInfo?>,
    private val instagramAvailable: MutableState<Boolean>,
    private val influencerSnapshot: MutableState<ItemSnapshot?>
) {
    suspend fun loadVideos() {
        // With the feature off the current list is left untouched
        if (!featureFlags.isEnabled("video")) {
            return
        }
        // Failures become an empty list, and entries with a null source are dropped.
        val result = runCatching { repository.getVideoModels().filter { it.source != null } }
        state.value = result.getOrDefault(emptyList())
    }

    suspend fun loadVideoInfo() {
        if (!featureFlags.isEnabled("video")) {
            return
        }
        val result = runCatching<VideoInfo?> { repository.fetchVideoInfo() }
        videoInfo.value = result.getOrNull()
    }

    suspend fun loadInstagramStatus() {
        if (!featureFlags.isEnabled("instagram")) {
            instagramAvailable.value = false
            return
        }
        // Availability only means the fetch did not throw. Its returned value is ignored.
        instagramAvailable.value = runCatching { repository.fetchInstagramStatus() }.isSuccess
    }

    suspend fun loadInfluencerSnapshot() {
        // Unlike the video loaders, turning this flag off clears the earlier snapshot.
        if (!featureFlags.isEnabled("influencer")) {
            influencerSnapshot.value = null
            return
        }
        influencerSnapshot.value = runCatching<ItemSnapshot?> { repository.fetchInfluencerSnapshot() }.getOrNull()
    }
}
