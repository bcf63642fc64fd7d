package unnamed;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.OpenableColumns;
import android.widget.Toast;
import ir.evritix.app.R;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Background jobs started from the app's entry points, told apart by kind:
 * <ul>
 * <li>24: an image shared into the app is loaded and handed to the Studio ({@link PendingImages}),
 * which opens the editor ("edit") or the image-to-video tool ("video") with it.</li>
 * <li>26: the notice poll of the job service: new notices since the last poll are posted as
 * notifications, then the job is finished.</li>
 * <li>{@link #KIND_READ_FILE}: a picked file is read whole, up to a size limit in megabytes.</li>
 * <li>13: the downloads of a {@link MediaLoadModel} ({@link MediaDownloadsKt#runDownloads}).</li>
 * <li>1: signing out ({@link ApiClient#logout}), then the signed-out action (ActionTask3 case 1).</li>
 * </ul>
 */
public final class BackgroundTask extends SuspendLambda implements SuspendFunction {
    /** Kind of the file read; callers give the size limit instead of a kind. */
    public static final int KIND_READ_FILE = -1;

    /** The activity that notices and shortcuts open. */
    private static final String MAIN_ACTIVITY = "ir.evritix.app.MainActivity";

    public final int kind;
    private final Object first;
    private final Object second;
    private final Object third;
    private final int limitMegabytes;
    private int label;
    private Object carried;

    /** Kind 24: the share of an image into the editor ("edit") or the video flow ("video"). */
    public BackgroundTask(Context context, Uri uri, String mode, Continuation completion, int kind) {
        this(kind, context, uri, mode, 0, completion);
    }

    /** Kind 26: the notice poll run by the job service for these job parameters. */
    public BackgroundTask(JobService service, JobParameters params, Continuation completion, int kind) {
        this(kind, service, params, null, 0, completion);
    }

    /**
     * Reads the file at uri: the result is a Triple of its bytes, MIME type and file name, or null
     * when it can't be read or is larger than maxMegabytes.
     */
    public BackgroundTask(int maxMegabytes, Continuation completion, Context context, Uri uri) {
        this(KIND_READ_FILE, context, uri, null, maxMegabytes, completion);
    }

    /**
     * Kind 12: the long-press work of a tooltip's anchor, {@code TooltipState.showWhilePressed}
     * with the gesture's pressed flag.
     */
    public BackgroundTask(kotlinx.coroutines.flow.MutableStateFlow<Boolean> pressed, TooltipState state,
            Continuation completion, int kind) {
        this(kind, pressed, state, null, 0, completion);
    }

    /** Kind 13: the downloads that model is asked for, by worker, with their progress in snapshot. */
    public BackgroundTask(MediaLoadModel model, unnamed.media.SnapshotState snapshot, DownloadWorker worker,
            Continuation completion, int kind) {
        this(kind, model, snapshot, worker, 0, completion);
    }

    /** Kind 1: signs out through api, then runs onSignedOut. */
    public BackgroundTask(ApiClient api, Context context, ActionCallback3 onSignedOut, Continuation completion, int kind) {
        this(kind, api, context, onSignedOut, 0, completion);
    }

    private BackgroundTask(int kind, Object first, Object second, Object third, int limitMegabytes,
            Continuation completion) {
        super(2, completion);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.limitMegabytes = limitMegabytes;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new BackgroundTask(kind, first, second, third, limitMegabytes, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((BackgroundTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (kind) {
            case 24:
                return shareImage(result);
            case 26:
                return pollNotices(result);
            case 12:
            case 13:
                return showTooltip(result);
            case 1:
                return signOut(result);
            case KIND_READ_FILE:
                ResultKt.throwOnFailure(result);
                return readFile((Context) first, (Uri) second, limitMegabytes * 1024L * 1024L);
            default:
                throw new IllegalStateException("No background job of kind " + kind);
        }
    }

    /** Kind 1: the sign-out (local even when the server can't be reached), then the action. */
    private Object signOut(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            if (((ApiClient) first).logout(this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        ((ActionCallback3) third).run();
        return Unit.INSTANCE;
    }

    /** Kind 24: loads the image off the main thread, then hands it to the Studio. */
    private Object shareImage(Object result) {
        Context context = (Context) first;
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                label = 1;
                // The app's image loader: small upright images as they are, others scaled and
                // re-encoded; null when the image can't be read.
                result = BuildersKt.withContext(Dispatchers.getIO(),
                        new MediaApiContinuation(context, (Uri) second, null, 6), this);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (result == null) {
            Toast.makeText(context, "این عکس باز نشد؛ عکسِ دیگری انتخاب کن", Toast.LENGTH_LONG).show();
        } else {
            PendingImages.pending.setValue(new PendingRequest(third, result));
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 12: shows the tooltip while the anchor stays pressed; kind 13: runs the model's downloads
     * until the scope ends.
     */
    @SuppressWarnings("unchecked")
    private Object showTooltip(Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                label = 1;
                Object shown = kind == 13
                        ? MediaDownloadsKt.runDownloads((MediaLoadModel) first, (unnamed.media.SnapshotState) second,
                                (DownloadWorker) third, this)
                        : ((TooltipState) second).showWhilePressed(
                        (kotlinx.coroutines.flow.MutableStateFlow<Boolean>) first, this);
                if (shown == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return shown;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 26: asks the server for the notices since the last poll and posts them. The first poll
     * only records the server's time, so old notices are not posted. A failed fetch finishes the
     * job with a reschedule request.
     */
    private Object pollNotices(Object result) {
        JobService service = (JobService) first;
        JobParameters params = (JobParameters) second;
        SharedPreferences prefs = service.getSharedPreferences(NoticeHelper.PREFS, Context.MODE_PRIVATE);
        try {
            switch (label) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    String since = prefs.getString("since", null);
                    carried = since;
                    ApiClient api = new ApiClient(new AppStorage(service.getApplicationContext()), null);
                    label = 1;
                    result = api.getNotifications(since, this);
                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return result;
                    }
                    break;
                }
                case 1:
                    ResultKt.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (java.util.concurrent.CancellationException e) {
            throw e;
        } catch (Exception e) {
            // The server or the network failed (ApiException, IOException): try again later.
            service.jobFinished(params, true);
            return Unit.INSTANCE;
        }
        NotificationsResponse response = (NotificationsResponse) result;
        if (carried != null) {
            for (NotificationItem item : response.items) {
                postNotice(service, item);
            }
        }
        if (response.now != null && !response.now.isEmpty()) {
            prefs.edit().putString("since", response.now).apply();
        }
        service.jobFinished(params, false);
        return Unit.INSTANCE;
    }

    /**
     * Posts one notice, unless the user turned its kind off or (API 33 and later) did not allow
     * notifications. A ticket reply opens that support ticket; any other notice opens the notices.
     */
    static void postNotice(Context context, NotificationItem item) {
        if (!NoticeHelper.isEnabled(context, item.kind)) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 33
                && context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel("notices", "اعلان‌ها", NotificationManager.IMPORTANCE_DEFAULT));
        String ticket = item.ticket;
        Intent open = new Intent(Intent.ACTION_VIEW)
                .setClassName(context, MAIN_ACTIVITY)
                .putExtra("open", ticket != null ? "support" : "notices")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (ticket != null) {
            open.putExtra("ticket", ticket);
        }
        int id = item.id.hashCode();
        PendingIntent contentIntent = PendingIntent.getActivity(context, id, open,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification = new Notification.Builder(context, "notices")
                .setSmallIcon(R.drawable.ic_stat_name)
                .setColor(context.getColor(R.color.accent))
                .setContentTitle(item.title)
                .setContentText(item.message)
                .setStyle(new Notification.BigTextStyle().bigText(item.message))
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build();
        manager.notify(id, notification);
    }

    /** Reads the whole file, or gives null when it is unreadable or passes the byte limit. */
    private static Triple readFile(Context context, Uri uri, long limitBytes) {
        ContentResolver resolver = context.getContentResolver();
        String mimeType = resolver.getType(uri);
        if (mimeType == null) {
            mimeType = "application/octet-stream";
        }
        String name = null;
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                name = cursor.getString(0);
            }
        } catch (RuntimeException e) {
            // Some providers answer no queries; the name then comes from the path.
        }
        if (name == null || name.isEmpty()) {
            name = uri.getLastPathSegment() != null ? uri.getLastPathSegment() : "file";
        }
        try (InputStream in = resolver.openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[64 * 1024];
            long total = 0;
            int n;
            while ((n = in.read(buffer)) != -1) {
                total += n;
                if (total > limitBytes) {
                    return null;
                }
                out.write(buffer, 0, n);
            }
            return new Triple(out.toByteArray(), mimeType, name);
        } catch (java.io.IOException | SecurityException e) {
            return null;
        }
    }
}
