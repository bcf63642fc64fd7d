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
}
