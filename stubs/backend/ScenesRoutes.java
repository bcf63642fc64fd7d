/*
 * Part of the stand-in backend in stubs/backend: a replacement of the app's server for the tests
 * and the README's start command, not the real service. This file: the video of elements and
 * scenes (the video tool's «ویدیو با شخصیت و صحنه» family). No video model runs here: the request
 * is checked and priced from what was sent, and the video is the stand-in's placeholder.
 */
package backend;

import java.util.List;
import java.util.Map;

/**
 * The family of the video models (GET videos/models) whose features take elements (photos, a clip
 * and a voice sample each) or scenes (a prompt and seconds each), and what POST videos and
 * videos/quote read of such a request.
 */
final class ScenesRoutes {
    private ScenesRoutes() {
    }

    static Map<String, Object> family() {
        return Json.obj("value", "scenes", "label", "ویدیو با شخصیت و صحنه",
                "description", "شخصیت‌ها و اشیا را با عکس، ویدیو و صدا بده، یا صحنه‌به‌صحنه بگو چه بشود.",
                "sub_models", List.of(Json.obj("value", "scenes-1", "label", "نسخهٔ ۱", "note", "",
                        "features", List.of(
                                Json.obj("value", "elements", "label", "با شخصیت‌ها", "image", false, "inputs", List.of(
                                        Json.obj("type", "textarea", "name", "prompt", "label", "توضیح", "required", true, "max_chars", 1000,
                                                "help", "به هر شخصیت با نامش اشاره کن، مثلاً @Element1"),
                                        Json.obj("type", "elements", "name", "elements", "label", "شخصیت‌ها و اشیا", "required", true,
                                                "max_items", 3, "max_images", 4, "video", true, "voice", true, "max_seconds", 30))),
                                Json.obj("value", "scenes", "label", "صحنه‌به‌صحنه", "image", false, "inputs", List.of(
                                        Json.obj("type", "shots", "name", "shots", "label", "صحنه‌ها", "required", true,
                                                "max_items", 6, "total_min", 3, "total_max", 30, "min_seconds", 1, "max_seconds", 10, "max_chars", 512),
                                        Json.obj("type", "images", "name", "photos", "label", "عکس‌های نمونه", "max_items", 4),
                                        Json.obj("type", "audios", "name", "music", "label", "صدای پس‌زمینه", "max_items", 1, "max_seconds", 30)))))));
    }

    /** Whether a request of elements sent at least one element with a photo or a clip. */
    static boolean hasElement(Call c) {
        return c.file("elements[0][images][]") != null || !c.str("media[elements][0][video]").isBlank();
    }

    /** The scenes' total seconds (the shots field's JSON, among a quote's inputs or a request's fields), or null when there are none. */
    @SuppressWarnings("unchecked")
    static Long seconds(Call c) {
        Object inputs = c.body.get("inputs");
        Object shots = inputs instanceof Map ? ((Map<String, Object>) inputs).get("shots") : c.body.get("shots");
        if (shots == null || shots.toString().isBlank()) {
            return null;
        }
        long total = 0;
        for (Object scene : (List<Object>) Json.parse(shots.toString())) {
            Object d = ((Map<String, Object>) scene).get("duration");
            total += d instanceof Number ? ((Number) d).longValue() : 5;
        }
        return total;
    }
}
