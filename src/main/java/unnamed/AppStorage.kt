package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import java.security.MessageDigest

/**
 * The app's preferences: the session token (kept masked, see [encode]), the guest key and the
 * assistant conversation id.
 */
class AppStorage(context: Context) {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** The masked value stored under [key] (the token, or a token kept for revocation), or null. */
    fun getString(key: String): String? {
        val stored = prefs.getString(key, null) ?: return null
        return try {
            decode(Base64.decode(stored, Base64.NO_WRAP))
        } catch (e: IllegalArgumentException) {
            // Not written by saveToken: nothing usable is stored under this key.
            null
        }
    }

    /** Stores the session token masked; commit() so a following request already sees it. */
    fun saveToken(token: String) {
        prefs.edit().putString("token", Base64.encodeToString(encode(token), Base64.NO_WRAP)).commit()
    }

    /** Stores a plain string preference. */
    fun putPreference(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    /** Runs [block] on one editor and applies it. */
    fun editPreferences(block: SharedPreferences.Editor.() -> Unit) {
        prefs.edit().apply(block).apply()
    }

    /** The guest assistant conversation, or null when none was started. */
    fun getConversationId(): String? = prefs.getString(CONVERSATION_KEY, null)

    /** Keeps [id] as the guest conversation; null forgets it. */
    fun setConversationId(id: String?) {
        val editor = prefs.edit()
        if (id == null) editor.remove(CONVERSATION_KEY) else editor.putString(CONVERSATION_KEY, id)
        editor.apply()
    }

    companion object {
        const val PREFS_NAME = "app"
        const val CONVERSATION_KEY = "guest_conv"

        private val mask: ByteArray by lazy {
            MessageDigest.getInstance("SHA-256").digest("ir.evritix.app/token".toByteArray(Charsets.UTF_8))
        }

        private fun xor(bytes: ByteArray): ByteArray =
            ByteArray(bytes.size) { i -> (bytes[i].toInt() xor mask[i % mask.size].toInt()).toByte() }

        /** Masks [value] so the token is not kept as plain text in the preferences file. */
        @JvmStatic
        fun encode(value: String): ByteArray = xor(value.toByteArray(Charsets.UTF_8))

        /** Reverses [encode]. */
        @JvmStatic
        fun decode(bytes: ByteArray): String = String(xor(bytes), Charsets.UTF_8)
    }
}
