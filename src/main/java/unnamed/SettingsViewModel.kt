package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The settings screen's state: the stored settings, kept current from [store] (ResumableLambda body 19). */
class SettingsViewModel(@JvmField val store: SettingsStore) {
    /** Every setting by key, as last read from the store. */
    @JvmField
    val settings: MutableState<Map<String, *>> = mutableStateOf(emptyMap<String, Any?>())
}
