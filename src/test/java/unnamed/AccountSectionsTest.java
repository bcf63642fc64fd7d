package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import backend.BackendServer;
import ir.evritix.app.MainActivity;
import java.util.List;
import kotlin.Unit;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The account sections from the start, signed in by phone: the notices of open=notices, a new
 * support ticket's thread and its reply (again through open=support with ticket=), the app news, a
 * teammate's invite, daily limit, status and removal, a brand identity and its edit, the wallet's
 * pages and filter, the notification choices, the legal pages and the memory (a suggestion kept, a
 * fact, the switch, forget-all). The window is tall enough for the whole section list and
 * the brand editor.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h3200dp")
public class AccountSectionsTest {
    private static final String PHONE = "09120000002";
    private ComposeHostView host;
    private MainActivity activity;

    @After
    public void tearDown() {
        // The screen's composition goes, so its coroutines don't reach the next test's server.
        if (host != null) host.getComposition().dispose();
        BackendServer.stop();
    }

    /** Starts the app with the open extra and signs in with the code the server sent. */
    private void signIn(String open) throws Exception {
        BackendServer.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("open", open);
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        host = (ComposeHostView) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        waitFor("ارسال کد");
        enter("۰۹۱۲۳۴۵۶۷۸۹", PHONE);
        tap("ارسال کد");
        waitFor("ورود");
        String code = BackendServer.lastCode(PHONE);
        enter("کد", code);
        waitFor(code);
        tap("ورود");
    }

    private void waitFor(String text) throws InterruptedException {
        waitFor(() -> find(host.root, text) != null);
    }

