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
                poster == null ? null : ApiResponseParser.toAbsoluteUrl(poster));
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
}
