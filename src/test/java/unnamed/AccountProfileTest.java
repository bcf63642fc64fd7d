/*
 * Drives the signed-in app through the helpers of an AccountTest instance (start, signIn, tap,
 * enter, waitFor) and checks each profile form by the texts that appear on screen or by the
 * intents the application starts. Email and phone codes are read back with BackendServer.lastCode
 * for the address or number they went to. Tests that open the site or the installer wait until the
 * shadow application records a started activity, then take it off that queue and check its action,
 * data or type. The helper is torn down after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import backend.BackendServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The profile section's forms from the signed-in Account tab: an email is added and verified with
 * the code the server sent, the phone number is changed with a code to each number (or a ticket is
 * sent when the old one is lost), the website opens signed in, also from the rate prompt, and the
 * update prompt downloads the server's newer release for installing.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountProfileTest {
    /**
     * The signed-in number; the phone-change test reads its first code for this number.
     */
    private static final String PHONE = "09120000001";
    /**
     * The helper instance holds the host view and the session for one test; its tearDown runs
     * after each test.
     */
    private final AccountTest ui = new AccountTest();

    @After
    public void tearDown() {
        ui.tearDown();
    }

    /**
     * Searches from the current root; the waits and assertions compare the result with null.
     */
    private LayoutNode find(String text) {
        return AccountTest.find(ui.host.root, text);
    }

    /**
     * Waits for the profile's change-number button, which the phone tests tap and the other tests
     * use as a sign that the section has loaded.
     */
    private void openProfile() throws Exception {
        ui.start();
        ui.signIn();
        ui.tap("پروفایل");
        ui.waitFor(() -> find("تغییرِ شماره") != null);
    }

    @Test
    public void emailIsAddedAndVerifiedWithTheSentCode() throws Exception {
        openProfile();
        ui.enter("name@example.com", "sara@example.com");
        ui.tap("ارسالِ کدِ تأیید");
        ui.waitFor(() -> find("تأییدِ ایمیل") != null);
        // The code is the one the server last sent to the entered address, so the verify step
        // accepts it.
        ui.enter("کد", BackendServer.lastCode("sara@example.com"));
        ui.tap("تأییدِ ایمیل");
        ui.waitFor(() -> find("ایمیل تأیید و ثبت شد") != null);
        assertNotNull(find("ایمیل: sara@example.com"));
    }

    @Test
    public void phoneIsChangedWithACodeToEachNumber() throws Exception {
        openProfile();
        ui.tap("تغییرِ شماره");
        ui.waitFor(() -> find("تأییدِ کد") != null);
        ui.enter("کد", BackendServer.lastCode(PHONE));
        ui.tap("تأییدِ کد");
        ui.waitFor(() -> find("ارسالِ کد به شماره‌ی تازه") != null);
        ui.enter("شماره‌ی تازه", "09120000002");
        ui.tap("ارسالِ کد به شماره‌ی تازه");
        ui.waitFor(() -> find("تأییدِ کد") != null);
        ui.enter("کد", BackendServer.lastCode("09120000002"));
        ui.tap("تأییدِ کد");
        ui.waitFor(() -> find("شماره عوض شد") != null);
        assertNotNull(find("09120000002"));
    }

    @Test
    public void lostOldNumberSendsATicket() throws Exception {
        openProfile();
        ui.tap("تغییرِ شماره");
        ui.waitFor(() -> find("به شماره‌ی قبلی دسترسی ندارم") != null);
        ui.tap("به شماره‌ی قبلی دسترسی ندارم");
        ui.waitFor(() -> find("ثبتِ درخواست") != null);
        ui.enter("شماره‌ی تازه", "09120000003");
        ui.tap("ثبتِ درخواست");
        ui.waitFor(() -> find("درخواست ثبت شد؛ جوابش در «پشتیبانی و تیکت‌ها» می‌آید") != null);
    }

    @Test
    public void websiteOpensSignedIn() throws Exception {
        openProfile();
        ui.tap("ورود به سایت");
        // peek leaves the started intent queued; getNextStartedActivity then takes it for the
        // checks.
        ui.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent site = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        // A view intent whose data begins with the site's login address carrying a token query.
        assertTrue(site.getDataString().startsWith("https://app.example/login?t="));
    }

    @Test
    public void ratePromptOpensTheSiteAndIsNotAskedAgain() throws Exception {
        // The stored open count is set before start; the test then expects the rate prompt after
        // sign-in.
        RuntimeEnvironment.getApplication().getSharedPreferences("hn_rate", 0).edit().putInt("opens", 2).commit();
        ui.start();
        ui.signIn();
        ui.waitFor(() -> find("امتیاز می‌دهم") != null);
        ui.tap("امتیاز می‌دهم");
        ui.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString()
                .startsWith("https://app.example/login?t="));
        // After the tap the prompt is gone and rated is saved as true, which is what keeps it from
        // being asked again.
        assertNull(find("امتیاز می‌دهم"));
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("hn_rate", 0).getBoolean("rated", false));
    }

    @Test
    public void updatePromptOffersTheNewReleaseUntilLater() throws Exception {
        ui.start();
        ui.signIn();
        // No setup is done here: the test server already offers a newer release, so the prompt
        // shows after sign-in.
        ui.waitFor(() -> find("دریافتِ نسخه‌ی تازه") != null);
        ui.tap("دریافتِ نسخه‌ی تازه");
        // The APK is downloaded in the app, its SHA-256 checked, and handed to the installer.
        ui.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The installer intent carries the APK MIME type and data ending in the downloaded file's
        // name.
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getDataString().endsWith("/update/kahkeshan.apk"));
        assertNotNull(find("نصبِ نسخه‌ی تازه"));
        // Dismissing with the later button must remove the install prompt for the wait to end.
        ui.tap("بعداً");
        ui.waitFor(() -> find("نصبِ نسخه‌ی تازه") == null);
    }
}
