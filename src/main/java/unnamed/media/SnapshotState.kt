package unnamed.media

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * How a media download stands, as the screen reads it: its progress (0 to 1) while it runs, null
 * otherwise, and the message of the last one that failed. (`SnapshotState` in unnamed is a layout
 * node's cached data.)
 */
class SnapshotState {
    @JvmField val progress: MutableState<Float?> = mutableStateOf(null)
    @JvmField val error: MutableState<String?> = mutableStateOf(null)
}
