package unnamed

import android.content.Context

/**
 * A screen's [SessionListener]: each renewed session id counts up [key], so what the screen loads
 * keyed on it loads afresh for the new session.
 */
class SessionKeyListener(@JvmField val context: Context, private val key: MutableState2) : SessionListener {
    override fun onSessionRenewed() {
        key.setValue(((key.getValue() as? Int) ?: 0) + 1)
    }
}
