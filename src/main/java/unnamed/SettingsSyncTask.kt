/*
 * Runs three suspend tasks that call ApiClient or SharedPreferences and publish results into
 * Compose state holders: generating music and reloading tracks, saving per-item video export
 * settings, and burning subtitles. The two API tasks put any ApiException message into the error
 * state and clear the loading state in finally.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import org.json.JSONObject
import unnamed.HealthReport as Item
import unnamed.ListItem as SubtitleStyle
import unnamed.MusicMode as MusicRequest
import unnamed.PageItem as MusicTrack

internal suspend fun loadTracks(
  api: ApiClient,
  request: MusicRequest,
  genre: String,
  onBuiltinRefreshed: () -> Unit,
  errorFlow: MutableState<String?>,
  loadingFlow: MutableState<Boolean>,
  tickFlow: MutableIntState,
  tracksFlow: MutableState<List<MusicTrack>?>,
  selectedIdsFlow: MutableState<Map<String, Any?>>,
) {
  try {
    // Generation must succeed first; an ApiException here skips the reload, the tick and the
    // callback.
    api.generateMusic(request.value, selectedIdsFlow.value)
    // On failure the current tracks are kept.
    tracksFlow.value = runCatching { api.getMusicTracks(genre) }.getOrElse { tracksFlow.value }
    // The counter changes on every successful run, even when the reloaded list equals the old one.
    tickFlow.intValue = tickFlow.intValue + 1
    if (genre != "sfx") onBuiltinRefreshed()
  } catch (error: ApiException) {
    errorFlow.value = error.message
  } finally {
    loadingFlow.value = false
  }
}

internal suspend fun saveSubtitleSettings(
  store: VideoExportStore,
  item: Item,
  initial: VideoExportSettings?,
  defaults: VideoExportSettings,
  styleFlow: MutableState<SubtitleStyle>,
  aspectFlow: MutableState<String>,
  fitFlow: MutableState<String>,
  qualityFlow: MutableIntState,
  fpsFlow: MutableIntState,
  audioFlow: MutableState<String>,
) {
  val settings = VideoExportSettings(
    styleFlow.value,
    aspectFlow.value,
    fitFlow.value,
    qualityFlow.intValue,
    fpsFlow.intValue,
    audioFlow.value,
  )
  // Untouched defaults are not saved when nothing was saved before; once settings exist, a return
  // to defaults is saved.
  if (initial == null && settings == defaults) return
  // If the calling coroutine is cancelled during this delay, nothing is written.
  delay(400L)
  val prefs = store.prefs
  val json = JSONObject()
    .put("style", settings.style.toJson())
    .put("aspect", settings.aspect)
    .put("fit", settings.fit)
    .put("quality", settings.quality)
    .put("fps", settings.fps)
    .put("audio", settings.audio)
  prefs.edit().putString(key(item.id, "p"), json.toString()).apply()
  // Only keys whose remainder after the "p" parses as a Long count as ids.
  val all = prefs.all.keys.filter { it.startsWith("p") }
    .mapNotNull { key ->
      key.drop(1).toLongOrNull()
    }
    .sortedDescending()
  // Only the first 100 entries are kept.
  if (all.size > 100) {
    prefs.edit().apply {
      // Because ids are sorted descending, 103 ids lose the three smallest.
      all.drop(100).forEach { id ->
        remove("p$id")
      }
      apply()
    }
  }
}

internal suspend fun burnSubtitleTask(
  api: ApiClient,
  item: Item,
  details: ItemDetails,
  styleFlow: MutableState<String>,
  errorFlow: MutableState<String?>,
  loadingFlow: MutableState<Boolean>,
  referenceFlow: MutableState<String>,
  titleFlow: MutableState<String>,
  onResult: Callback,
  onFinished: () -> Unit,
) {
  try {
    val subtitlePayload = styleFlow.value
    val reference = referenceFlow.value
    val title = titleFlow.value.trim()
    // The title is sent only when the details have a URL, otherwise null.
    onResult(
      api.burnSubtitles(
        item.id,
        subtitlePayload,
        reference,
        item.language,
        title.takeIf { details.url != null },
      ),
    )
    onFinished()
  } catch (error: ApiException) {
    errorFlow.value = error.message
  } finally {
    loadingFlow.value = false
  }
}
