package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

internal class PlatformStateLoader(
    private val repository: ApiClient,
    private val featureFlags: AppConfig,
    private val state: MutableState<List<VideoFamily>>,
    private val videoInfo: MutableState<Any?>,
    private val instagramAvailable: MutableState<Boolean>,
    private val influencerSnapshot: MutableState<Any?>
) : SuspendFunction {
    /** Which loader runs when launched: 0 the model tools, 1 the motion maker's info, 2 instagram, 3 influencer. */
    private var kind = 0

    /** One loader, as the Studio's tool panel builds each: the kind's target state; continuation is unused. */
    @Suppress("UNCHECKED_CAST")
    constructor(featureFlags: AppConfig, repository: ApiClient, target: MutableState<*>,
        @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>?, kind: Int) :
        this(repository, featureFlags, target as MutableState<List<VideoFamily>>, target as MutableState<Any?>,
            target as MutableState<Boolean>, target as MutableState<Any?>) {
        this.kind = kind
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        CoroutineSupport.callSuspend(continuation as Continuation<Any?>) {
            when (kind) {
                0 -> loadVideos()
                1 -> loadVideoInfo()
                2 -> loadInstagramStatus()
                else -> loadInfluencerSnapshot()
            }
        }

    suspend fun loadVideos() {
        // With the feature off the current list is left untouched
        if (!featureFlags.isKindEnabled("video")) {
            return
        }
        // Failures become an empty list, and families that are no tool of their own are dropped.
        val result = runCatching { repository.getVideoModels().filter { it.tool != null } }
        state.value = result.getOrDefault(emptyList())
    }

    suspend fun loadVideoInfo() {
        if (!featureFlags.isKindEnabled("video")) {
            return
        }
        val result = runCatching<Any?> { repository.fetchVideoInfo() }
        videoInfo.value = result.getOrNull()
    }

    suspend fun loadInstagramStatus() {
        if (!featureFlags.isKindEnabled("instagram")) {
            instagramAvailable.value = false
            return
        }
        // Availability only means the fetch did not throw. Its returned value is ignored.
        instagramAvailable.value = runCatching { repository.fetchInstagramStatus() }.isSuccess
    }

    suspend fun loadInfluencerSnapshot() {
        // Unlike the video loaders, turning this flag off clears the earlier snapshot.
        if (!featureFlags.isKindEnabled("influencer")) {
            influencerSnapshot.value = null
            return
        }
        influencerSnapshot.value = runCatching<Any?> { repository.fetchInfluencerSnapshot() }.getOrNull()
    }
}
