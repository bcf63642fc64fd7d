package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate

/** Settings kept in shared preferences. */
class SettingsStore(private val prefs: SharedPreferences) {
    /**
     * All settings now, then again after each change; the listener is removed when the collector
     * stops. Changes that come faster than the collector reads collapse into the latest.
     */
    fun changes(): CollectableFlow = CollectableFlow(
        callbackFlow<Any?> {
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { changed, _ ->
                trySend(HashMap(changed.all))
            }
            prefs.registerOnSharedPreferenceChangeListener(listener)
            trySend(HashMap(prefs.all))
            awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
        }.conflate()
    )
}
