package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.ChatTest.call;
import static unnamed.ChatTest.tap;
import static unnamed.ChatTest.texts;
import static unnamed.ChatTest.waitFor;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import backend.BackendServer;
import ir.evritix.app.MainActivity;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An open chat's answer actions, its names and its brand voice, from the Chat tab as a user goes. */
@RunWith(RobolectricTestRunner.class)
public class ChatReplyTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ApiClient api;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        // The stand-in starts again with its ids, so a chat kept from an earlier test would show under a new one's id.
        MessageStore.cache.clear();
        api = new ApiClient(new AppStorage(app), null);
        String phone = "09120000025";
        call((s, c) -> api.sendAuthCode(phone, null, null, false, c));
        call((s, c) -> api.verifyCode(phone, BackendServer.lastCode(phone), null, c));
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void anAnswerIsCopiedSharedAsCsvAnsweredAgainAndReported() throws Exception {
        ComposeHostView host = openNewChatAndAsk("یک جدول بده");
        String answer = texts(host.root).stream().filter(t -> t.startsWith("پیامت رسید")).findFirst().get();

        tap(host, "کپی");
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(answer, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        tap(host, "جدول (CSV)");
        assertTrue(waitForShare());
        Intent shared = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/csv", shared.getType());
        File csv = new File(app.getCacheDir(), "share/table.csv");
        assertEquals("شماره,کلمه\n1,یک\n2,جدول\n3,بده\n", new String(Files.readAllBytes(csv.toPath()), StandardCharsets.UTF_8));

        // Another answer takes the old one's place under the same question.
        tap(host, "جوابِ دیگر");
        assertTrue(waitFor(host, "جوابِ 2: " + answer));
        assertEquals(1, texts(host.root).stream().filter(t -> t.contains("پیامت رسید")).count());

        tap(host, "گزارش");
        long deadline = System.currentTimeMillis() + 20_000;
        List<ColumnHelper> tickets;
        do {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            tickets = (List<ColumnHelper>) ((kotlin.Pair<?, ?>) call((s, c) -> api.getSupportTickets(c))).getFirst();
        } while (tickets.isEmpty() && System.currentTimeMillis() < deadline);
        assertEquals("گزارشِ یک جواب", tickets.get(0).subject);
    }

    @Test
    public void theChatIsTitledByItsFirstQuestionAndRenamed() throws Exception {
        ComposeHostView host = openNewChatAndAsk("سفر به شیراز");
        // After the first answer the chat asks the server for its title (on the side, the send done).
        long deadline = System.currentTimeMillis() + 20_000;
        while (!((ChatListPage) call((s, c) -> api.listChats("", 1, null, c))).chats.get(0).title.equals("سفر به شیراز")
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        // Back in the list, the chat shows that title.
        tap(host, "گفت‌وگوها");
        assertTrue(waitFor(host, "سفر به شیراز"));
        tap(host, "سفر به شیراز");
        assertTrue(waitFor(host, "تغییرِ نام"));

        tap(host, "تغییرِ نام");
        assertTrue(waitFor(host, "ذخیره"));
        tap(host, "نامِ گفتگو");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        host.onCreateInputConnection(new EditorInfo()).commitText(" و اصفهان", 1);
        tap(host, "ذخیره");
        assertTrue(texts(host.root).toString(), waitFor(host, "سفر به شیراز و اصفهان"));
        ChatListPage page = (ChatListPage) call((s, c) -> api.listChats("", 1, null, c));
        assertEquals("سفر به شیراز و اصفهان", page.chats.get(0).title);
    }

    @Test
    public void anAnswerIsReadAloudAndSpokenInMyVoice() throws Exception {
        VoiceSample sample = new VoiceSample("sample.m4a", new byte[] {1, 2, 3});
        call((s, c) -> api.createVoice("صدای من", sample, c));
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(3000, 0));
        ComposeHostView host = openNewChatAndAsk("سلام");
        String answer = texts(host.root).stream().filter(t -> t.startsWith("پیامت رسید")).findFirst().get();

        // The narrator reads the answer once the device's engine is ready.
        AppHost.engineReady();
        assertTrue(waitFor(host, "بخوان"));
        tap(host, "بخوان");
        assertEquals(answer, shadowOf(org.robolectric.shadows.ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());

        // The cloned voice's speech is made from the answer, then plays.
        tap(host, "با صدای من");
        // The speech is asked after each second until it is made.
        long deadline = System.currentTimeMillis() + 20_000;
        while (!texts(host.root).contains("توقف") && System.currentTimeMillis() < deadline) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            Thread.sleep(50);
        }
        assertTrue(texts(host.root).contains("توقف"));
    }

    @Test
    public void aChosenBrandHeadsTheAnswer() throws Exception {
        call((s, c) -> api.saveBrand(new BrandInfo(null, "کافه‌ی ما", "قهوه‌ی تازه", null, null, null, null, null, null, null,
                List.of(new BrandProduct(null, "اسپرسو", 0, null))), c));
        ComposeHostView host = openNewChat();
        tap(host, "حالتِ پاسخ");
        ComposeHostView modes = AssistantTest.sheet();
        assertTrue(AssistantTest.waitFor(modes, "با زبانِ برند"));
        AssistantTest.tap(modes, AssistantTest.node(modes.root, "با زبانِ برند"));
        assertTrue(AssistantTest.waitFor(modes, "✓ کافه‌ی ما · اسپرسو"));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().onBackPressed();

        ask(host, "سلام");
        assertTrue(texts(host.root).stream().anyMatch(t -> t.startsWith("از طرفِ کافه‌ی ما: پیامت رسید")));
    }

    /** Opens the Chat tab, starts a new chat and sends the question; returns once its answer is in. */
    private ComposeHostView openNewChatAndAsk(String question) throws Exception {
        ComposeHostView host = openNewChat();
        ask(host, question);
        return host;
    }

    /** Opens the Chat tab and starts a new chat; returns once its model line shows. */
    private ComposeHostView openNewChat() throws Exception {
        Intent intent = new Intent(app, MainActivity.class).putExtra("open", "chat");
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ComposeHostView host = (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(waitFor(host, "+ گفت‌وگوی تازه"));
        tap(host, "+ گفت‌وگوی تازه");
        assertTrue(waitFor(host, "مدل: پاسخ‌گوی آزمایشی"));
        return host;
    }

    /** Sends the question in the open chat; returns once its answer is in. */
    private void ask(ComposeHostView host, String question) throws Exception {
        tap(host, "پیامت را بنویس");
        host.onCreateInputConnection(new EditorInfo()).commitText(question, 1);
        tap(host, "ارسال");
        assertTrue(waitFor(host, "گزارش"));
        assertTrue(waitFor(host, "ارسال"));
    }

    /** Runs the main looper until the app has opened a share sheet. */
    private boolean waitForShare() throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (shadowOf(activity).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return shadowOf(activity).peekNextStartedActivity() != null;
    }
}
