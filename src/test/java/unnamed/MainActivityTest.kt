/*
 * Starts MainActivity under Robolectric with different intents against the local backend and reads
 * what it shows or publishes. The area helper builds and tears down one activity per intent and
 * returns the first text of each node in the screen area; the routing test compares those lists.
 * Other tests feed a shared image through a test content provider into the two share aliases, and
 * check the dynamic shortcuts and notice-poll job a plain start publishes. The last test drives
 * TopUpReturnActivity with return URIs and checks the static TopUpStatusHolder and the intent that
 * brings MainActivity back.
 */
package unnamed

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.os.ParcelFileDescriptor
import android.app.job.JobScheduler
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Looper
import backend.BackendServer
import ir.evritix.app.MainActivity
import ir.evritix.app.NoticePoller
import ir.evritix.app.R
import ir.evritix.app.TopUpReturnActivity
import java.io.File
import java.io.FileOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** The start: routes from the launch extras, the two share aliases, the shortcuts, the top-up return. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = BackendServer.stop()

    /** The first text of each node of the screen area (above the bottom bar) after starting with the intent. */
    private fun area(intent: Intent): List<String> {
        // setup runs create, start and resume; the extra idle lets posted main-looper work run
        // before the tree is read.
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val content = controller.get().findViewById<android.view.ViewGroup>(android.R.id.content)
        val host = content.getChildAt(0) as ComposeHostView
        // The screen area is three levels down the host's first children, so this path follows the
        // main screen's nesting.
        val area = host.root.children[0].children[0].children[0]
        val texts = area.children.map { firstText(it) }
        // Each call destroys its activity, so the next area call starts a new one in the same
        // application.
        controller.pause().stop().destroy()
        return texts
    }

    /**
     * foldIn keeps overwriting, so the last TextElement in the node's own modifier chain wins.
     * Only when there is none are children searched depth-first for the first non-empty text. A
     * node with no text anywhere yields an empty string.
     */
    private fun firstText(node: LayoutNode): String =
        node.modifier.foldIn("") { text, element -> if (element is TextElement) element.text else text }
            .ifEmpty { node.children.map { firstText(it) }.firstOrNull { it.isNotEmpty() } ?: "" }

    /**
     * Each pair becomes a string extra, e.g. open("open" to "chat") puts "chat" under "open".
     */
    private fun open(vararg extras: kotlin.Pair<String, String>) =
        Intent(app, MainActivity::class.java).apply { extras.forEach { putExtra(it.first, it.second) } }

    @Test
    fun openExtraPicksTheStartRoute() {
        BackendServer.start()
        val studio = app.getString(R.string.tab_studio)
        // Signed out, each Account route shows the sign-in.
        val account = "ورود به حساب"
        // With no extras the area starts with the Studio tab title.
        assertEquals(studio, area(open()).first())
        // Signed out, the Gallery is the public showcase.
        assertEquals(listOf("ببین چه می‌شود ساخت"), area(open("open" to "gallery")))
        // Even with a ticket extra, the support route shows the sign-in while signed out.
        assertEquals(listOf(account), area(open("open" to "support", "ticket" to "T1")))
        assertEquals(listOf(account), area(open("open" to "account")))
        assertEquals(listOf(account), area(open("open" to "notices")))
        assertEquals(app.getString(R.string.shortcut_chat), area(open("open" to "chat")).first())
        // Studio's title heads its area; the tool panel under it waits for the config.
        assertEquals(studio, area(open("open" to "studio")).first())
        // A tool or route name the app doesn't list still lands on Studio.
        assertEquals(studio, area(open("open" to "make:video")).first())
        assertEquals(studio, area(open("open" to "make:nothing")).first())
        assertEquals(studio, area(open("open" to "elsewhere")).first())
    }

    /** A photo app's provider: serves the files of its folder as image/png. */
    class PhotoProvider : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri) = "image/png"
        /**
         * Opens the file named by the URI's last segment in the cache dir, read-only; a missing
         * file makes open throw FileNotFoundException.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(context!!.cacheDir, uri.lastPathSegment!!), ParcelFileDescriptor.MODE_READ_ONLY)
        /**
         * The other provider members answer null or 0; these tests only open files through it.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun sharedImageGoesToTheVideoFlowOrTheEditor() {
        BackendServer.start()
        Robolectric.setupContentProvider(PhotoProvider::class.java, "photos.example")
        // The file name matches that URI's last segment, so openFile finds it.
        FileOutputStream(File(app.cacheDir, "shared.png")).use {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // The image becomes the Studio draft, whose tool the panel opens: video for one, the editor for the other.
        for ((alias, tool) in listOf("ShareToVideo" to "ساخت ویدیو", "ShareToEdit" to "ویرایش تصویر")) {
            // Cleared before each alias, so the later null check reflects only this run.
            PendingImages.pending.value = null
            // setClassName targets the manifest alias rather than MainActivity; the alias is what
            // chooses video or editor, while the activity built is still MainActivity.
            val intent = Intent(Intent.ACTION_SEND).setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, Uri.parse("content://photos.example/shared.png"))
                .setClassName(app, "ir.evritix.app.$alias")
            val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
            val host = controller.get().findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as ComposeHostView
            assertTrue(AssistantTest.waitFor(host, tool))
            // Once the tool is shown, the pending image has been taken, so the holder is null
            // again.
            assertEquals(null, PendingImages.pending.value)
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun startPublishesTheShortcutsAndSchedulesTheNoticePoll() {
        BackendServer.start()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val shortcutManager = app.getSystemService(ShortcutManager::class.java)
        // Sorted into a fixed order so the checks don't depend on the order the manager returns.
        val shortcuts = shortcutManager.dynamicShortcuts.sortedBy { listOf("make_image", "chat", "gallery").indexOf(it.id) }
        assertEquals(listOf("make_image", "chat", "gallery"), shortcuts.map { it.id })
        assertEquals(listOf(R.string.shortcut_make_image, R.string.shortcut_chat, R.string.shortcut_gallery)
            .map { app.getString(it) }, shortcuts.map { it.shortLabel.toString() })
        // getIcon is called by reflection, and the icons' resource ids are compared as raw
        // numbers.
        assertEquals(listOf(2131230932, 2131230930, 2131230931),
            shortcuts.map { ReflectionHelpers.callInstanceMethod<Icon>(it, "getIcon").resId })
        // Each shortcut carries the same "open" extra that the routing test feeds in.
        assertEquals(listOf("make:image", "chat", "gallery"), shortcuts.map { it.intent!!.getStringExtra("open") })
        // A plain start also schedules a job under NoticeHelper.POLL_JOB_ID; !! fails the test if
        // no such job is pending.
        val poll = app.getSystemService(JobScheduler::class.java).getPendingJob(NoticeHelper.POLL_JOB_ID)!!
        assertEquals(NoticePoller::class.java.name, poll.service.className)
    }

    @Test
    fun topUpReturnPublishesOkAndBringsTheAppBack() {
        // Reset first, because the holder is static and keeps values from earlier tests.
        TopUpStatusHolder.status.value = null
        val other = Robolectric.buildActivity(TopUpReturnActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("ir.evritix.app://topup?status=pending"))).setup().get()
        // A status other than ok publishes nothing, yet MainActivity is still started.
        assertNull(TopUpStatusHolder.status.value)
        assertEquals(MainActivity::class.java.name, shadowOf(other).nextStartedActivity.component!!.className)
        val ok = Robolectric.buildActivity(TopUpReturnActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("ir.evritix.app://topup?status=ok"))).setup().get()
        assertEquals("ok", TopUpStatusHolder.status.value)
        val back = shadowOf(ok).nextStartedActivity
        assertEquals(MainActivity::class.java.name, back.component!!.className)
        // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity to the front instead of
        // stacking a new one.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP, back.flags)
        // The return activity finishes itself after forwarding.
        assertTrue(ok.isFinishing)
    }
}
