/*
 * Tests the chat list's search, its next page and a temporary chat by driving MainActivity under
 * Robolectric against BackendServer, which starts before each test and stops after it. setUp signs
 * in through ApiClient, first sendAuthCode and then verifyCode, because the second call needs the
 * code recorded for the first. Each test seeds chats through the API, opens the chat screen with
 * start(), and works the screen through ChatTest's static helpers call, waitFor, tap and texts.
 * Results are checked by the texts the host view shows and, where the screen cannot show it, by a
 * direct listChats call.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import backend.BackendServer;
import ir.evritix.app.MainActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chat list's search (the list call's `q`), its next page, and a temporary chat, which the list leaves out. */
@RunWith(RobolectricTestRunner.class)
public class ChatSearchTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ApiClient api;

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        api = new ApiClient(new AppStorage(app), null);
        String phone = "09120000025";
        ChatTest.call((s, c) -> api.sendAuthCode(phone, null, null, false, c));
        ChatTest.call((s, c) -> api.verifyCode(phone, BackendServer.lastCode(phone), null, c));
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void theQueryNarrowsTheListAndATemporaryChatStaysOutOfIt() throws Exception {
        // Two titled chats, of which only one contains the query typed below, so the search has
        // something to drop.
        for (String title : new String[] {"سفر به شیراز", "دستور پخت کیک"}) {
            ChatSummary chat = (ChatSummary) ChatTest.call((s, c) -> api.createChat(false, c));
            ChatTest.call((s, c) -> api.renameChat(chat.id, title, c));
        }
        ComposeHostView host = start();
        assertTrue(ChatTest.waitFor(host, "دستور پخت کیک"));

        ChatTest.tap(host, "جست‌وجو در گفت‌وگوها");
        // The text goes in through the host's own input connection, which reaches the search field
        // the tap just before focused.
        host.onCreateInputConnection(new EditorInfo()).commitText("شیراز", 1);
        // waitFor can only wait for a text to appear, so this loop waits up to 20 s for the other
        // title to disappear instead. idleFor moves the looper clock 50 ms each round so that work
        // posted with a delay can run.
        long deadline = System.currentTimeMillis() + 20_000;
        while (ChatTest.texts(host.root).contains("دستور پخت کیک") && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(5);
        }
        assertFalse(ChatTest.texts(host.root).contains("دستور پخت کیک"));
        assertTrue(ChatTest.texts(host.root).contains("سفر به شیراز"));
        // A found chat opens from the search (SearchHitAction), and its way back is the list.
        ChatTest.tap(host, "سفر به شیراز");
        assertTrue(ChatTest.waitFor(host, "تغییرِ نام"));
        ChatTest.tap(host, "گفت‌وگوها");
        assertTrue(ChatTest.waitFor(host, "+ گفت‌وگوی موقت"));

        ChatTest.tap(host, "+ گفت‌وگوی موقت");
        assertTrue(ChatTest.waitFor(host, "گفت‌وگوی موقت: در فهرست نمی‌ماند"));
        // The list call, with an empty query and page 1, still counts 2 chats: the temporary chat
        // just opened is not among them.
        ChatListPage page = (ChatListPage) ChatTest.call((s, c) -> api.listChats("", 1, null, c));
        assertEquals(2, page.chats.size());
    }

    @Test
    public void aSearchWithNoHitsSaysWhatWasNotFound() throws Exception {
        ComposeHostView host = start();
        assertTrue(ChatTest.waitFor(host, "هنوز گفتگویی نداری. اولی را همین حالا شروع کن"));
        ChatTest.tap(host, "جست‌وجو در گفت‌وگوها");
        // The query has spaces around it, while the expected message quotes the word without them.
        host.onCreateInputConnection(new EditorInfo()).commitText(" شیراز ", 1);
        assertTrue(ChatTest.waitFor(host, "گفتگویی با «شیراز» پیدا نشد"));
    }

    @Test
    public void moreChatsLoadTheNextPageUnderTheList() throws Exception {
        ChatSummary oldest = (ChatSummary) ChatTest.call((s, c) -> api.createChat(false, c));
        ChatTest.call((s, c) -> api.renameChat(oldest.id, "قدیمی‌ترین", c));
        // 21 chats in all, with the renamed one created first, so it is missing from the first
        // page as the next assertion checks.
        for (int i = 0; i < 20; i++) {
            ChatTest.call((s, c) -> api.createChat(false, c));
        }
        ComposeHostView host = start();
        assertTrue(ChatTest.waitFor(host, "گفت‌وگوهای بیشتر"));
        assertFalse(ChatTest.texts(host.root).contains("قدیمی‌ترین"));
        ChatTest.tap(host, "گفت‌وگوهای بیشتر");
        assertTrue(ChatTest.waitFor(host, "قدیمی‌ترین"));
        // After the next page loads, the more-chats label is gone, since there is no further page
        // to ask for.
        assertFalse(ChatTest.texts(host.root).contains("گفت‌وگوهای بیشتر"));
    }

    /**
     * Opens MainActivity with the extra "open"="chat" and returns the first child of the content
     * view, which must be the ComposeHostView or the cast throws.
     */
    private ComposeHostView start() {
        Intent intent = new Intent(app, MainActivity.class).putExtra("open", "chat");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        return (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }
}
