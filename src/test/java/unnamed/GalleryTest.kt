package unnamed

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import backend.BackendServer
import ir.evritix.app.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Gallery tab from the start with open=gallery: my creations show, and a type chip narrows them. */
@RunWith(RobolectricTestRunner::class)
class GalleryTest {
    private lateinit var host: ComposeHostView

    @After
    fun tearDown() = BackendServer.stop()

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            host.layoutTree(480, 1600)
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("the screen did not get there")
    }

    private fun find(node: LayoutNode, text: String): LayoutNode? {
        for (child in node.children) find(child, text)?.let { return it }
        return if (node.modifier.foldIn(false) { found: Boolean, element: Any? ->
                found || element is TextElement && element.text == text }) node else null
    }

    private fun tap(text: String) {
        val node = find(host.root, text)
        assertNotNull(text, node)
        val at = node!!.positionInRoot()
        val x = at[0] + node.width / 2f
        val y = at[1] + node.height / 2f
        val now = SystemClock.uptimeMillis()
        host.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        host.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun showsMyCreationsAndTheTypeChipNarrowsThem() {
        BackendServer.start()
        val app = RuntimeEnvironment.getApplication()
        val api = ApiClient(AppStorage(app), null)
        runBlocking {
            api.sendAuthCode("09120000004")
            api.verifyCode("09120000004", BackendServer.lastCode("09120000004")!!, null)
            api.generateImage("a blue sea", "basic", "1:1", null, 1, null, emptyMap())
            api.generateMusic("music", mapOf("prompt" to "a calm song"))
        }
        val intent = Intent(app, MainActivity::class.java).putExtra("open", "gallery")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        host = (activity.findViewById<android.view.ViewGroup>(android.R.id.content)).getChildAt(0) as ComposeHostView
        waitFor { find(host.root, "a calm song") != null }
        tap("تصویر " + DigitFormatter.toLocalDigits("1"))
        waitFor { find(host.root, "a calm song") == null && find(host.root, "image") != null }
        assertNull(find(host.root, "a calm song"))
        assertNotNull(find(host.root, "image"))
    }
}
