package unnamed;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import backend.BackendServer;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's host for a manual start (README): starts an entry class in Robolectric with the backend
 * replacement running, with the intent given in system properties, lets the main looper settle,
 * then writes target/screen-N.png and target/screen-N.txt (texts and clickable items with their
 * bounds) after the start and after each step of {@code app.steps}: {@code click:Text} taps the item
 * that shows or is labelled Text, {@code type:words} types into the focused field, {@code code:phone}
 * types the last sign-in code that the backend stand-in sent to that number, {@code pick:file} answers
 * the picker the app started last with that file, {@code allow} allows the permission it asked last, {@code say:file}
 * makes that sound file the running recording, {@code poll} runs the jobs the app scheduled (the notice poll).
 * The services that the app starts run as the system runs them. The dump lists the notifications the app has posted. Not a test: the
 * surefire includes leave it out; it runs only when named with -Dtest=AppHost.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    private int shot;

    @Test
    public void start() throws Exception {
        // Frames come at a display's pace (16 ms), so running animations do not fill the looper.
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16));
        BackendServer.start();
        // The device's media player plays any address it is given (a made speech, a song).
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(3000, 0));
        try {
            signIn(System.getProperty("app.phone"));
            String entry = System.getProperty("app.entry", "MainActivity");
            Class<?> type = Class.forName("ir.evritix.app." + entry);
            Intent intent = intent(type);
            // A job service runs when its job is due: the app starts (MainActivity schedules the job), then
            // the job runs. Its notices are posted, as a user who gets them has allowed.
            boolean job = JobService.class.isAssignableFrom(type);
            if (job) {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
                type = ir.evritix.app.MainActivity.class;
                intent.setClass(RuntimeEnvironment.getApplication(), type);
            }
            Activity activity = Robolectric.buildActivity((Class<Activity>) type, intent).setup().get();
            settle();
            if (job) {
                runScheduledJobs();
                settle();
            }
            write(activity);
            for (String step : System.getProperty("app.steps", "").split(";")) {
                if (step.startsWith("click:")) {
                    click(activity, step.substring(6));
                } else if (step.startsWith("type:")) {
                    type(activity, step.substring(5));
                } else if (step.startsWith("code:")) {
                    type(activity, sentCode(step.substring(5)));
                } else if (step.startsWith("pick:")) {
                    pick(activity, step.substring(5));
                } else if (step.equals("allow")) {
                    allow(activity);
                } else if (step.startsWith("say:")) {
                    say(step.substring(4));
                } else if (step.equals("poll")) {
                    runScheduledJobs();
                } else if (step.equals("back")) {
                    back(activity);
                } else if (step.startsWith("tap:")) {
                    String[] at = step.substring(4).split(",");
                    tap(find(top(activity)), Float.parseFloat(at[0]), Float.parseFloat(at[1]));
                } else {
                    continue;
                }
                settle();
                write(activity);
            }
        } finally {
            BackendServer.stop();
        }
    }

    /**
     * With -Dapp.phone, signs in with that phone number before the start, as the login screen does:
     * the code the stand-in writes to its log, and the token kept in the app's storage.
     */
    private static void signIn(String phone) throws InterruptedException {
        if (phone == null) {
            return;
        }
        ApiClient api = new ApiClient(new AppStorage(RuntimeEnvironment.getApplication()), null);
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, c) -> api.sendAuthCode(phone, null, null, false, c));
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, c) -> api.verifyCode(phone, BackendServer.lastCode(phone), null, c));
    }

    /**
     * The intent from -Dapp.action, -Dapp.type, -Dapp.data, -Dapp.stream (a file shared as
     * EXTRA_STREAM), -Dapp.extras=k=v,k=v and -Dapp.alias (an activity alias such as ShareToVideo).
     */
    private static Intent intent(Class<?> type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        String alias = System.getProperty("app.alias");
        if (alias != null) {
            intent.setComponent(new ComponentName("ir.evritix.app", "ir.evritix.app." + alias));
        }
        if (System.getProperty("app.action") != null) {
            intent.setAction(System.getProperty("app.action"));
        }
        String data = System.getProperty("app.data");
        intent.setDataAndType(data != null ? Uri.parse(data) : null, System.getProperty("app.type"));
        if (System.getProperty("app.stream") != null) {
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(System.getProperty("app.stream")).getAbsoluteFile()));
        }
        for (String pair : System.getProperty("app.extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return intent;
    }

    /** Runs the main looper and lets background work (network, IO) finish for a few seconds. */
    private static void settle() throws Exception {
        long until = System.currentTimeMillis() + Long.getLong("app.settleMillis", 3000L);
        while (System.currentTimeMillis() < until) {
            engineReady();
            runStartedServices();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    private static android.speech.tts.TextToSpeech engine;

    /** The services that the app has started and that run, by class name. */
    private static final java.util.Map<String, org.robolectric.android.controller.ServiceController<Service>> services = new java.util.HashMap<>();
    private static int startId;

    /**
     * Runs each service that the app has started since the last look, as the system does: the first
     * start creates it, and each start calls onStartCommand with the app's intent (a running service's
     * on the same instance); one that has stopped itself is destroyed.
     */
    private static void runStartedServices() throws ClassNotFoundException {
        services.values().removeIf(running -> {
            if (!shadowOf(running.get()).isStoppedBySelf()) {
                return false;
            }
            running.destroy();
            return true;
        });
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            String name = started.getComponent().getClassName();
            if (!services.containsKey(name)) {
                services.put(name, Robolectric.buildService((Class<Service>) Class.forName(name), started).create());
            }
            services.get(name).get().onStartCommand(started, 0, ++startId);
        }
    }

    /**
     * The device's text-to-speech engine reports ready to the app's newest engine, as a device's
     * does once it has bound to it (Robolectric's engine never reports).
     */
    static void engineReady() {
        android.speech.tts.TextToSpeech last = org.robolectric.shadows.ShadowTextToSpeech.getLastTextToSpeechInstance();
        if (last != null && last != engine) {
            engine = last;
            shadowOf(last).getOnInitListener().onInit(android.speech.tts.TextToSpeech.SUCCESS);
        }
    }

    private void write(Activity activity) throws Exception {
        View decor = activity.getWindow().getDecorView();
        int width = decor.getWidth() > 0 ? decor.getWidth() : 320;
        int height = decor.getHeight() > 0 ? decor.getHeight() : 470;
        if (decor.getWidth() == 0) {
            decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        View window = top(activity);
        if (window != decor) {
            // A window over the activity (an item's view, a dialog) is drawn and listed over it.
            window.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
            window.layout(0, 0, width, window.getMeasuredHeight());
            window.draw(new Canvas(bitmap));
        }
        File png = new File("target/screen-" + shot + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File text = new File("target/screen-" + shot + ".txt");
        try (PrintWriter out = new PrintWriter(text, "UTF-8")) {
            ComposeHostView host = find(window);
            if (host != null) {
                dump(host.root, 0, out);
            }
            // What the app showed outside its window: the latest toast, and the share sheet it opened last.
            String toast = ShadowToast.getTextOfLatestToast();
            if (toast != null) {
                out.println("toast=\"" + toast + "\"");
            }
            // What the app's text-to-speech engine was given to say last.
            android.speech.tts.TextToSpeech tts = org.robolectric.shadows.ShadowTextToSpeech.getLastTextToSpeechInstance();
            if (tts != null && shadowOf(tts).getLastSpokenText() != null) {
                out.println("spoken=\"" + shadowOf(tts).getLastSpokenText() + "\"");
            }
            notifications(out);
            Intent started = shadowOf(activity).peekNextStartedActivity();
            if (started != null) {
                Intent shared = started.getParcelableExtra(Intent.EXTRA_INTENT);
                Intent shown = shared != null ? shared : started;
                out.println("started=" + shown.getAction() + " " + shown.getType() + " "
                        + (shown.hasExtra(Intent.EXTRA_STREAM) ? shown.getParcelableExtra(Intent.EXTRA_STREAM)
                        : shown.getData() != null ? shown.getData() : shown.getStringExtra(Intent.EXTRA_TEXT)));
            }
        }
        System.out.println("wrote " + png + " and " + text);
        shot++;
    }

    /** One line a notification that the app has posted: its title, its text and the extras of the intent it opens. */
    private static void notifications(PrintWriter out) {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        for (Notification posted : shadowOf(manager).getAllNotifications()) {
            StringBuilder line = new StringBuilder("notification title=\"").append(posted.extras.getCharSequence(Notification.EXTRA_TITLE))
                    .append("\" text=\"").append(posted.extras.getCharSequence(Notification.EXTRA_TEXT)).append('"');
            Intent opens = posted.contentIntent == null ? null : shadowOf(posted.contentIntent).getSavedIntent();
            if (opens != null && opens.getExtras() != null) {
                for (String key : opens.getExtras().keySet()) {
                    line.append(' ').append(key).append('=').append(opens.getExtras().get(key));
                }
            }
            out.println(line);
        }
    }

    /**
     * Runs the jobs that the app has scheduled, as the system does when they are due: each job's
     * service gets onStartJob with the job's parameters, and the run waits until it finishes.
     */
    private static void runScheduledJobs() throws Exception {
        for (JobInfo info : RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class).getAllPendingJobs()) {
            Class<Service> type = (Class<Service>) Class.forName(info.getService().getClassName());
            JobService service = (JobService) Robolectric.buildService(type).create().get();
            JobParameters params = new JobParameters(null, null, info.getId(), info.getExtras(), info.getTransientExtras(),
                    null, 0, false, false, false, null, null, null);
            if (service.onStartJob(params)) {
                long until = System.currentTimeMillis() + 30_000;
                while (!shadowOf(service).getIsJobFinished() && System.currentTimeMillis() < until) {
                    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                    Thread.sleep(50);
                }
            }
        }
    }

    /** The topmost window's view: a showing dialog's (the app's item views and dialogs), else the activity's. */
    private static View top(Activity activity) {
        // The last dialog that still shows (a closed menu over a sheet leaves the sheet on top).
        java.util.List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i).getWindow().getDecorView();
            }
        }
        return activity.getWindow().getDecorView();
    }

    /**
     * The back key: the topmost dialog (a sheet, a menu) gets it, as a press and a release, so that
     * its own back handler (a recording's end) goes first and else it closes; without one the
     * activity gets it.
     */
    private static void back(Activity activity) {
        java.util.List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                shown.get(i).dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
                shown.get(i).dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
                return;
            }
        }
        activity.onBackPressed();
    }

    private static ComposeHostView find(View view) {
        if (view instanceof ComposeHostView) {
            return (ComposeHostView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ComposeHostView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** One line a node that shows text or takes clicks: its bounds in the window, then what it holds. */
    private static void dump(LayoutNode node, int depth, PrintWriter out) {
        StringBuilder line = new StringBuilder();
        node.modifier.foldIn(line, (builder, element) -> {
            if (element instanceof TextElement) {
                builder.append(" text=\"").append(((TextElement) element).text).append('"');
            } else if (element instanceof ClickableElement) {
                builder.append(" clickable");
                if (((ClickableElement) element).label != null) {
                    builder.append("=\"").append(((ClickableElement) element).label).append('"');
                }
            } else if (element instanceof IconComponents.VectorElement && ((IconComponents.VectorElement) element).description != null) {
                builder.append(" icon=\"").append(((IconComponents.VectorElement) element).description).append('"');
            }
            return builder;
        });
        if (line.length() > 0) {
            int[] at = node.positionInRoot();
            out.println("  ".repeat(depth) + "[" + at[0] + "," + at[1] + " " + node.getWidth() + "x" + node.getHeight() + "]" + line);
        }
        for (LayoutNode child : node.getChildren()) {
            dump(child, depth + 1, out);
        }
    }

    /** Taps the centre of the innermost node whose text, click label or icon description is the given text. */
    private static void click(Activity activity, String label) {
        ComposeHostView host = find(top(activity));
        LayoutNode target = host == null ? null : match(host.root, label);
        if (target == null) {
            throw new IllegalArgumentException("Nothing on the screen shows " + label);
        }
        int[] at = target.positionInRoot();
        // An item out of the window, or out of its scrolled view (under what floats over a screen's
        // bottom, such as the Studio's picker button), is first dragged into it, as a user scrolls to it.
        boolean outside = !shown(host, target);
        for (int i = 0; i < 20 && outside; i++) {
            float from = host.getHeight() * (at[1] < 0 ? 0.3f : 0.6f);
            float to = host.getHeight() * (at[1] < 0 ? 0.8f : 0.3f);
            // Near the window's edge, clear of the tool panel's floating card and the assistant's button.
            float mid = host.getWidth() * 0.15f;
            long now = SystemClock.uptimeMillis();
            host.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, mid, from, 0));
            for (int k = 1; k <= 5; k++) {
                host.dispatchTouchEvent(MotionEvent.obtain(now, now + 20 * k, MotionEvent.ACTION_MOVE, mid, from + (to - from) * k / 5, 0));
            }
            host.dispatchTouchEvent(MotionEvent.obtain(now, now + 600, MotionEvent.ACTION_UP, mid, to, 0));
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            target = match(host.root, label);
            at = target.positionInRoot();
            outside = !shown(host, target);
        }
        tap(host, at[0] + target.getWidth() / 2f, at[1] + target.getHeight() / 2f);
    }

    /** A touch at a point of the top window (a field with no text or label, by its place in the screen's dump). */
    private static void tap(ComposeHostView host, float x, float y) {
        long now = SystemClock.uptimeMillis();
        host.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        host.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Whether a touch at the item's centre reaches it: the point is in the window and the deepest
     * pointer node under it is the one nearest the item among the item's own and its parents' (where
     * a nearer one is missed, a parent clips the point away, as a scrolling column does below its
     * lower edge; a touch that reaches no pointer node where none of them takes touches counts as reaching it).
     */
    private static boolean shown(ComposeHostView host, LayoutNode target) {
        int[] at = target.positionInRoot();
        if (at[1] < 0 || at[1] + target.getHeight() > host.getHeight()) {
            return false;
        }
        java.util.List<LayoutNode.PointerHit> hits = new java.util.ArrayList<>();
        host.root.hitTest(at[0] + target.getWidth() / 2f, at[1] + target.getHeight() / 2f, 0f, 0f, hits);
        Object hit = hits.isEmpty() ? null : hits.get(0).node != null ? hits.get(0).node : hits.get(0).passNode;
        LayoutNode owner = hit instanceof ModifierNode ? ((ModifierNode) hit).layoutNode : null;
        for (LayoutNode node = target; node != null; node = node.getParent()) {
            if (node == owner) {
                return true;
            }
            if (node.getNodes().stream().anyMatch(n -> n instanceof PointerInputModifier || n instanceof PointerScopeHost)) {
                return false;
            }
        }
        return owner == null;
    }

    private static LayoutNode match(LayoutNode node, String label) {
        // The topmost child first, as a touch goes (a sheet's button before the scrim under it).
        for (int i = node.getChildren().size() - 1; i >= 0; i--) {
            LayoutNode found = match(node.getChildren().get(i), label);
            if (found != null) {
                return found;
            }
        }
        boolean shows = node.modifier.foldIn(false, (found, element) -> found
                || element instanceof TextElement && label.equals(((TextElement) element).text)
                || element instanceof ClickableElement && label.equals(((ClickableElement) element).label)
                || element instanceof IconComponents.VectorElement && label.equals(((IconComponents.VectorElement) element).description));
        // A node squeezed to no size (a section pushed out of its room) shows nothing to tap.
        return shows && node.getWidth() > 0 && node.getHeight() > 0 ? node : null;
    }

    /** The last code that the backend stand-in wrote to its log for the number (in its 09... form). */
    private static String sentCode(String phone) {
        String code = BackendServer.lastCode(phone);
        if (code == null) {
            throw new IllegalStateException("The backend sent no code to " + phone);
        }
        return code;
    }

    /** Types the words as key events into the window's focused view. */
    /** Answers the picker the app started last with the file at path, as the system's picker would: by a content URI. */
    private static void pick(Activity activity, String path) {
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(PickedFileProvider.uriFor(new File(path))));
    }

    /** Answers the permission request the app made last as the system's dialog does when it is allowed. */
    private static void allow(Activity activity) {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length];
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
    }

    /** What the microphone heard: the sound file at path becomes the running recording (the recorder writes none here). */
    private static void say(String path) throws java.io.IOException {
        File recording = new VoiceRecorder(RuntimeEnvironment.getApplication()).getRecordingFile();
        java.nio.file.Files.copy(new File(path).toPath(), recording.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
    }

    private static void type(Activity activity, String words) {
        View focused = top(activity).findFocus();
        View target = focused != null ? focused : top(activity);
        // As a keyboard does: the words are committed through the focused view's input connection,
        // so letters that no key event carries (Persian) arrive too.
        InputConnection connection = target.onCreateInputConnection(new EditorInfo());
        if (connection != null) {
            connection.commitText(words, 1);
        }
    }
}
