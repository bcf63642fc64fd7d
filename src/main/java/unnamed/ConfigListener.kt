package unnamed

import android.content.SharedPreferences

/**
 * Keeps the raw JSON of the last config reply in [prefs], so a later start can read the settings
 * before the network answers. [kind] names the caller that asked (10: the start-up retry loop).
 */
class ConfigListener(
    @JvmField val kind: Int,
    private val prefs: SharedPreferences,
) {
    /** Called with the config reply as received, before it is mapped to AppConfig. */
    fun onConfigJson(json: String) {
        prefs.edit().putString(KEY, json).apply()
    }

    companion object {
        /** The preference under which the last config reply is kept. */
        const val KEY = "config_json"
    }
}
