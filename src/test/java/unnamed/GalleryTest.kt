/*
 * Drives the Gallery tab under Robolectric against a BackendServer started per test. Each test
 * signs a fresh number in through ApiClient, seeds creations, launches MainActivity with the open
 * extra set to gallery, and reads and taps the composed tree of the ComposeHostView found as the
 * content view's first child. The host field is the view every helper reads; openImage points it
 * at the item's dialog and returns the gallery's view so a test can switch back. waitFor drains
 * the main looper and lays the tree out before each check, so finds and taps see a current layout.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import backend.BackendServer
import ir.evritix.app.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The Gallery tab from the start with open=gallery: my creations show and a type chip narrows them;
 * an item opens in its window, where remake, star, delete, save and share, and report work.
 */
@RunWith(RobolectricTestRunner::class)
class GalleryTest {
    /**
     * Every helper reads this view, so after openImage they search the dialog's tree until a test
     * assigns the gallery's view back.
     */
    private lateinit var host: ComposeHostView

    @After
    fun tearDown() {
        // The screen's composition goes, so its coroutines don't reach the next test's server.
        if (::host.isInitialized) host.composition.dispose()
        // Runs after every test, since each test starts the server anew through openGallery or its
        // own body.
        BackendServer.stop()
    }

    /**
     * Polls for up to 20 seconds. Each round runs the main looper's queued work, lays the tree out
     * at 480 by 1600 so the positions tapNode uses are current, and then checks the condition. The
     * 20 ms sleep leaves time for work on other threads, such as calls to the server, to finish.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            host.layoutTree(480, 1600)
            if (condition()) return
            Thread.sleep(20)
        }
        // The failure message carries the flattened tree from texts, so a timeout shows what the
        // screen held instead of only saying it failed.
        throw AssertionError("the screen did not get there: " + texts(host.root))
    }

    /**
     * Walks depth-first, folding each node's modifier chain in order: a TextElement adds its text
     * in brackets and a ClickableElement adds <c>. For example, a node with the text music
     * followed by a clickable yields [music]<c>, and then its children's strings follow.
     */
    private fun texts(node: LayoutNode): String = node.modifier.foldIn("") { acc: String, e: Any? ->
        if (e is TextElement) acc + "[" + e.text + "]" else if (e is ClickableElement) acc + "<c>" else acc } +
        node.children.joinToString("") { texts(it) }

    /**
     * Children are searched before the node itself, so the deepest match in the first matching
     * branch is returned; the result is null when no node carries exactly that text.
     */
    private fun find(node: LayoutNode, text: String): LayoutNode? {
        for (child in node.children) find(child, text)?.let { return it }
        // Folding from false with || keeps the result true once any element matches, and the match
        // is exact string equality.
        return if (node.modifier.foldIn(false) { found: Boolean, element: Any? ->
                found || element is TextElement && element.text == text }) node else null
    }

    /** The node whose text starts with the given words (a menu's field, which adds its arrow). */
    private fun findStarting(node: LayoutNode, start: String): LayoutNode? {
        // Searches in the same order as find, but accepts any text that begins with start.
        for (child in node.children) findStarting(child, start)?.let { return it }
        return if (node.modifier.foldIn(false) { found: Boolean, element: Any? ->
                found || element is TextElement && element.text.startsWith(start) }) node else null
    }

    private fun tap(text: String) {
        val node = find(host.root, text)
        // Passing the text as the message makes a missing label fail by name rather than with a
        // null error inside tapNode.
        assertNotNull(text, node)
        tapNode(node!!)
    }

    /** The node drawing the given icon (its button takes the tap). */
    private fun findIcon(node: LayoutNode, icon: ResourceIcon): LayoutNode? {
        for (child in node.children) findIcon(child, icon)?.let { return it }
        // Matches an element only by its class's simple name VectorElement, reads that class's
        // icon field reflectively, and compares it by identity with the IconSet constant. If that
        // class or field is named differently, nothing is found and tapIcon's waitFor times out.
        return if (node.modifier.foldIn(false) { found: Boolean, element: Any? ->
                found || element != null && element.javaClass.simpleName == "VectorElement" &&
                    element.javaClass.getDeclaredField("icon").apply { isAccessible = true }.get(element) === icon }) node else null
    }

