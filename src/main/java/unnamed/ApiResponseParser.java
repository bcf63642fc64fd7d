/*
 * Turns JSON response bodies into the app's model objects. A body string goes through
 * parseJsonOrThrow, and the parse methods then read chat lists, chat histories, library pages and
 * app configuration from the resulting JSONObject. Required fields go through the get…OrThrow
 * helpers, which turn a JSONException into the bad_response ApiException. Optional fields use opt
 * readers with defaults, and optNonBlankString treats absent keys, JSON null and blank text alike
 * as missing. Relative server paths are joined onto a fixed base URL by toAbsoluteUrl, and the
 * static tables and concurrent maps are shared by every caller.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ApiResponseParser {

    /**
     * Two fixed long values, 800 followed by 2000, in that order.
     */
    public static final long[] retryDelays = {800L, 2000L};
    /**
     * Maps each option key to a fixed description text; Kotlin's mapOf with several pairs keeps
     * insertion order when iterated.
     */
    public static final Map<String, String> promptDescriptions = MapsKt.mapOf(
            new Pair("enhance_prompt",
                    "\u067e\u0631\u0627\u0645\u067e\u062a \u0634\u0645\u0627 \u0631\u0627 \u0628\u0631\u0627\u06cc \u0646\u062a\u0627\u06cc\u062c \u0628\u0627\u06a9\u06cc\u0641\u06cc\u062a\u200c\u062a\u0631 \u0628\u0647\u0628\u0648\u062f \u0645\u06cc\u200c\u062f\u0647\u062f."),
            new Pair("auto_fix",
                    "\u067e\u0631\u0627\u0645\u067e\u062a\u200c\u0647\u0627\u06cc\u06cc \u06a9\u0647 \u0628\u0627 \u0642\u0648\u0627\u0646\u06cc\u0646 \u0645\u062d\u062a\u0648\u0627 \u0645\u063a\u0627\u06cc\u0631\u062a \u062f\u0627\u0631\u0646\u062f \u0628\u0647\u200c\u0635\u0648\u0631\u062a \u062e\u0648\u062f\u06a9\u0627\u0631 \u0628\u0627\u0632\u0646\u0648\u06cc\u0633\u06cc \u0645\u06cc\u200c\u0634\u0648\u0646\u062f."),
            new Pair("generate_audio",
                    "\u0631\u0648\u0634\u0646 \u0628\u0627\u0634\u062f\u060c \u0648\u06cc\u062f\u06cc\u0648 \u0647\u0645\u0631\u0627\u0647 \u0628\u0627 \u0635\u062f\u0627 \u0633\u0627\u062e\u062a\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f\u061b \u062e\u0627\u0645\u0648\u0634 \u0628\u0627\u0634\u062f\u060c \u0628\u06cc\u200c\u0635\u062f\u0627."),
            new Pair("keep_original_sound",
                    "\u0635\u062f\u0627\u06cc \u0648\u06cc\u062f\u06cc\u0648\u06cc \u062e\u0648\u062f\u062a \u0631\u0648\u06cc \u0648\u06cc\u062f\u06cc\u0648\u06cc \u0633\u0627\u062e\u062a\u0647\u200c\u0634\u062f\u0647 \u0645\u06cc\u200c\u0645\u0627\u0646\u062f."),
            new Pair("make_instrumental",
                    "\u0622\u0647\u0646\u06af \u0628\u062f\u0648\u0646 \u062e\u0648\u0627\u0646\u0646\u062f\u0647 \u0648 \u0641\u0642\u0637 \u0628\u0627 \u0633\u0627\u0632 \u0633\u0627\u062e\u062a\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f."));
    /**
     * Process-wide map that any thread may read and write; like every ConcurrentHashMap it rejects
     * null keys and null values.
     */
    public static final ConcurrentHashMap<String, Object> cache = new ConcurrentHashMap<>();

    public static final String toAbsoluteUrl(final String url) {
        return (StringsKt.startsWith(url, "http://", false) || StringsKt.startsWith(url, "https://", false)) ? url : HashUtils.concat(StringUtils.trimEnd("https://api.example", '/'), "/", StringUtils.trimStart(url, '/'));
    }

    /**
     * Reads a required nested object: a missing key or a non-object value makes org.json throw
     * JSONException, which becomes the bad_response ApiException. The outer catch passes every
     * throwable, that ApiException included, through rethrow unchanged, so the method needs no
     * throws clause.
     */
    public static final JSONObject getJsonObjectOrThrow(JSONObject jSONObject, String str) {
        try {
            try {
                JSONObject jSONObject2 = jSONObject.getJSONObject(str);
                if (jSONObject2 != null) {
                    return jSONObject2;
                }
                throw new NullPointerException();
            } catch (JSONException e) {
                throw badResponseError();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Same contract as getJsonObjectOrThrow, for a required string value.
     */
    public static final String getStringOrThrow(JSONObject jSONObject, String str) {
        try {
            try {
                String string = jSONObject.getString(str);
                if (string != null) {
                    return string;
                }
                throw new NullPointerException();
            } catch (JSONException unused) {
                throw badResponseError();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static final ApiException badResponseError() {
        // Only builds the error and leaves throwing it to the caller: both numeric fields are
        // zero, the code is bad_response and the message is a fixed text.
        return new ApiException(0, 0, "bad_response",
                "\u067e\u0627\u0633\u062e\u0650 \u0627\u067e \u0646\u0645\u0648\u0646\u0647 \u0642\u0627\u0628\u0644\u0650 \u062e\u0648\u0627\u0646\u062f\u0646 \u0646\u0628\u0648\u062f. \u0627\u06af\u0631 \u0628\u0647 \u0648\u0627\u06cc\u200c\u0641\u0627\u06cc \u0639\u0645\u0648\u0645\u06cc \u0648\u0635\u0644\u06cc\u060c \u0627\u0648\u0644 \u0648\u0627\u0631\u062f\u0650 \u0622\u0646 \u0634\u0648 \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646");
    }

    /**
     * Reads the chats array in order, skipping elements that are not objects. Each chat needs a
     * usable id, or the whole page fails with bad_response, while a missing title becomes an empty
     * string. A missing chats array gives an empty page, and has_more defaults to false.
     */
    public static final ChatListPage parseChatList(JSONObject jSONObject) {
        Iterable<JSONObject> parseObjectList = parseObjectList(jSONObject.optJSONArray("chats"));
        // The list is pre-sized to its real size; the 10 only applies to iterables whose size is
        // unknown.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(parseObjectList, 10));
        for (JSONObject jSONObject2 : parseObjectList) {
            arrayList.add(new ChatSummary(getLongOrThrow(jSONObject2, "id"), Objects.requireNonNull(jSONObject2.optString("title"))));
        }
        return new ChatListPage(arrayList, jSONObject.optBoolean("has_more"));
    }

    /**
     * Every field has a default, so an empty object still yields a config. That config has no
     * notice, min_version 0, empty maps, no release, no outage and all sign-in options off.
     */
    public static final AppConfig parseAppConfig(JSONObject jSONObject) {
        Map map;
        JSONObject optJSONObject = jSONObject.optJSONObject("kinds");
        String optNonBlankString = optNonBlankString(jSONObject, "notice");
        if (optNonBlankString == null || StringUtils.isBlank(optNonBlankString)) {
            optNonBlankString = null;
        }
        int iOptInt = jSONObject.optInt("min_version");
        String strOptString = jSONObject.optString("update_message");
        Iterator<String> keysIterator;
        // Each key of kinds maps to its flag, and a value that is not a boolean counts as true.
        // The map follows the key order that JSONObject.keys reports.
        if (optJSONObject != null && (keysIterator = optJSONObject.keys()) != null) {
            Sequence keySequence = SequencesKt.asSequence(keysIterator);
            map = new LinkedHashMap();
            Iterator it = keySequence.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                map.put(next, optJSONObject.optBoolean((String) next, true));
            }
        } else {
            map = null;
        }
        if (map == null) {
            map = MapsKt.emptyMap();
        }
        // chat_model_picker defaults to true when absent, while the three other chat flags default
        // to false.
        boolean zOptBoolean = jSONObject.optBoolean("chat_model_picker", true);
        boolean zOptBoolean2 = jSONObject.optBoolean("chat_attachments", false);
        boolean zOptBoolean3 = jSONObject.optBoolean("chat_web_search", false);
        boolean zOptBoolean4 = jSONObject.optBoolean("chat_voice", false);
        JSONObject optJSONObject2 = jSONObject.optJSONObject("latest");
        LatestRelease releaseInfo = null;
        // A release is kept only when version_code is positive, so a latest object with a missing
        // or zero code is dropped. The apk url is made absolute only when it is non-blank, and it
        // stays null, like sha256, when apk is absent.
        if (optJSONObject2 != null) {
            JSONObject optJSONObject3 = optJSONObject2.optJSONObject("apk");
            int iOptInt2 = optJSONObject2.optInt("version_code");
            String strOptString2 = optJSONObject2.optString("version");
            List<String> listParseStringList = parseStringList(optJSONObject2.optJSONArray("changes"));
            String strToAbsoluteUrl = null;
            if (optJSONObject3 != null) {
                String optNonBlankString2 = optNonBlankString(optJSONObject3, "url");
                if (optNonBlankString2 != null) {
                    strToAbsoluteUrl = toAbsoluteUrl(optNonBlankString2);
                }
            }
            String strOptNonBlankString = optJSONObject3 != null ? optNonBlankString(optJSONObject3, "sha256") : null;
            String strOptNonBlankString2 = optNonBlankString(optJSONObject2, "page");
            if (iOptInt2 > 0) {
                releaseInfo = new LatestRelease(iOptInt2, strOptString2, listParseStringList, strToAbsoluteUrl, strOptNonBlankString, strOptNonBlankString2);
            }
        }
        JSONObject optJSONObject4 = jSONObject.optJSONObject("outage");
        // The outage flag needs outage.active plus chat or image set in national_ai. For example,
        // active true with national_ai {chat:false,image:true} gives true, but the same outage
        // without national_ai gives false.
        boolean z = optJSONObject4 != null && optJSONObject4.optBoolean("active");
        JSONObject optJSONObject5 = jSONObject.optJSONObject("national_ai");
        boolean z2 = z && optJSONObject5 != null && (optJSONObject5.optBoolean("chat") || optJSONObject5.optBoolean("image"));
        JSONObject optJSONObject6 = jSONObject.optJSONObject("outage");
        String optionalString;
        // The outage text prefers a non-blank since value and otherwise falls back to message,
        // which is empty when absent. With no outage object at all the text is an empty string.
        if (optJSONObject6 != null) {
            optionalString = optNonBlankString(optJSONObject6, "since");
            if (optionalString != null) {
                if (StringUtils.isBlank(optionalString)) {
                    optionalString = null;
                }
                if (optionalString == null) {
                    optionalString = optJSONObject6.optString("message");
                }
            } else {
                optionalString = optJSONObject6.optString("message");
            }
        } else {
            optionalString = null;
        }
        if (optionalString == null) {
            optionalString = "";
        }
        JSONObject optJSONObject7 = jSONObject.optJSONObject("unavailable");
        Map unavailableMap = null;
        // Each key of unavailable is paired with its reason string, and entries with blank reasons
        // are then dropped. For example, {"a":"", "b":"down"} becomes {b=down}.
        if (optJSONObject7 != null) {
            Iterator itKeys = optJSONObject7.keys();
            Sequence keySequence = SequencesKt.asSequence(itKeys);
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            Iterator it = keySequence.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                linkedHashMap.put(next, optJSONObject7.optString((String) next));
            }
            LinkedHashMap linkedHashMap2 = new LinkedHashMap();
            for (Object object : linkedHashMap.entrySet()) {
                Map.Entry entry = (Map.Entry) object;
                String reason = (String) entry.getValue();
                if (!StringUtils.isBlank(reason)) {
                    linkedHashMap2.put(entry.getKey(), entry.getValue());
                }
            }
            unavailableMap = linkedHashMap2;
        }
        if (unavailableMap == null) {
            unavailableMap = MapsKt.emptyMap();
        }
        JSONObject optJSONObject8 = jSONObject.optJSONObject("sign_in");
        // Google sign-in counts only when the google flag is true and a non-blank google_client_id
        // exists. A missing sign_in object turns every option off.
        SignInConfig signInOptions = optJSONObject8 != null ? new SignInConfig(optJSONObject8.optBoolean("bale"), optJSONObject8.optBoolean("google") && optNonBlankString(optJSONObject8, "google_client_id") != null, optNonBlankString(optJSONObject8, "google_client_id"), false) : null;
        if (signInOptions == null) {
            signInOptions = new SignInConfig(false, false, null, false);
        }
        // The last field always comes from the top-level telegram_login flag rather than from
        // sign_in, so the config is rebuilt here to carry it.
        SignInConfig signIn = new SignInConfig(signInOptions.baleEnabled, signInOptions.googleEnabled, signInOptions.googleClientId, jSONObject.optBoolean("telegram_login"));
        // Settings are copied raw with opt, so nested values stay org.json objects or arrays. A
        // missing settings object leaves the map empty but still mutable.
        JSONObject settingsObject = jSONObject.optJSONObject("settings");
        LinkedHashMap settings = new LinkedHashMap();
        if (settingsObject != null) {
            for (Iterator<String> keys = settingsObject.keys(); keys.hasNext(); ) {
                String key = keys.next();
                settings.put(key, settingsObject.opt(key));
            }
        }
        return new AppConfig(optNonBlankString, iOptInt, strOptString, map, zOptBoolean, zOptBoolean2, zOptBoolean3, zOptBoolean4, releaseInfo, z2, optionalString, unavailableMap, signIn, settings);
    }

    /**
     * Builds one page of library items. The counts keys map to ints, with 0 for values that are
     * not numbers, and the items become Attachment values in array order. page and last_page each
     * default to 1 when absent.
     */
    public static final LibraryPage parseItemsPage(JSONObject jSONObject) {
        Map map;
        JSONObject optJSONObject = jSONObject.optJSONObject("counts");
        if (optJSONObject != null) {
            Iterator itKeys = optJSONObject.keys();
            Sequence keySequence = SequencesKt.asSequence(itKeys);
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            Iterator it = keySequence.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                linkedHashMap.put(next, Integer.valueOf(optJSONObject.optInt((String) next)));
            }
            map = linkedHashMap;
        } else {
            map = null;
        }
        if (map == null) {
            map = MapsKt.emptyMap();
        }
        Iterable<JSONObject> parseObjectList = parseObjectList(jSONObject.optJSONArray("items"));
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(parseObjectList, 10));
        for (JSONObject jSONObject2 : parseObjectList) {
            String key = jSONObject2.optString("key");
            String source = JsonChecks.optStringAfterCheck(key, "source", jSONObject2);
            long jOptLong = jSONObject2.optLong("id");
            String kind = jSONObject2.optString("kind");
            String title = JsonChecks.optStringAfterCheck(kind, "title", jSONObject2);
            String excerpt = jSONObject2.optString("excerpt");
            String tool = JsonChecks.optStringAfterCheck(excerpt, "tool", jSONObject2);
            // Media and thumb paths become absolute URLs only when non-blank, while visual is kept
            // exactly as sent.
            String optNonBlankString = optNonBlankString(jSONObject2, "media");
            String strToAbsoluteUrl = optNonBlankString != null ? toAbsoluteUrl(optNonBlankString) : null;
            String visual = optNonBlankString(jSONObject2, "visual");
            String thumb = optNonBlankString(jSONObject2, "thumb");
            String thumbUrl = thumb != null ? toAbsoluteUrl(thumb) : null;
            // favorite defaults to false, and created stays the raw string, empty when absent.
            arrayList.add(new Attachment(key, source, jOptLong, kind, title, excerpt, tool, strToAbsoluteUrl, visual, thumbUrl, jSONObject2.optBoolean("favorite"), jSONObject2.optString("created")));
        }
        return new LibraryPage(arrayList, jSONObject.optInt("page", 1), jSONObject.optInt("last_page", 1), map);
    }

    /**
     * Required long under the key. A missing value, or one that getLong cannot turn into a long,
     * raises bad_response, passed on through rethrow.
     */
    public static final long getLongOrThrow(JSONObject jSONObject, String str) {
        try {
            try {
                return jSONObject.getLong(str);
            } catch (JSONException unused) {
                throw badResponseError();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static final List<JSONObject> parseObjectList(JSONArray jSONArray) {
        // A null array gives an empty list instead of failing.
        if (jSONArray == null) {
            return CollectionsKt.emptyList();
        }
        // The range runs over indices 0 to length minus 1; an empty array gives no indices at all.
        Iterable<Integer> indices = RangesKt.until(0, jSONArray.length());
        ArrayList arrayList = new ArrayList();
        for (Integer num : indices) {
            JSONObject jSONObjectOptJSONObject = jSONArray.optJSONObject(num.intValue());
            // Strings, numbers and nulls in the array are dropped silently, so the result can be
            // shorter than the array.
            if (jSONObjectOptJSONObject != null) {
                arrayList.add(jSONObjectOptJSONObject);
            }
        }
        return arrayList;
    }

    public static final String optNonBlankString(JSONObject jSONObject, String str) {
        // Returns null for an absent key, JSON null or blank text. Otherwise it returns the text
        // form from optString, so a number 5 comes back as "5".
        if (jSONObject.isNull(str)) {
            return null;
        }
        String strOptString = jSONObject.optString(str);
        if (StringUtils.isBlank(strOptString)) {
            return null;
        }
        return strOptString;
    }

    /** The JSON object of a response body; see {@link #parseJsonOrThrow}. */
    public static JSONObject parse(String body) throws ApiException {
        return parseJsonOrThrow(body);
    }

    public static final JSONObject parseJsonOrThrow(String str) throws ApiException {
        // A blank or empty body yields an empty JSONObject rather than an error, so the parsers
        // then see every field as absent.
        if (StringUtils.isBlank(str)) {
            return new JSONObject();
        }
        // Malformed text, or a top-level value that is not an object such as an array, raises
        // JSONException and is reported as bad_response.
        try {
            return new JSONObject(str);
        } catch (JSONException unused) {
            throw badResponseError();
        }
    }

    /**
     * Reads every element as a string and then drops the blank ones. For example, ["a", "", " ",
     * "b"] yields [a, b], and a null array yields an empty list.
     */
    public static final List<String> parseStringList(JSONArray jSONArray) {
        if (jSONArray == null) {
            return CollectionsKt.emptyList();
        }
        Iterable<Integer> indices = RangesKt.until(0, jSONArray.length());
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
        Iterator<Integer> it = indices.iterator();
        while (it.hasNext()) {
            arrayList.add(jSONArray.optString(it.next()));
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            String str = (String) obj;
            if (!StringUtils.isBlank(str)) {
                arrayList2.add(obj);
            }
        }
        return arrayList2;
    }

    /**
     * Each message needs a usable id, or the whole history fails with bad_response. input, output
     * and file are null when blank, status defaults to done, and images keeps only non-blank
     * strings. temporary and memory_disabled come from the chat object and are false when it is
     * absent.
     */
    public static final ChatHistory parseChatHistory(JSONObject jSONObject) {
        JSONObject optJSONObject = jSONObject.optJSONObject("chat");
        Iterable<JSONObject> parseObjectList = parseObjectList(jSONObject.optJSONArray("messages"));
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(parseObjectList, 10));
        for (JSONObject jSONObject2 : parseObjectList) {
            long id = getLongOrThrow(jSONObject2, "id");
            String optNonBlankString = optNonBlankString(jSONObject2, "input");
            String optNonBlankString2 = optNonBlankString(jSONObject2, "output");
            arrayList.add(new ChatTurn(id, optNonBlankString, optNonBlankString2, Objects.requireNonNull(jSONObject2.optString("status", "done")), parseStringList(jSONObject2.optJSONArray("images")), optNonBlankString(jSONObject2, "file")));
        }
        return new ChatHistory(optJSONObject != null ? optJSONObject.optBoolean("temporary") : false, optJSONObject != null ? optJSONObject.optBoolean("memory_disabled") : false, arrayList);
    }

    public static final String stripAskUserBlock(String str) {
        // Text without the start marker is returned untouched and is not trimmed.
        if (!StringUtils.contains(str, "<<<ASK_USER>>>", false)) {
            return str;
        }
        // [\s\S] also matches newlines, and the lazy quantifier stops at the nearest end marker; a
        // block whose end marker is missing runs to the end of the text. For example, "Hi
        // <<<ASK_USER>>>q?<<<END_ASK_USER>>> there" becomes "Hi  there", since trimming only
        // touches the two ends.
        String strReplaceAll = Pattern.compile("<<<ASK_USER>>>[\\s\\S]*?(?:<<<END_ASK_USER>>>|$)").matcher(str).replaceAll("");
        return StringUtils.trim(strReplaceAll).toString();
    }

    /**
     * The current id of each kind of job ("music", "images", ...), and the salt of each scope of
     * {@link ApiClient#buildSessionTag}; a fresh UUID replaces an entry when that kind is renewed.
     */
    public static final Map<String, String> keySalts = new ConcurrentHashMap<>();

    /** The string under the key, or null when it is absent or JSON null; blank strings are kept. */
    public static final String optStringOrNull(JSONObject jSONObject, String str) {
        if (jSONObject.isNull(str)) {
            return null;
        }
        return jSONObject.optString(str);
    }

    /** The server sent nothing usable where a text was expected. */
    public static final ApiException emptyResponseError() {
        return new ApiException(0, 0, "empty",
                "\u067e\u0627\u0633\u062e\u06cc \u0646\u06cc\u0627\u0645\u062f\u061b \u062f\u0648\u0628\u0627\u0631\u0647 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646");
    }

    // Throws any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // declared RuntimeException return type lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