    /** Runs the main looper until the condition holds (network calls answer on other threads). */
    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            host.layoutTree(320, 3200);
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        StringBuilder texts = new StringBuilder();
        collect(host.root, texts);
        throw new AssertionError("the screen did not get there; it shows:" + texts);
    }

    private static void collect(LayoutNode node, StringBuilder out) {
        node.modifier.foldIn(null, (none, element) -> {
            if (element instanceof TextElement) out.append(" | ").append(((TextElement) element).text);
            return null;
        });
        for (LayoutNode child : node.getChildren()) collect(child, out);
    }

    private static LayoutNode find(LayoutNode node, String text) {
        for (LayoutNode child : node.getChildren()) {
            LayoutNode found = find(child, text);
            if (found != null) {
                return found;
            }
        }
        return node.modifier.foldIn(false, (found, element) -> found
                || element instanceof TextElement && text.equals(((TextElement) element).text)) ? node : null;
    }

    private void tap(String text) {
        LayoutNode node = find(host.root, text);
        assertNotNull(text, node);
        int[] at = node.positionInRoot();
        float x = at[0] + node.getWidth() / 2f;
        float y = at[1] + node.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        host.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        host.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the field that shows the text and replaces what it holds with the words. */
    private void enter(String field, String words) {
        tap(field);
        InputConnection input = host.onCreateInputConnection(new EditorInfo());
        input.deleteSurroundingText(100, 0);
        input.commitText(words, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void noticesRouteShowsTheNotices() throws Exception {
        signIn("notices");
        waitFor("خوش آمدی");
    }

    @Test
    public void newTicketOpensItsThreadAndTheReplyShows() throws Exception {
        signIn("support");
        waitFor("تیکتِ تازه");
        tap("تیکتِ تازه");
        enter("موضوع", "Login problem");
        enter("پیامت را بنویس…", "Hello");
        tap("ثبتِ تیکت");
        waitFor("جوابت را بنویس…");
        enter("جوابت را بنویس…", "Second reply");
        AssistantTest.tap(host, AssistantTest.node(host.root, "فرستادن"));
        waitFor("Second reply");
        waitFor(() -> find(host.root, "Second reply") != null && find(host.root, "Hello") != null
                && find(host.root, "Login problem") != null);
        // open=support with ticket= (a ticket notice's link) opens that thread, the reply kept.
        ApiClient api = activity.getViewModel();
        String id = ((ColumnHelper) ((kotlin.Pair<List<?>, ?>) AssistantTest.call((scope, c) -> api.getSupportTickets(c))).getFirst().get(0)).id;
        host.getComposition().dispose();
        Intent route = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("open", "support").putExtra("ticket", id);
        MainActivity again = Robolectric.buildActivity(MainActivity.class, route).setup().get();
        host = (ComposeHostView) ((android.view.ViewGroup) again.findViewById(android.R.id.content)).getChildAt(0);
        waitFor(() -> find(host.root, "Second reply") != null && find(host.root, "همهٔ تیکت‌ها") != null);
    }

    @Test
    public void appNewsShowsTheVersions() throws Exception {
        signIn("account");
        waitFor("تازه‌های اپ");
        tap("تازه‌های اپ");
        waitFor("نسخهٔ ۱٫۰");
    }

    @Test
    public void invitedTeammateGetsALimitThenIsRemoved() throws Exception {
        signIn("account");
        waitFor("هم‌تیمی");
        tap("هم‌تیمی");
        waitFor("دعوت کن");
        enter("ایمیل", "mate@example.com");
        tap("دعوت کن");
        waitFor("جاها: ۱ از ۵");
        tap("mate@example.com");
        waitFor("سقفِ روزانه");
        enter("سقفِ روزانه", "50000");
        waitFor("50000");
        tap("ذخیره");
        waitFor("در انتظارِ عضویت، سقفِ روزانه ۵۰٬۰۰۰ تومان");
        // «وضعیت»: the field's list sets the member's status, saved with its limit.
        tap("mate@example.com");
        waitFor("در انتظارِ عضویت  ▾");
        tap("در انتظارِ عضویت  ▾");
        waitFor("غیرفعال");
        tap("غیرفعال");
        tap("ذخیره");
        waitFor("غیرفعال، سقفِ روزانه ۵۰٬۰۰۰ تومان");
        tap("mate@example.com");
        waitFor("برداشتن از تیم");
        tap("برداشتن از تیم");
        waitFor("بردار");
        tap("بردار");
        waitFor("جاها: ۰ از ۵");
        assertNull(find(host.root, "mate@example.com"));
    }

    @Test
    public void brandIsKeptWhenReopenedThenDeleted() throws Exception {
        signIn("account");
        waitFor("هویتِ برند");
        tap("هویتِ برند");
        waitFor("+ برندِ تازه");
        tap("+ برندِ تازه");
        enter("نامِ برند", "کافه‌ی ما");
        enter("درباره‌ی برند", "قهوه‌ی تازه برای محله");
        enter("نام", "اسپرسو");
        tap("ذخیره");
        // The editor stands above the list until the server has kept the brand.
        waitFor(() -> find(host.root, "ذخیره") == null);
        waitFor("کافه‌ی ما");
        tap("بازگشت");
        waitFor("هویتِ برند");
        tap("هویتِ برند");
        waitFor("کافه‌ی ما");
        // An edit is saved in place (PUT brands/{id}) and the list shows the new name.
        tap("کافه‌ی ما");
        enter("نامِ برند", "کافه‌ی نو");
        tap("ذخیره");
        waitFor(() -> find(host.root, "ذخیره") == null && find(host.root, "کافه‌ی نو") != null);
        tap("کافه‌ی نو");
        waitFor("پاک کردنِ برند");
        tap("پاک کردنِ برند");
        waitFor("پاک کن");
        tap("پاک کن");
        waitFor("هنوز برندی نساخته‌ای.");
    }

    @Test
    public void walletShowsTheWelcomeCredit() throws Exception {
        signIn("account");
        waitFor("کیف پول و مخارج");
        // Twenty voiceovers' charges fill the first page (20 lines); the welcome credit is on the next.
        ApiClient api = activity.getViewModel();
        for (int i = 0; i < 20; i++) {
            String text = "متن " + i;
            AssistantTest.call((scope, c) -> api.createVoiceover("model", "voice", "fa-IR", text, null, null, null, c));
        }
        tap("کیف پول و مخارج");
        waitFor(() -> find(host.root, "بیشتر") != null && find(host.root, "صداگذاری") != null);
        assertNull(find(host.root, "اعتبارِ هدیهٔ شروع"));
        tap("بیشتر");
        waitFor("اعتبارِ هدیهٔ شروع");
        // «نمایش»: the field shows the chosen filter; its list narrows the lines to the top-ups.
        tap("همه  ▾");
        tap("فقط شارژها");
        waitFor(() -> find(host.root, "صداگذاری") == null && find(host.root, "اعتبارِ هدیهٔ شروع") != null);
    }

    @Test
    public void notificationChoiceStaysOffWhenReopened() throws Exception {
        signIn("account");
        waitFor("تنظیمِ اعلان‌ها");
        tap("تنظیمِ اعلان‌ها");
        waitFor("خبرها و تازه‌ها");
        // A tap on the row saves the flipped choice; the app keeps what the server answers.
        tap("خبرها و تازه‌ها");
        waitFor(() -> !NoticeHelper.isEnabled(RuntimeEnvironment.getApplication(), "news"));
        tap("بازگشت");
        waitFor("تنظیمِ اعلان‌ها");
        tap("تنظیمِ اعلان‌ها");
        waitFor("خبرها و تازه‌ها");
        assertFalse(NoticeHelper.isEnabled(RuntimeEnvironment.getApplication(), "news"));
    }

    @Test
    public void legalSectionShowsPrivacyThenTerms() throws Exception {
        signIn("account");
        waitFor("حریمِ خصوصی و قوانین");
        tap("حریمِ خصوصی و قوانین");
        waitFor(() -> find(host.root, "حریم خصوصی") != null && find(host.root, "شرایط استفاده") != null
                && count(host.root, "حریم خصوصی") == 3);
        tap("شرایط استفاده");
        waitFor(() -> count(host.root, "شرایط استفاده") == 3);
    }

    @Test
    public void memoryFactStaysWhenReopened() throws Exception {
        signIn("account");
        waitFor("حافظه");
        // A chat message about the user comes back as the assistant's suggestion; «نگه دار» keeps it.
        ApiClient api = activity.getViewModel();
        long chat = ((ChatSummary) AssistantTest.call((scope, c) -> api.createChat(false, c))).id;
        AssistantTest.call((scope, c) -> api.sendChatMessage(chat, "من شیرازی هستم", (kotlin.jvm.functions.Function1<String, Unit>) t -> Unit.INSTANCE, id -> Unit.INSTANCE, c));
        tap("حافظه");
        waitFor("نگه دار");
        tap("نگه دار");
        waitFor(() -> find(host.root, "نگه دار") == null && find(host.root, "فراموش کن") != null);
        enter("چیزی که دستیار به خاطر بسپارد…", "I like tea");
        tap("اضافه کن");
        waitFor("I like tea");
        tap("بازگشت");
        waitFor("حافظه");
        tap("حافظه");
        waitFor(() -> find(host.root, "I like tea") != null && find(host.root, "من شیرازی هستم") != null);
        // The switch beside «حافظه روشن باشد» turns the memory off (PUT memory).
        tap(host, switchBeside(find(host.root, "حافظه روشن باشد")));
        waitFor(() -> {
            try {
                return !((MemoryInfo) AssistantTest.call((scope, c) -> api.getMemory(c))).enabled;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // The screen says so (the line moves what is under it), then forget-all asks first; «پاک کن» empties the memory.
        waitFor("حافظه خاموش است؛ این‌ها فعلاً استفاده نمی‌شوند.");
        tap("پاک کردنِ همه");
        waitFor("پاک کن");
        tap("پاک کن");
        waitFor("هنوز چیزی نیست.");
    }

    /** The nearest clickable without a label around the text: a card's switch. */
    private static LayoutNode switchBeside(LayoutNode text) {
        for (LayoutNode up = text.getParent(); up != null; up = up.getParent()) {
            LayoutNode found = unlabelledClickable(up);
            if (found != null) return found;
        }
        return null;
    }

    private static LayoutNode unlabelledClickable(LayoutNode node) {
        if (node.modifier.foldIn(false, (found, e) -> found || e instanceof ClickableElement && ((ClickableElement) e).label == null)) {
            return node;
        }
        for (LayoutNode child : node.getChildren()) {
            LayoutNode found = unlabelledClickable(child);
            if (found != null) return found;
        }
        return null;
    }

    private void tap(ComposeHostView host, LayoutNode node) {
        AssistantTest.tap(host, node);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int count(LayoutNode node, String text) {
        int n = node.modifier.foldIn(false, (found, element) -> found
                || element instanceof TextElement && text.equals(((TextElement) element).text)) ? 1 : 0;
        for (LayoutNode child : node.getChildren()) n += count(child, text);
        return n;
    }
}
