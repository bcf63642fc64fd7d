package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.widget.Toast

/** Hands a text and its link to another app through the system share sheet. */
object ShareLauncher {
    /** Shares [message] with [link] on the line under it; a toast when no app can take it. */
    fun send(context: Context, message: String, link: String) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, if (message.isBlank()) link else message.trim() + "\n" + link)
        try {
            context.startActivity(Intent.createChooser(intent, "بفرست برای…").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "برنامه‌ای برای فرستادن پیدا نشد", Toast.LENGTH_SHORT).show()
        }
    }
}