    private fun tapNode(node: LayoutNode) {
        // Taps the centre of the node: its top-left in the host plus half its size. A 100 by 40
        // node at (20, 300) is tapped at (70, 320).
        val at = node.positionInRoot()
        val x = at[0] + node.width / 2f
        val y = at[1] + node.height / 2f
        val now = SystemClock.uptimeMillis()
        host.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        // The up comes 50 ms after the down at the same point.
        host.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        // Running the looper lets the click's handlers run before the caller checks the screen.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun tapIcon(icon: ResourceIcon) {
        // waitFor returns nothing, so the icon is looked up again once it exists.
        waitFor { findIcon(host.root, icon) != null }
        tapNode(findIcon(host.root, icon)!!)
    }

    /** Signs in with phone, makes an image and a song (both ready), and opens the Gallery tab. */
    private fun openGallery(phone: String): ApiClient {
        BackendServer.start()
        val app = RuntimeEnvironment.getApplication()
        val api = ApiClient(AppStorage(app), null)
        runBlocking {
            api.sendAuthCode(phone)
            // The code comes from the server's record for this phone, so sign-in needs no real
            // message.
            api.verifyCode(phone, BackendServer.lastCode(phone)!!, null)
            // These seed one image with the prompt a blue sea and one song with a calm song; the
            // tests find their tiles by the labels image and music.
            api.generateImage("a blue sea", "basic", "1:1", null, 1, null, emptyMap())
            api.generateMusic("music", mapOf("prompt" to "a calm song"))
            api.getLibrary(null, 1, false, "", null)
        }
        val intent = Intent(app, MainActivity::class.java).putExtra("open", "gallery")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // The screen is read through this host view, not through Android views.
        host = (activity.findViewById<android.view.ViewGroup>(android.R.id.content)).getChildAt(0) as ComposeHostView
        // The image tile appearing shows that the library has loaded into the list.
        waitFor { find(host.root, "image") != null }
        return api
    }

    /** Opens the image item (its tile's tool line) and waits for its loaded details in the item's window. */
    private fun openImage(): ComposeHostView {
        // The gallery's view is kept so the caller can point host back at it once the window
        // closes.
        val gallery = host
        tap("image")
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The item's window is a dialog with its own ComposeHostView, so later finds and taps go
        // to it.
        host = ShadowDialog.getLatestDialog().findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as ComposeHostView
        // The info button's label appears only once the item's details have loaded.
        waitFor { find(host.root, "اطلاعات") != null }
        return gallery
    }

    /**
     * Asks the server directly rather than the screen; with starred true only starred items come
     * back, as starAndUnstar shows. Every item is cast to Attachment.
     */
    private fun libraryPrompts(api: ApiClient, starred: Boolean) =
        runBlocking { api.getLibrary(null, 1, starred, "", null).items.map { (it as Attachment).prompt } }

    @Test
    fun showsMyCreationsAndTheTypeChipNarrowsThem() {
        openGallery("09120000004")
        assertNotNull(find(host.root, "music"))
        // The header's type menu: its field, then the image type with its count.
        tapNode(findStarting(host.root, "همه")!!)
        // The count runs through DigitFormatter.toLocalDigits to match how the menu writes it, so
        // with one image the option's label ends in the local form of 1 in parentheses.
        tap("تصویر (" + DigitFormatter.toLocalDigits("1") + ")")
        // The list counts as narrowed only when the song's tile is gone and the image's tile
        // remains.
        waitFor { find(host.root, "music") == null && find(host.root, "image") != null }
    }

