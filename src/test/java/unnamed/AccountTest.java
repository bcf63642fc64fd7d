package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import backend.BackendServer;
import ir.evritix.app.MainActivity;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Account tab from the start with open=account: a phone sign-in with the sent code shows the
 * profile, a wrong code shows the server's error on the code step, the name edit shows the new
 * name, logout and a rejected token bring the sign-in back, a Telegram login opens the bot and
 * waits, the email sign-in (its password masked until shown) refuses a wrong password and signs
 * in with the right one, and the Google sign-in shows the server's refusal.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private static final String PHONE = "09120000001";
    ComposeHostView host;
    MainActivity activity;

    @After
    public void tearDown() {
        // The screen's composition goes, so its coroutines don't reach the next test's server.
        if (host != null) host.getComposition().dispose();
        BackendServer.stop();
    }

    void start() throws Exception {
        BackendServer.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("open", "account");
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        host = (ComposeHostView) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        waitFor(() -> find(host.root, "ارسال کد") != null);
    }

    /** Runs the main looper until the condition holds (network calls answer on other threads). */
    void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            host.layoutTree(320, 2000);
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("the screen did not get there");
    }

    static LayoutNode find(LayoutNode node, String text) {
        for (LayoutNode child : node.getChildren()) {
            LayoutNode found = find(child, text);
            if (found != null) {
                return found;
            }
        }
        return node.modifier.foldIn(false, (found, element) -> found
                || element instanceof TextElement && text.equals(((TextElement) element).text)
                || element instanceof ClickableElement && text.equals(((ClickableElement) element).label)) ? node : null;
    }

    void tap(String text) {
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
    void enter(String field, String words) throws InterruptedException {
        tap(field);
        InputConnection input = host.onCreateInputConnection(new EditorInfo());
        input.deleteSurroundingText(100, 0);
        input.commitText(words, 1);
        // The screen takes the words in on its next frame (a button that needs them is enabled then).
        waitFor(() -> find(host.root, words) != null);
    }

    void sendCode() throws Exception {
        enter("۰۹۱۲۳۴۵۶۷۸۹", PHONE);
        tap("ارسال کد");
        waitFor(() -> find(host.root, "ورود") != null);
    }

    void signIn() throws Exception {
        sendCode();
        enter("کد", BackendServer.lastCode(PHONE));
        tap("ورود");
        waitFor(() -> find(host.root, "موجودی") != null);
    }

    @Test
    public void wrongCodeShowsTheErrorAndStaysOnTheCodeStep() throws Exception {
        start();
        sendCode();
        String wrong = BackendServer.lastCode(PHONE).equals("000000") ? "111111" : "000000";
        enter("کد", wrong);
        tap("ورود");
        waitFor(() -> find(host.root, "کد درست نیست یا منقضی شده") != null);
        assertNotNull(find(host.root, wrong));
        assertNotNull(find(host.root, "ورود"));
    }

    @Test
    public void sentCodeShowsTheProfileAndTheNameEditShowsTheNewName() throws Exception {
        start();
        signIn();
        assertNotNull(find(host.root, PHONE));
        assertNotNull(find(host.root, NumberFormatter.formatAmount(200_000)));
        enter("نام", "Sara");
        tap("ذخیره");
        waitFor(() -> find(host.root, "نام ذخیره شد") != null);
        assertEquals(2, count(host.root, "Sara"));
    }

    @Test
    public void logoutBringsTheSignInBack() throws Exception {
        start();
        signIn();
        tap("خروج");
        waitFor(() -> find(host.root, "ارسال کد") != null);
        assertEquals(null, new AppStorage(RuntimeEnvironment.getApplication()).getString("token"));
    }

    @Test
    public void aRejectedTokenBringsTheSignInBack() throws Exception {
        new AppStorage(RuntimeEnvironment.getApplication()).saveToken("stale");
        start();
        assertEquals(null, new AppStorage(RuntimeEnvironment.getApplication()).getString("token"));
    }

    @Test
    public void telegramLoginOpensTheBotAndWaitsForIt() throws Exception {
        start();
        tap("ورود با تلگرام");
        waitFor(() -> find(host.root, "بازکردنِ تلگرام") != null);
        Intent bot = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, bot.getAction());
        assertTrue(bot.getDataString().startsWith("https://app.example/telegram?start="));
        tap("بازکردنِ تلگرام");
        assertEquals(bot.getDataString(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void emailLoginRefusesAWrongPasswordAndSignsInWithTheRightOne() throws Exception {
        start();
        tap("ورود با ایمیل");
        waitFor(() -> find(host.root, "رمز عبور") != null);
        enter("name@example.com", "sara@example.com");
        tap("رمز عبور");
        host.onCreateInputConnection(new EditorInfo()).commitText("wrong", 1);
        // The password shows masked until its eye shows it.
        waitFor(() -> find(host.root, "•••••") != null);
        AssistantTest.tap(host, AssistantTest.node(host.root, "نمایشِ رمز"));
        waitFor(() -> find(host.root, "wrong") != null);
        tap("ورود");
        waitFor(() -> find(host.root, "حسابی با ایمیلِ sara@example.com و این رمز پیدا نشد") != null);
        // The stand-in's account (README) signs in with its password, as the phone code does.
        enter("wrong", "secret");
        tap("ورود");
        waitFor(() -> find(host.root, "موجودی") != null);
    }

    @Test
    public void googleSignInShowsTheServersRefusal() throws Exception {
        start();
        waitFor(() -> find(host.root, "ورود با گوگل") != null);
        tap("ورود با گوگل");
        waitFor(() -> find(host.root, "ورود با گوگل روی این سرور نیست؛ با شماره وارد شو") != null);
        assertNotNull(find(host.root, "ارسال کد"));
    }

    private static int count(LayoutNode node, String text) {
        int n = node.modifier.foldIn(false, (found, element) -> found
                || element instanceof TextElement && text.equals(((TextElement) element).text)) ? 1 : 0;
        for (LayoutNode child : node.getChildren()) {
            n += count(child, text);
        }
        return n;
    }
}
