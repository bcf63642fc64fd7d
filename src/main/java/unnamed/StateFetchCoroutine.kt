/*
 * Runs one repository request per method and publishes the outcome into Compose state holders that
 * the caller passes in, so UI reading those states recomposes when a result or error arrives. Most
 * methods share one pattern: clear loadError, await the request, then write either the result or
 * the ApiException message. Results and errors go to separate states, so a failed request leaves
 * the previously loaded value in place beside the new error. Only ApiException is caught; any
 * other exception escapes to the calling coroutine.
 */
package unnamed

import androidx.compose.runtime.MutableState

class StateFetchCoroutine(val repository: ApiClient) {

    suspend fun fetchBrands(
        loadError: MutableState<String?>,
        brands: MutableState<List<BrandRow>?>,
    ) {
        // Cleared before the request so a stale message is not shown alongside the new load; the
        // same step opens each other fetch except fetchCallbacks.
        loadError.value = null
        try {
            // The assignment happens only after getBrands returns, so on failure brands keeps its
            // earlier list (or null if never loaded).
            brands.value = repository.getBrands()
        } catch (e: ApiException) {
            loadError.value = e.message
        }
    }

    suspend fun fetchChangelog(
        loadError: MutableState<String?>,
        entries: MutableState<List<ChangelogEntry>?>,
    ) {
        loadError.value = null
        try {
            entries.value = repository.simpleExtension()
        } catch (e: ApiException) {
            loadError.value = e.message
        }
    }

    suspend fun fetchTeam(
        loadError: MutableState<String?>,
        team: MutableState<AuthUser?>,
    ) {
        loadError.value = null
        try {
            team.value = repository.getTeam()
        } catch (e: ApiException) {
            loadError.value = e.message
        }
    }

    // The previous error is left in place until this request finishes.
    suspend fun fetchCallbacks(
        callbacks: MutableState<List<CallbackInfo>?>,
        loadError: MutableState<String?>,
    ) {
        // Unlike the other fetches, loadError is not cleared first; an earlier failure message
        // stays visible until the callbacks load succeeds.
        try {
            callbacks.value = repository.fetchCallbacks()
            // Cleared only after the callbacks value is stored, so a success with a previous error
            // removes that error in the same pass.
            loadError.value = null
        } catch (e: ApiException) {
            loadError.value = e.message
        }
    }

    suspend fun fetchTemplates(
        loadError: MutableState<String?>,
        templates: MutableState<GenjutsuTemplates?>,
    ) {
        loadError.value = null
        try {
            templates.value = repository.getGenjutsuTemplates()
        } catch (e: ApiException) {
            loadError.value = e.message
        }
    }

    suspend fun fetchReferral(
        loadError: MutableState<String?>,
        isEmpty: MutableState<Boolean>,
        data: MutableState<ReferralData?>,
    ) {
        loadError.value = null
        try {
            val response = repository.getReferral()
            // A null response sets isEmpty to true and also overwrites data with null, dropping
            // any referral loaded earlier.
            isEmpty.value = response == null
            data.value = response
        } catch (e: ApiException) {
            loadError.value = e.message
        }
    }

    // An empty result and a 404 both mark the list as empty.
    suspend fun fetchOffers(
        loadError: MutableState<String?>,
        isEmpty: MutableState<Boolean>,
        offers: MutableState<List<OfferInfo>?>,
    ) {
        loadError.value = null
        try {
            val data = repository.getOffers()
            if (data.isEmpty()) {
                isEmpty.value = true
                // Returns before writing offers, so an empty response leaves offers holding
                // whatever list it had before.
                return
            }
            isEmpty.value = false
            // sortedWith returns a new stable-sorted list, so offers never shares the list
            // returned by getOffers.
            offers.value = data.sortedWith(IndexedComparator(22))
        } catch (e: ApiException) {
            // A 404 leaves loadError null (cleared above), so the screen shows the empty state
            // rather than an error.
            if (e.code == 404) {
                isEmpty.value = true
            } else {
                loadError.value = e.message
            }
        }
    }

    suspend fun fetchSubtitleStyles(
        loadError: MutableState<String?>,
        styles: MutableState<SubtitleStylesResponse?>,
    ) {
        loadError.value = null
        try {
            styles.value = repository.fetchSubtitleStyles()
        } catch (e: ApiException) {
            loadError.value = e.message
        }
    }

    suspend fun fetchSubtitleLanguages(
        loadError: MutableState<String?>,
        languages: MutableState<SubtitleLanguagesResponse?>,
    ) {
        loadError.value = null
        try {
            languages.value = repository.getSubtitleLanguages()
        } catch (e: ApiException) {
            loadError.value = e.message
        }
    }

    suspend fun fetchMarketData(
        loadError: MutableState<String?>,
        data: MutableState<MarketplaceData?>,
    ) {
        loadError.value = null
        try {
            data.value = repository.getMarketplace()
        } catch (e: ApiException) {
            loadError.value = e.message
        }
    }

    suspend fun fetchTrends(
        loadError: MutableState<String?>,
        data: MutableState<MarketplaceData?>,
    ) {
        loadError.value = null
        try {
            // Writes the same MarketplaceData type as fetchMarketData; if a caller passes one
            // state to both, the later call's result replaces the earlier.
            data.value = repository.fetchTrends()
        } catch (e: ApiException) {
            loadError.value = e.message
        }
    }

    suspend fun fetchVoiceCloneInfo(
        loadError: MutableState<String?>,
        info: MutableState<VoiceCloneInfo?>,
    ) {
        loadError.value = null
        try {
            info.value = repository.getVoiceCloneInfo()
        } catch (e: ApiException) {
            loadError.value = e.message
        }
    }
}