    @Test
    fun starredOnlyAndASearchNarrowTheList() {
        val api = openGallery("09120000017")
        val song = runBlocking { api.getLibrary(null, 1, false, "", null).items }.first { (it as Attachment).prompt == "a calm song" }
        // The song is starred through the API before the screen filters, so the starred-only view
        // has exactly one item to show.
        runBlocking { api.setLibraryFavorite(song as Attachment) }
        // The outline star turns the starred-only filter on; the filled star then shows, and
        // tapping it turns the filter off.
        tapIcon(IconSet.STAR_OUTLINE)
        waitFor { find(host.root, "image") == null && find(host.root, "music") != null }
        tapIcon(IconSet.STAR)
        waitFor { find(host.root, "image") != null }
        tap("جستجو در ساخته‌ها")
        // Tapping the search field focuses it, and text is committed through the host's input
        // connection. The word sea matches only the image's prompt.
        host.onCreateInputConnection(android.view.inputmethod.EditorInfo()).commitText("sea", 1)
        waitFor { find(host.root, "music") == null && find(host.root, "image") != null }
    }

    /**
     * Unlike find, counts every node whose text equals the given text, which lets the paging test
     * count image tiles.
     */
    private fun count(node: LayoutNode, text: String): Int = node.children.sumOf { count(it, text) } +
        (if (node.modifier.foldIn(false) { found: Boolean, e: Any? -> found || e is TextElement && e.text == text }) 1 else 0)

