/*
 * Drives the signed-in Account tab through AccountTest's helpers to check the appearance, profile
 * photo and devices sections. Each test starts the app, signs in through the shared helper, taps
 * items by the text they show, and polls with waitFor until the screen or the stored preferences
 * reach the expected state. The theme test detects a repaint by comparing one label's text colour
 * before and after a choice. The devices test first signs a second device in over HTTP, so the
 * list has another entry to sign out.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import backend.BackendServer;
import java.io.File;
import java.io.FileOutputStream;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The account sections from the signed-in Account tab: the theme choice repaints the app and is
 * kept (the data-saver switch too), the profile photo is uploaded from a picked image, chosen from the presets and removed, and the devices section
 * signs the other devices out.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {
    private static final String PHONE = "09120000001";
    /**
     * A helper instance rather than a running test: its host and activity fields carry the screen
     * between start and the later taps, so start must run before any tap or waitFor.
     */
    private final AccountTest ui = new AccountTest();

    @After
    public void tearDown() {
        // Disposes the screen's composition before stopping the backend, so nothing from this
        // test's screen reaches the next test's server.
        ui.tearDown();
    }

    private static TextElement textOf(LayoutNode node) {
        // Folds over the node's modifier elements and keeps the last TextElement it meets; a node
        // with no TextElement gives null, and the callers that read style from it would then throw
        // NullPointerException.
        return node.modifier.foldIn(null, (found, element) -> element instanceof TextElement ? (TextElement) element : found);
    }

    @Test
    public void themeChoiceRepaintsTheAppAndIsKept() throws Exception {
        ui.start();
        ui.signIn();
        ui.tap("ظاهر");
        ui.waitFor(() -> AccountTest.find(ui.host.root, "رنگِ قالب") != null);
        // Captured before the theme is chosen, so the wait below can notice the repaint by
        // inequality without knowing any theme's actual colours.
        long before = textOf(AccountTest.find(ui.host.root, "رنگِ قالب")).style.color;
        ui.tap("روشن");
        ui.waitFor(() -> textOf(AccountTest.find(ui.host.root, "رنگِ قالب")).style.color != before);
        assertEquals("light", ThemePresets.getCurrentTheme().key);
        ui.tap("حالتِ کم‌مصرفِ اینترنت");
        // The preference defaults to false, so this wait passes only once the switch has written
        // true to the hn_data file.
        ui.waitFor(() -> RuntimeEnvironment.getApplication().getSharedPreferences("hn_data", 0).getBoolean("low", false));
        ui.tap("نگه دار");
        ui.waitFor(() -> AccountTest.find(ui.host.root, "ظاهر") != null);
        // After the keep button, the choice must survive in the hn_theme preferences, not just in
        // ThemePresets' current value.
        assertEquals("light", RuntimeEnvironment.getApplication().getSharedPreferences("hn_theme", 0).getString("key", null));
        // A second label on the section list is compared with the first label's old colour, which
        // shows the repaint also reached the list.
        assertNotEquals(before, textOf(AccountTest.find(ui.host.root, "ظاهر")).style.color);
    }

    @Test
    public void avatarTakesAPresetAndIsRemoved() throws Exception {
        ui.start();
        ui.signIn();
        ui.tap("پروفایل");
        // The presets load with the section, so the wait must finish before the preset is tapped.
        ui.waitFor(() -> AccountTest.find(ui.host.root, "تصویرِ ۳") != null);
        ui.tap("تصویرِ ۳");
        ui.waitFor(() -> AccountTest.find(ui.host.root, "عکس عوض شد") != null);
        ui.tap("حذفِ عکس");
        ui.waitFor(() -> AccountTest.find(ui.host.root, "عکس حذف شد") != null);
    }

    /** The picked image is decoded by the platform's decoder, which only native graphics runs. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void avatarIsUploadedFromAPickedImage() throws Exception {
        ui.start();
        ui.signIn();
        ui.tap("پروفایل");
        ui.waitFor(() -> AccountTest.find(ui.host.root, "انتخاب از گالری") != null);
        ui.tap("انتخاب از گالری");
        // The picker tap comes first, so the started intent exists; the 8x8 PNG is written before
        // the result is delivered, so the file is there when the app reads it.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowActivity.IntentForResult started = shadowOf(ui.activity).getNextStartedActivityForResult();
        // Answers the picker intent that the tap started with RESULT_OK and a file URI, the way a
        // gallery would return its choice.
        shadowOf(ui.activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ui.waitFor(() -> AccountTest.find(ui.host.root, "عکس عوض شد") != null);
    }

    @Test
    public void devicesListsTheOtherDeviceAndSignsItOut() throws Exception {
        ui.start();
        // Signs the same phone in directly over HTTP as a device named Laptop, so the server holds
        // another session before the app's own sign-in.
        OkHttpClient http = new OkHttpClient();
        MediaType json = MediaType.get("application/json");
        String api = "https://api-host.example/api/app/v1/";
        // Only the side effect matters here, which is the server recording a code for the phone;
        // the response is closed to free its connection.
        http.newCall(new Request.Builder().url(api + "auth/code")
                .post(RequestBody.create(new JSONObject().put("phone", PHONE).toString(), json)).build()).execute().close();
        JSONObject verify = new JSONObject().put("phone", PHONE).put("code", BackendServer.lastCode(PHONE)).put("device", "Laptop");
        try (Response r = http.newCall(new Request.Builder().url(api + "auth/code/verify")
                .post(RequestBody.create(verify.toString(), json)).build()).execute()) {
            assertEquals(200, r.code());
        }
        ui.signIn();
        ui.tap("دستگاه‌ها");
        ui.waitFor(() -> AccountTest.find(ui.host.root, "Laptop") != null);
        ui.tap("خروج از بقیهٔ دستگاه‌ها");
        // Both conditions must hold together: the confirmation for one other device and the Laptop
        // entry gone from the list.
        ui.waitFor(() -> AccountTest.find(ui.host.root, "از ۱ دستگاهِ دیگر خارج شدی") != null
                && AccountTest.find(ui.host.root, "Laptop") == null);
        assertNotNull(AccountTest.find(ui.host.root, "خروج از بقیهٔ دستگاه‌ها"));
    }
}
