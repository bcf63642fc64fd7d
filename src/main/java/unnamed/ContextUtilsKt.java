package unnamed;

import org.json.JSONObject;

/**
 * Static helpers shared by screens and API calls.
 */
public final class ContextUtilsKt {
    private ContextUtilsKt() {
    }

    /**
     * The motion order in a "data" object of the motion API. The id is read as text whether the
     * server sends a number or a string; media paths become absolute URLs and are null until the
     * video is ready.
     */
    public static TemplateItem parseMotion(JSONObject json) {
        String video = ApiResponseParser.optNonBlankString(json, "video_url");
        String poster = ApiResponseParser.optNonBlankString(json, "poster");
        return new TemplateItem(json.optString("id"), json.optString("status"),
                ApiResponseParser.optNonBlankString(json, "prompt"), ApiResponseParser.optNonBlankString(json, "aspect"),
                json.optInt("seconds"), video == null ? null : ApiResponseParser.toAbsoluteUrl(video),
                poster == null ? null : ApiResponseParser.toAbsoluteUrl(poster), settingsOf(json.optJSONObject("settings")));
    }

    /** An order's saved choices ("settings"): each value as sent, a list as a list of its values. */
    private static java.util.Map<String, Object> settingsOf(JSONObject json) {
        if (json == null) {
            return null;
        }
        java.util.Map<String, Object> settings = new java.util.HashMap<>();
        for (java.util.Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = json.opt(key);
            if (value instanceof org.json.JSONArray) {
                java.util.List<Object> list = new java.util.ArrayList<>();
                for (int i = 0; i < ((org.json.JSONArray) value).length(); i++) {
                    list.add(((org.json.JSONArray) value).opt(i));
                }
                value = list;
            }
            settings.put(key, value);
        }
        return settings;
    }

    /**
     * Sends the motion maker's order (POST motion, multipart with its photos and files, read from
     * {@code context}) on the IO dispatcher and answers the order the server made
     * ({@link MediaApiContinuation} kind 4). {@link ResultContinuation3} is its resume frame,
     * whose result is that order.
     */
    public static Object fetch(ApiClient api, MotionRequest request, android.content.Context context,
            kotlin.coroutines.Continuation continuation) {
        if (continuation instanceof ResultContinuation3 && (((ResultContinuation3) continuation).label & Integer.MIN_VALUE) != 0) {
            ResultUtils.throwOnFailure(((ResultContinuation3) continuation).result);
            return ((ResultContinuation3) continuation).result;
        }
        ResultContinuation3 frame = new ResultContinuation3(continuation);
        return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(),
                new MediaApiContinuation(4, api, null, request, context), frame);
    }

    /** A lazy list; see {@link LazyColumns#lazyColumn}. */
    public static void lazyColumn(Modifier modifier, Object state, Object contentPadding,
            VerticalArrangement arrangement, HorizontalAlignment alignment, Object flingBehavior,
            boolean reverseLayout, Object overscroll, kotlin.jvm.functions.Function1 content, Composer composer,
            int changed, int defaults) {
        LazyColumns.lazyColumn(modifier, state, contentPadding, arrangement, alignment, flingBehavior, reverseLayout,
                overscroll, content, composer, changed, defaults);
    }

    /** {@link RepoLoader#rememberSaveable} under the name the Studio and subtitle screens use. */
    public static Object rememberSaveable(Object[] keys, ActionCallback3 init, Composer composer, int changed) {
        return RepoLoader.rememberSaveable(keys, init, composer, changed);
    }

    /**
     * Whether the line is a markdown table's separator row, such as "|---|:--:|": bars, dashes,
     * colons and spaces only, with at least one dash.
     */
    public static boolean w(String line) {
        String row = line.trim();
        return row.startsWith("|") && row.indexOf('-') >= 0 && row.matches("[|:\\- ]+");
    }

    /** The remembered launcher that saves a made file (url, {@link MediaKind}) to the phone; see {@link RepoLoader#rememberSaveLauncher}. */
    public static SuspendFunction rememberSaveAction(Composer composer) {
        return RepoLoader.rememberSaveLauncher(composer);
    }

    /**
     * Sets the notification preference {@code key} on or off (PUT notifications/prefs) and answers the
     * preferences the server keeps; {@link LoadWithFlagCoroutine}'s suspending call, resumed with that answer.
     */
    public static Object load(ApiClient api, String key, boolean enabled, kotlin.coroutines.Continuation continuation) {
        return api.updateNotificationPref(key, enabled, continuation);
    }

    /**
     * The full address of an API path or query ({@link MultiBodyCoroutine} kind 4): the text
     * resolved against the API's base address, or null where it makes no address.
     */
    public static Object resolve(ApiClient api, String query, kotlin.coroutines.Continuation continuation) {
        return okhttp3.HttpUrl.get(api.baseUrl).resolve(query);
    }

    // The motion template editor's names (settings).
    /**
     * A lazy list with the side padding of contentPadding (a rounded shape of that radius, as the
     * template editor gives it) and the spacing of arrangement; see {@link LazyColumns#lazyColumn}.
     */
    public static void showPanel(Modifier modifier, Object state, CornerShape contentPadding, ShapeParams arrangement, Object alignment,
            Object flingBehavior, boolean reverseLayout, Object overscroll, Callback3 content, Composer composer, int changed,
            int defaults) {
        LazyColumns.lazyColumn(modifier, state, TextStyles.paddingValues(((ShapeParams) contentPadding).topStart, 2), arrangement,
                null, flingBehavior, reverseLayout, overscroll, content, composer, changed, defaults);
    }

    /** The broadcast that tells a sign-in code's text message arrived (the phone-code steps wait for it). */
    public static final String SMS_RETRIEVED = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";

    /**
     * While a phone code is awaited: listens for the code's message and tells onMessage true when
     * one arrives; the returned action stops listening.
     */
    public static ActionCallback3 createAction(android.content.Context context, Callback3 onMessage) {
        android.content.BroadcastReceiver receiver = new android.content.BroadcastReceiver() {
            @Override
            public void onReceive(android.content.Context c, android.content.Intent intent) {
                onMessage.invoke(Boolean.TRUE);
            }
        };
        context.registerReceiver(receiver, new android.content.IntentFilter(SMS_RETRIEVED),
                android.content.Context.RECEIVER_EXPORTED);
        return () -> {
            context.unregisterReceiver(receiver);
            return kotlin.Unit.INSTANCE;
        };
    }
}
