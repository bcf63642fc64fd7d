/*
 * Part of the stand-in backend in stubs/backend: a replacement of the app's server for the tests
 * and the README's start command, not the real service. This file: the AI influencer (Studio's
 * «influencer» tool). No face model runs here: the persona is a plain text made from what was
 * sent (the uploaded photo of influencer/photo and the description), kept as the user's one
 * influencer until a new one is made.
 */
package backend;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import backend.BackendServer.Router;
import backend.Call.Fail;
import backend.Store.User;

/** GET influencer (the tool's state) and POST influencer (a persona from the uploaded photo). */
final class InfluencerRoutes {
    private InfluencerRoutes() {
    }

    static void register(Router r, Store s) {
        Map<Long, Map<String, Object>> personas = new ConcurrentHashMap<>();
        r.on("GET", "influencer", c -> {
            User u = c.me();
            return Json.obj("influencer", personas.get(u.id));
        });
        r.on("POST", "influencer", c -> {
            User u = c.me();
            Store.Upload photo = s.uploads.get(c.str("photo"));
            if (photo == null || photo.userId() != u.id || !"influencer".equals(photo.kind())) {
                throw new Fail(422, "photo_required", "اول عکسِ چهره را بفرست");
            }
            String about = c.str("description").trim();
            String name = c.str("name").trim();
            Map<String, Object> persona = Json.obj("name", name.isEmpty() ? "اینفلوئنسرِ من" : name,
                    "description", about.isEmpty() ? "همان چهره‌ی عکس، با حال‌وهوای خودش" : about,
                    "traits", Json.list("چهره: همان چهره‌ی عکسِ " + photo.name() + " (" + photo.bytes().length + " بایت)",
                            "ظاهر: در هر عکس و ویدیو ثابت می‌ماند",
                            "شخصیت: " + (about.isEmpty() ? "آرام و صمیمی" : about)),
                    "photo", photo.token(), "created_at", Store.now());
            personas.put(u.id, persona);
            return Json.obj("influencer", persona);
        });
    }
}
