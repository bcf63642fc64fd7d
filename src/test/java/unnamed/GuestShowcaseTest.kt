/*
 * Opens MainActivity on the Gallery without signing in and checks the public showcase against a
 * BackendServer. The helpers work on the ComposeHostView set up by openAsGuest: waitFor drains the
 * main looper and lays the tree out until the given text exists, and tap sends a down and an up at
 * the matched node's centre. tearDown disposes the composition before stopping the server.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import backend.BackendServer
import ir.evritix.app.MainActivity
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Signed out, the Gallery is the public showcase: its sections from the server, the trends' previews, and the way to sign in. */
@RunWith(RobolectricTestRunner::class)
class GuestShowcaseTest {
    private lateinit var host: ComposeHostView

    @After
    fun tearDown() {
        if (::host.isInitialized) host.composition.dispose()
        BackendServer.stop()
    }

    /**
     * Polls for up to 20 seconds. Each round runs queued main-looper work and lays the tree out at
     * 480 by 1600 before it searches, sleeping 20 ms between rounds.
     */
    private fun waitFor(text: String) {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            host.layoutTree(480, 1600)
            if (find(host.root, text) != null) return
            Thread.sleep(20)
        }
        throw AssertionError("no $text on the screen")
    }

    /**
     * Children are searched first, so the deepest node with exactly the given text is returned.
     */
    private fun find(node: LayoutNode, text: String): LayoutNode? {
        for (child in node.children) find(child, text)?.let { return it }
        return if (node.modifier.foldIn(false) { found: Boolean, element: Any? ->
                found || element is TextElement && element.text == text }) node else null
    }

    private fun tap(text: String) {
        val node = find(host.root, text)
        assertNotNull(text, node)
        // Taps the centre: the node's top-left in the host plus half its width and height.
        val at = node!!.positionInRoot()
        val x = at[0] + node.width / 2f
        val y = at[1] + node.height / 2f
        val now = SystemClock.uptimeMillis()
        host.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        host.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun openAsGuest() {
        BackendServer.start()
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, MainActivity::class.java).putExtra("open", "gallery")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        host = (activity.findViewById<android.view.ViewGroup>(android.R.id.content)).getChildAt(0) as ComposeHostView
        // No sign-in happens first, so this showcase heading shows that the guest view loaded.
        waitFor("ببین چه می‌شود ساخت")
    }

    @Test
    fun theTrendsSectionShowsTheTrendsPreviews() {
        openAsGuest()
        waitFor("ترندها")
        tap("ترندها")
        waitFor("ابرقهرمان")
        // Both trend previews must be present once the trends section opens.
        assertNotNull(find(host.root, "عکسِ قدیمی"))
    }

    @Test
    fun aSectionsMakeButtonLeadsToTheSignIn() {
        openAsGuest()
        waitFor("تصویر")
        tap("تصویر")
        waitFor("برای ساختن، با شماره‌ی موبایلت وارد شو")
        tap("بساز")
        // The make button sends a guest to the phone sign-in, which shows its send-code button.
        waitFor("ارسال کد")
    }
}
