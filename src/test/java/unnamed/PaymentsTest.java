package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import backend.BackendServer;
import ir.evritix.app.MainActivity;
import ir.evritix.app.TopUpReturnActivity;
import java.time.Duration;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Top-up, store and referral from the account tab, signed in by phone: a package's payment call
 * answers unpaid and the gateway's return re-checks the balance; a store buy ends unpaid and offers
 * the website; the referral shows my code and its stats, and a code entered is sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h2000dp")
// The top-up runs first: a top-up section left on an earlier test's screen would take the return too.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PaymentsTest {
    private ComposeHostView host;

    @After
    public void tearDown() {
        // The screen's composition goes, so its coroutines don't reach the next test's server.
        if (host != null) host.getComposition().dispose();
        BackendServer.stop();
    }

    /**
     * Signs in with the code the server sent (the token kept in the app's storage, so the start's
     * own calls are signed), starts the app on the account tab and opens the section.
     */
    private void open(String phone, String section) throws Exception {
        BackendServer.start();
        ApiClient api = new ApiClient(new AppStorage(RuntimeEnvironment.getApplication()), null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> api.sendAuthCode(phone, null, null, false, c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> api.verifyCode(phone, BackendServer.lastCode(phone), null, c));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("open", "account");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        host = (ComposeHostView) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        waitFor(section);
        tap(section);
    }

    /** Runs the main looper until the text shows (network calls answer on other threads). */
    private void waitFor(String text) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            host.layoutTree(320, 2000);
            if (AccountTest.find(host.root, text) != null) {
                return;
            }
            Thread.sleep(20);
        }
        StringBuilder texts = new StringBuilder();
        collect(host.root, texts);
        throw new AssertionError("the screen did not show " + text + "; it shows:" + texts);
    }

    private static void collect(LayoutNode node, StringBuilder out) {
        node.modifier.foldIn(null, (none, element) -> {
            if (element instanceof TextElement) out.append(" | ").append(((TextElement) element).text);
            return null;
        });
        for (LayoutNode child : node.getChildren()) collect(child, out);
    }

    private void tap(String text) {
        LayoutNode node = AccountTest.find(host.root, text);
        assertNotNull(text, node);
        int[] at = node.positionInRoot();
        float x = at[0] + node.getWidth() / 2f;
        float y = at[1] + node.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        host.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        host.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void enter(String field, String words) {
        tap(field);
        InputConnection input = host.onCreateInputConnection(new EditorInfo());
        input.deleteSurroundingText(100, 0);
        input.commitText(words, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The gateway's return link as the browser hands it to TopUpReturnActivity. */
    private static void returnFromGateway(String status) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("ir.evritix.app://topup?status=" + status));
        Robolectric.buildActivity(TopUpReturnActivity.class, link).setup();
    }

    @Test
    public void packageTopUpAnswersUnpaidAndTheReturnRechecksTheBalance() throws Exception {
        open("09120000011", "افزایشِ اعتبار");
        waitFor("۴۰ اعتبار");
        tap("۴۰ اعتبار");
        tap("پرداخت");
        waitFor("درگاه پرداخت روی این سرور نیست");
        returnFromGateway("ok");
        waitFor("پرداخت انجام شد؛ اعتبار تا چند لحظه\u200cی دیگر اضافه می\u200cشود.");
        returnFromGateway("failed");
        waitFor("در حال بررسی موجودی\u2026");
        // The stand-in never takes the money: once the checks run out, the failure stays.
        for (int i = 0; i < 12; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            Thread.sleep(100);
        }
        waitFor("اگر پرداخت کردی و موجودی بالا نرفت، «دوباره بررسی کن» را بزن.");
        // Beside the re-check, support is a tap away.
        tap("پشتیبانی");
        waitFor("تیکتِ تازه");
    }

    @Test
    public void customAmountOutsideTheRangeIsNotPaid() throws Exception {
        open("09120000015", "افزایشِ اعتبار");
        waitFor("مبلغِ دلخواه");
        tap("مبلغِ دلخواه");
        enter("مبلغ (تومان)", "۱۰۰۰۰");
        waitFor("مبلغ باید از ۵۰٬۰۰۰ تومان تا ۵٬۰۰۰٬۰۰۰ تومان باشد.");
        // Below the minimum the pay button stays off: a tap asks the server for nothing.
        tap("پرداخت");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        org.junit.Assert.assertNull(AccountTest.find(host.root, "درگاه پرداخت روی این سرور نیست"));
        // An amount in the range shows the credits it buys at the server's rate.
        enter("۱۰۰۰۰", "۶۰۰۰۰");
        waitFor("۲۴ اعتبار");
        waitFor("مبلغِ قابلِ پرداخت: ۶۰٬۰۰۰ تومان");
    }

    @Test
    public void storeBuyEndsUnpaidAndOffersTheWebsite() throws Exception {
        open("09120000012", "فروشگاه");
        String product = NumberFormatter.formatAmount(100_000);
        waitFor(product);
        tap(product);
        tap("پرداخت با سایتِ نمونه");
        waitFor("این نسخه از راهِ سایت شارژ می‌شود.");
        tap("پرداخت از راهِ سایت");
        waitFor("یک بسته انتخاب کن");
    }

    @Test
    public void referralShowsMyCodeAndStats() throws Exception {
        open("09120000013", "دعوت از دوستان");
        waitFor("کدِ تو");
        waitFor("دعوت‌شده");
        waitFor("فرستادن برای دوست");
        String code = ((ReferralInfo) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> new ApiClient(new AppStorage(RuntimeEnvironment.getApplication()), null).getReferral(c))).code;
        waitFor(code);
        tap("کپیِ کد");
        waitFor("کپی شد");
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        org.junit.Assert.assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void referralCodeIsSentAndItsAnswerShows() throws Exception {
        // The inviter signs up first; its code is what the friend enters.
        BackendServer.start();
        ApiClient inviter = new ApiClient(new AppStorage(RuntimeEnvironment.getApplication()), null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> inviter.sendAuthCode("09120000015", null, null, false, c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> inviter.verifyCode("09120000015", BackendServer.lastCode("09120000015"), null, c));
        String code = ((ReferralInfo) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> inviter.getReferral(c))).code;
        open("09120000014", "دعوت از دوستان");
        waitFor("ثبتِ کد");
        // Below three characters the button stays off.
        enter("کدِ معرف", "R9");
        tap("ثبتِ کد");
        org.junit.Assert.assertNull(AccountTest.find(host.root, "این کدِ معرف پیدا نشد"));
        enter("کدِ معرف", "R999");
        tap("ثبتِ کد");
        waitFor("این کدِ معرف پیدا نشد");
        enter("کدِ معرف", code);
        tap("ثبتِ کد");
        waitFor("کدِ معرفی ثبت شد.");
        org.junit.Assert.assertNull(AccountTest.find(host.root, "کسی تو را دعوت کرده؟"));
    }
}
