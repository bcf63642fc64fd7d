package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import java.util.Map;

/**
 * Shared members of a class, told apart by kind. Kind 2 serves the notice poll: it keeps the
 * user's notification choices (ready, support, credit, news...) where the background poll and
 * the ready watcher read them.
 */
public final class NoticeHelper {
    /** Preferences file of the notice settings and of the poll's last position. */
    public static final String PREFS = "notices";

    public final int kind;

    public NoticeHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Stores the server's notification settings (kind to on/off) as "on_&lt;kind&gt;" in the
     * notice preferences, replacing the earlier values of those kinds.
     */
    public void saveNoticeSettings(Context context, Map<?, ?> settings) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
        for (Map.Entry<?, ?> entry : settings.entrySet()) {
            Object value = entry.getValue();
            // Anything that is not an explicit false counts as on, as the server's parser does.
            editor.putBoolean("on_" + entry.getKey(), !Boolean.FALSE.equals(value));
        }
        editor.apply();
    }

    /** Whether notices of this kind should be shown; kinds never set count as on. */
    public static boolean isEnabled(Context context, String noticeKind) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean("on_" + noticeKind, true);
    }

    /** Job id of the notice poll. */
    public static final int POLL_JOB_ID = 26;

    /**
     * Schedules the notice poll (the job service {@code ir.evritix.app.NoticePoller}) every 15
     * minutes while a network is up, unless it is scheduled already.
     */
    public void schedulePoll(Context context) {
        JobScheduler scheduler = context.getSystemService(JobScheduler.class);
        if (scheduler == null || scheduler.getPendingJob(POLL_JOB_ID) != null) {
            return;
        }
        ComponentName service = new ComponentName(context.getPackageName(), "ir.evritix.app.NoticePoller");
        scheduler.schedule(new JobInfo.Builder(POLL_JOB_ID, service)
                .setPeriodic(15 * 60 * 1000L)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .build());
    }

    /**
     * The ALPN names of the given okhttp protocols, in order; HTTP/1.0 has no ALPN name and is
     * left out.
     */
    public static java.util.List<String> toProtocolNames(java.util.List protocols) {
        java.util.List<String> names = new java.util.ArrayList<>();
        for (Object protocol : protocols) {
            if (protocol != okhttp3.Protocol.HTTP_1_0) {
                names.add(protocol.toString());
            }
        }
        return names;
    }

    /** {@code text} read as a Path as written: separators tidied, ".." segments kept. */
    public static Path parseFromString(String text) {
        Buffer2 buffer = new Buffer2();
        buffer.writeUtf8(text);
        return PathUtils.toPath(buffer, false);
    }
}