    @Test
    // The window's own layout has the size that waitFor lays the tree out in, so both passes see the same end.
    @org.robolectric.annotation.Config(qualifiers = "w480dp-h1600dp")
    fun theListsEndPagesInMore() {
        BackendServer.start()
        val app = RuntimeEnvironment.getApplication()
        val api = ApiClient(AppStorage(app), null)
        runBlocking {
            api.sendAuthCode("09120000019")
            api.verifyCode("09120000019", BackendServer.lastCode("09120000019")!!, null)
            // 26 images fill one page of 24 and leave 2 for the next.
            repeat(26) { api.generateImage("sea $it", "basic", "1:1", null, 1, null, emptyMap()) }
        }
        val intent = Intent(app, MainActivity::class.java).putExtra("open", "gallery")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        host = (activity.findViewById<android.view.ViewGroup>(android.R.id.content)).getChildAt(0) as ComposeHostView
        // A page holds 24; the drags up reach the list's end, which loads the next page.
        waitFor { count(host.root, "image") == 24 }
        // Each round drags from y 1400 upward in five steps of 240 pixels, reaching y 200 where
        // the up lands. The drag repeats until the 26 tiles show, because one drag need not reach
        // the end.
        waitFor {
            val now = SystemClock.uptimeMillis()
            host.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 240f, 1400f, 0))
            for (k in 1..5) host.dispatchTouchEvent(MotionEvent.obtain(now, now + 20L * k, MotionEvent.ACTION_MOVE, 240f, 1400f - 240f * k, 0))
            host.dispatchTouchEvent(MotionEvent.obtain(now, now + 600, MotionEvent.ACTION_UP, 240f, 200f, 0))
            count(host.root, "image") == 26
        }
    }

    @Test
    fun anOpenItemCopiesItsPromptAndShowsItsInfo() {
        openGallery("09120000018")
        openImage()
        tap("کپیِ پرامپت")
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(android.content.ClipboardManager::class.java)
        // The copied text must equal the prompt the image was made from.
        assertEquals("a blue sea", clipboard.primaryClip!!.getItemAt(0).text.toString())
        tap("اطلاعات")
        // The info view must show its three labelled fields.
        waitFor { find(host.root, "ابزار") != null && find(host.root, "موتورِ سازنده") != null && find(host.root, "پرامپت") != null }
    }

    @Test
    fun nothingMadeYetShowsTheEmptyState() {
        BackendServer.start()
        val app = RuntimeEnvironment.getApplication()
        val api = ApiClient(AppStorage(app), null)
        // The account makes nothing, so the library is empty.
        runBlocking { api.sendAuthCode("09120000016"); api.verifyCode("09120000016", BackendServer.lastCode("09120000016")!!, null) }
        val intent = Intent(app, MainActivity::class.java).putExtra("open", "gallery")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        host = (activity.findViewById<android.view.ViewGroup>(android.R.id.content)).getChildAt(0) as ComposeHostView
        waitFor { find(host.root, "هنوز چیزی اینجا نیست") != null }
        tapIcon(IconSet.STAR_OUTLINE)
        // With starred-only on, the empty list shows a different message from the one shown for no
        // creations.
        waitFor { find(host.root, "هنوز ستاره‌ای نزده‌ای") != null }
    }

    @Test
    fun remakeOpensStudioWithTheItem() {
        openGallery("09120000011")
        val gallery = openImage()
        tap("ساختِ دوباره")
        // Remake closes the window, so the check must read the gallery's view again.
        host = gallery
        // The gallery's header label disappearing shows that the app has left the Gallery.
        waitFor { find(host.root, "ساخته‌های من") == null }
        assertTrue(!ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun starAndUnstar() {
        val api = openGallery("09120000012")
        openImage()
        tapIcon(IconSet.STAR_OUTLINE)
        waitFor { findIcon(host.root, IconSet.STAR) != null }
        // The star is checked on the server too, not only through the icon.
        assertEquals(listOf("a blue sea"), libraryPrompts(api, true))
        tapIcon(IconSet.STAR)
        waitFor { findIcon(host.root, IconSet.STAR_OUTLINE) != null }
        assertEquals(emptyList<String>(), libraryPrompts(api, true))
    }

    @Test
    fun deleteAsksFirst() {
        val api = openGallery("09120000013")
        val gallery = openImage()
        tapIcon(IconSet.DELETE)
        waitFor { find(host.root, "برای همیشه پاک شود؟") != null }
        // Asking first must not delete: both items are still on the server.
        assertEquals(2, libraryPrompts(api, false).size)
        tap("پاک کن")
        // Confirming closes the window, so the check goes back to the gallery's view.
        host = gallery
        waitFor { find(host.root, "image") == null }
        assertNotNull(find(host.root, "music"))
        // Only the song is left on the server.
        assertEquals(listOf("a calm song"), libraryPrompts(api, false))
    }

    @Test
    fun saveToThePhoneAndShareWithMadeWith() {
        openGallery("09120000014")
        openImage()
        val app = RuntimeEnvironment.getApplication()
        tapIcon(IconSet.DOWNLOAD)
        // Saving inserts through the content resolver, and the first insert must target the
        // external images collection.
        waitFor { shadowOf(app.contentResolver).insertStatements.isNotEmpty() }
        assertEquals(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            shadowOf(app.contentResolver).insertStatements[0].uri)
        tapIcon(IconSet.SHARE)
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        // Sharing starts a chooser whose EXTRA_INTENT carries the actual share.
        val shared = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text includes the app's address, and a stream URI carries the file.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://app.example"))
        assertNotNull(shared.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM))
    }

    @Test
    fun sharingAnItemTheServerNoLongerHasShowsTheFailure() {
        val api = openGallery("09120000094")
        openImage()
        // The image is removed on the server after its window has opened, so the window still
        // shows it.
        runBlocking { api.deleteLibraryItem(api.getLibrary(null, 1, false, "", null).items.first { (it as Attachment).prompt == "a blue sea" } as Attachment) }
        tapIcon(IconSet.SHARE)
        // The failure shows as a toast that begins with the failure word, and no share activity is
        // started.
        waitFor { ShadowToast.getTextOfLatestToast()?.startsWith("نشد") == true }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
    }

    @Test
    fun reportNeedsAReasonThenFilesATicket() {
        val api = openGallery("09120000015")
        openImage()
        tapIcon(IconSet.FLAG)
        tap("بفرست")
        // Sending without a reason shows the prompt to choose one, and no ticket is filed.
        waitFor { find(host.root, "اول بگو چه مشکلی دارد.") != null }
        assertEquals(0, runBlocking { api.getSupportTickets() }.first.size)
        // The reason menu's field shows only its arrow until a reason is picked.
        tap("  ▾")
        tap("خشونت یا آزار")
        tap("بفرست")
        // After a reason is picked and sent, the error is gone and a close button shows.
        waitFor { find(host.root, "بستن") != null && find(host.root, "اول بگو چه مشکلی دارد.") == null }
        assertEquals(1, runBlocking { api.getSupportTickets() }.first.size)
    }
}
