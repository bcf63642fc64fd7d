/*
 * Runs nine unrelated background jobs behind one coroutine body, picking the job by the integer
 * label. create copies the four generic slots and the label into a fresh instance tied to a new
 * continuation. invoke runs that copy's invokeSuspend with Unit as the resumed value. The slots
 * mean different things per label: form fields and an ApiClient for the two uploads, Compose
 * MutableState holders for the UI jobs, and a URL, hash, Context and progress listener for the
 * update download. Labels 0, 1, 5 and 7 hand a value back to the caller; the others only write
 * into state holders or launch child jobs.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import androidx.compose.runtime.MutableState;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import unnamed.http.PaintState;

/**
 * Any label outside 0 to 7 takes the default branch in create and in invokeSuspend. create
 * rebuilds such a task with label 8. Adding a job means adding a matching case to create, invoke
 * and invokeSuspend.
 */
public final
class CoroutineTask extends SuspendLambda implements SuspendFunction {
    /**
     * First generic slot. It is not final because create fills it with the incoming scope value
     * for label 3, and it holds the file name for label 7.
     */
    public Object first;
    /**
     * Second generic slot, fixed at construction. Each label casts it to its own type, for example
     * the kind string for label 0 or the expected SHA-256 text for label 5.
     */
    public final Object second;
    /**
     * Selects the job. create copies it unchanged, so a task and every copy made from it run the
     * same branch.
     */
    public final int label;
    /**
     * Third generic slot. It is not final because create stores the incoming value here for label
     * 7.
     */
    public Object third;
    /**
     * Fourth generic slot. It usually holds either the destination state holder or the service
     * object the job works through.
     */
    public final Object fourth;

    /**
     * Builds the label 7 theme image task: fourth holds the Context, first the file name and
     * second the type. The 2 passed to super matches the two arguments invoke receives, the scope
     * and the continuation.
     */
    public CoroutineTask(Context context, String first, String second, Continuation completion) {
        super(2, completion);
        this.label = 7;
        this.fourth = context;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds the label 3 task. first stays null until create stores the coroutine scope there, and
     * invokeSuspend needs that scope to launch the two children.
     */
    public CoroutineTask(LayoutScope layoutScope, PointerBlock pointerBlock, PostState postState, Continuation completion) {
        super(2, completion);
        this.label = 3;
        this.second = layoutScope;
        this.third = pointerBlock;
        this.fourth = postState;
    }

    /**
     * General constructor used by create for every label except 3 and 7. Callers must pass slot
     * objects whose runtime types match the casts in that label's branch, or create and
     * invokeSuspend fail with ClassCastException.
     */
    public CoroutineTask(Object first, Object second, Object third, Object fourth, Continuation completion, int label) {
        super(2, completion);
        this.label = label;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Each launch needs its own instance bound to its own completion. This method copies the slots
     * by reference into a new task and casts each slot to its expected type first, so a wrong slot
     * type fails here.
     */
    @Override
    public final
    Continuation create(Continuation completion, Object value) {
        int mode = this.label;
        Object owner = this.first;
        Object payload = this.fourth;
        Object func = this.second;
        switch (mode) {
            case 0: {
                return new CoroutineTask(
                        (String) owner,
                        (String) func,
                        (ImageData) this.third,
                        (ApiClient) payload,
                        completion,
                        0
                );
            }


            case 1: {
                return new CoroutineTask(
                        (String) owner,
                        (String) func,
                        (byte[]) this.third,
                        (ApiClient) payload,
                        completion,
                        1
                );
            }


            case 2:
                return new CoroutineTask(
                        (Context) owner,
                        (MutableState) func,
                        (MutableState) this.third,
                        (MutableState) payload,
                        completion,
                        2
                );


            // Only label 3 keeps the scope value passed in as value. invokeSuspend reads it back
            // from first and uses it as the CoroutineScope for launch.
            case 3: {
                CoroutineTask c3 = new CoroutineTask(
                        (LayoutScope) func,
                        (PointerBlock) this.third,
                        (PostState) payload,
                        completion
                );
                c3.first = value;
                return c3;
            }


            case 4:
                return new CoroutineTask(
                        (PromptDetails) owner,
                        (List) func,
                        (MutableState) this.third,
                        (MutableState) payload,
                        completion,
                        4
                );


            case 5:
                return new CoroutineTask(
                        (String) owner,
                        (String) func,
                        (Context) this.third,
                        (ProgressListener) payload,
                        completion,
                        5
                );


            case 6:
                return new CoroutineTask(
                        (ModelSchema) owner,
                        (MutableState) func,
                        (PromptDetails) this.third,
                        (MutableState) payload,
                        completion,
                        6
                );


            // Label 7 puts the Context back in fourth and the name and type in first and second,
            // and stores value in third.
            case 7: {
                CoroutineTask c7 = new CoroutineTask(
                        (Context) payload,
                        (String) owner,
                        (String) func,
                        completion
                );
                c7.third = value;
                return c7;
            }


            // Any label not listed above becomes label 8 in the copy.
            default:
                return new CoroutineTask(
                        (VideoSubModel) owner,
                        (VideoFeature) func,
                        (MutableState) this.third,
                        (MutableState) payload,
                        completion,
                        8
                );
        }
    }

    /**
     * Casts the scope and the continuation, builds a fresh copy through create, and starts its
     * body with Unit because nothing has been resumed yet.
     */
    @Override
    public final
    Object invoke(Object scope, Object continuation) {
        int mode = this.label;
        Unit empty = Unit.INSTANCE;
        CoroutineScope scope2 = (CoroutineScope) scope;
        Continuation cont = (Continuation) continuation;
        switch (mode) {
            // Labels 0 and 1 pass the body's return value through: the parsed character list or
            // the subtitle project detail.
            case 0:
            case 1:
                return ((CoroutineTask) create(cont, scope2)).invokeSuspend(empty);


            // Labels 2, 3, 4, 6 and 8 only change state, so their return value is dropped and Unit
            // is returned.
            case 2: {
                ((CoroutineTask) create(cont, scope2)).invokeSuspend(empty);
                return empty;
            }


            case 3: {
                ((CoroutineTask) create(cont, scope2)).invokeSuspend(empty);
                return empty;
            }


            case 4: {
                ((CoroutineTask) create(cont, scope2)).invokeSuspend(empty);
                return empty;
            }


            // Label 5 returns the verified APK File, or null when the download was refused or
            // failed.
            case 5: {
                return ((CoroutineTask) create(cont, scope2)).invokeSuspend(empty);
            }


            case 6: {
                ((CoroutineTask) create(cont, scope2)).invokeSuspend(empty);
                return empty;
            }


            // Label 7 returns a Boolean that says whether the theme image was saved.
            case 7:
                return ((CoroutineTask) create(cont, scope2)).invokeSuspend(empty);


            default: {
                ((CoroutineTask) create(cont, scope2)).invokeSuspend(empty);
                return empty;
            }
        }
    }

    /**
     * A single pass with no suspension points: every branch runs straight through and returns. Any
     * Throwable, including checked ones such as NoSuchAlgorithmException, escapes unchanged
     * through the outer catch.
     */
    @Override
    public final
    Object invokeSuspend(Object result) {
        String str;
        String str2 = "";
        int i = this.label;
        Unit empty = Unit.INSTANCE;
        Object obj = this.fourth;
        Object obj2 = this.second;
        // Wraps the whole switch so checked exceptions thrown by I/O calls leave through
        // sneakyThrow without being declared.
        try {
            switch (i) {
                case 0: {
                    ApiClient aa = (ApiClient) obj;
                    // Rethrows if the value this coroutine resumed with was a failure. Every
                    // branch does this before it touches its slots.
                    ResultKt.throwOnFailure(result);
                    // Builds a multipart form with two text fields, name from first and kind from
                    // second, plus one image part.
                    PaintState cb = new PaintState(17);
                    cb.setType(MultipartForm.FORM_DATA);
                    cb.addFormField("name", (String) this.first);
                    cb.addFormField("kind", (String) obj2);
                    ImageData photo = (ImageData) this.third;
                    byte[] bytes = photo.bytes;
                    // The part's media type comes from the image's own mimeType, while the part's
                    // file name is always picture.jpg.
                    MediaType parse = MediaTypes.parse(photo.mimeType);
                    int length = bytes.length;
                    // Checks that offset 0 plus length stays within the array. For a 5000-byte
                    // photo the range 0 to 5000 passes, so the whole array is sent.
                    ByteChecks.checkOffsetAndCount(bytes.length, 0L, length);
                    cb.addPart("images[]", "picture.jpg", new ByteArrayRequestBody(parse, length, bytes));
                    RequestBuilder b = new RequestBuilder(5);
                    // The request goes to the ApiClient's baseUrl with characters appended, so
                    // baseUrl must end with a slash.
                    str = aa.baseUrl + "characters";
                    b.url(str);
                    b.addHeader("Accept", "application/json");
                    // Adds the ApiClient's auth header before the method and body are set.
                    aa.addAuthHeader(b);
                    b.method("POST", cb.build());
                    Request request = b.build();
                    Response execute;
                    try {
                        // execute() may throw IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        // Runs the call synchronously on the current thread through the
                        // ApiClient's authClient.
                        execute = new ApiService(aa.authClient, request, false).execute();
                    } catch (IOException unused) {
                        // Every IOException from the call becomes an ApiException with code
                        // network and a localized connectivity message, so callers only deal with
                        // ApiException for transport errors.
                        throw new ApiException(0, 0, "network", "اتصال به کهکشان برقرار نشد. اینترنت را بررسی کنید");
                    }
                    List list;
                    try {
                        // A non-2xx status is turned into an error by the ApiClient and thrown.
                        // The catch below still closes the response.
                        if (!execute.isSuccessful()) {
                            throw aa.parseError(execute);
                        }
                        ResponseBody responseBody = execute.body();
                        // A missing body or a null string becomes an empty string, so the JSON
                        // parser decides how to treat empty input.
                        if (responseBody == null || (str = responseBody.string()) == null) {
                            str = "";
                        }
                        list = ApiClient.parseList(ApiResponseParser.parseJsonOrThrow(str));
                    } catch (Throwable th) {
                        // Rethrows the original error and, in the finally, closes the response
                        // with that error attached, so no connection is leaked on a parse or
                        // status failure.
                        try {
                            throw th;
                        } finally {
                            ErrorMapper.closeFinally(execute, th);
                        }
                    }
                    // Success path: close the response only after the list has been fully parsed
                    // from the already-read string.
                    execute.close();
                    return list;
                }
                case 1: {
                    ApiClient aa2 = (ApiClient) obj;
                    ResultKt.throwOnFailure(result);
                    PaintState cb2 = new PaintState(17);
                    cb2.setType(MultipartForm.FORM_DATA);
                    String str3 = (String) this.first;
                    // first holds the target language. It goes into the form and also into the
                    // idempotency tag.
                    cb2.addFormField("target_language", str3);
                    byte[] bytes2 = (byte[]) this.third;
                    MediaType textType = MediaTypes.parse("text/plain");
                    int length = bytes2.length;
                    ByteChecks.checkOffsetAndCount(bytes2.length, 0L, length);
                    // The subtitle bytes from third are sent as text/plain, under the file name
                    // held in second.
                    cb2.addPart("file", (String) this.second, new ByteArrayRequestBody(textType, length, bytes2));
                    RequestBuilder b2 = new RequestBuilder(5);
                    str = aa2.baseUrl + "subtitles/file";
                    b2.url(str);
                    b2.addHeader("Accept", "application/json");
                    // The Idempotency-Key is built from the tag subfile, the byte count,
                    // Arrays.hashCode of the bytes and the language, so resending the same file in
                    // the same language derives its key from the same inputs.
                    b2.addHeader("Idempotency-Key", ApiClient.buildSessionTag("subfile", Integer.valueOf(bytes2.length), Integer.valueOf(Arrays.hashCode(bytes2)), str3));
                    aa2.addAuthHeader(b2);
                    b2.method("POST", cb2.build());
                    Request request2 = b2.build();
                    Response execute2;
                    try {
                        // execute() may throw IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        execute2 = new ApiService(aa2.authClient, request2, false).execute();
                    } catch (IOException unused2) {
                        throw new ApiException(0, 0, "network", "اتصال به کهکشان برقرار نشد. اینترنت را بررسی کنید");
                    }
                    HealthReport detail;
                    try {
                        if (!execute2.isSuccessful()) {
                            throw aa2.parseError(execute2);
                        }
                        ResponseBody responseBody2 = execute2.body();
                        if (responseBody2 == null || (str = responseBody2.string()) == null) {
                            str = "";
                        }
                        detail = ApiClient.parseProjectDetail(ApiResponseParser.parseJsonOrThrow(str));
                        // renewSessionId for subfile runs only after the project detail parsed, so
                        // a failed status or parse skips it here.
                        aa2.renewSessionId("subfile");
                    } catch (Throwable th2) {
                        try {
                            throw th2;
                        } finally {
                            ErrorMapper.closeFinally(execute2, th2);
                        }
                    }
                    execute2.close();
                    return detail;
                }
                case 2: {
                    MutableState usePrefs = (MutableState) obj2;
                    ResultKt.throwOnFailure(result);
                    // Reads the pending shared-image request from a shared state. A null value
                    // means nothing is waiting and the job does nothing.
                    StateValue stateFlowT = PendingImages.pending;
                    PendingRequest pair = (PendingRequest) stateFlowT.getValue();
                    if (pair != null) {
                        String s = (String) pair.kind;
                        ImageData toFile = (ImageData) pair.file;
                        // Clears the pending request before checking whether the feature is
                        // enabled, so a request is consumed once whether it is opened or refused.
                        stateFlowT.setValue(null);
                        // usePrefs in second holds the AppConfig that decides whether this kind of
                        // request may be opened.
                        if (!((AppConfig) usePrefs.getValue()).isKindEnabled(s)) {
                            // The kind video picks the video feature label. Any other kind gets
                            // the photo-edit label.
                            String feature = s.equals("video") ? "ویدیو از عکس" : "ویرایش عکس";
                            Context context = (Context) this.first;
                            AppConfig config = (AppConfig) usePrefs.getValue();
                            String custom = (String) config.unavailable.get(s);
                            // A per-kind unavailable message from the config wins over the built
                            // default. Duration 1 is Toast.LENGTH_LONG. When enabled, the branch
                            // sets the prompt details first, with image-to-video mode only for
                            // video, and then switches the screen to Studio.
                            Toast.makeText(context,
                                    custom == null
                                    ? Strings.concat("«", feature, "» الان در دسترس نیست.")
                                    : custom, 1).show();
                        } else {
                            ((MutableState) this.third).setValue(new PromptDetails(s, "", null, s.equals("video") ? "image-to-video" : null, Collections.emptyMap(), toFile));
                            ((MutableState) this.fourth).setValue(MainScreen.Studio);
                        }
                    }
                    return empty;
                }
                case 3: {
                    ResultKt.throwOnFailure(result);
                    // This is the scope value create stored in first. Both children are launched
                    // into it, so they share its lifetime, and this job returns at once.
                    CoroutineScope coroutineScope = (CoroutineScope) this.first;
                    LayoutScope evViewModel = (LayoutScope) obj2;
                    PointerBlock evCoordinator = (PointerBlock) this.third;
                    // One child is built from the LayoutScope and PointerBlock, the other from the
                    // LayoutScope and the PostState in fourth.
                    CoroutineBuildersKt.launch(coroutineScope, null, new ContactSaveCoroutine(evViewModel, evCoordinator, null, 0), 1);
                    CoroutineBuildersKt.launch(coroutineScope, null, new CollectBlock(evViewModel, (PostState) obj, null, 14), 1);
                    return empty;
                }
                case 4: {
                    MutableState savedId = (MutableState) this.third;
                    ResultKt.throwOnFailure(result);
                    PromptDetails pl = (PromptDetails) this.first;
                    // Nothing happens for a null PromptDetails.
                    if (pl != null) {
                        String id = pl.kind;
                        long codec = pl.stamp;
                        Long mhId = (Long) savedId.getValue();
                        // The stamp is compared with the last applied stamp in third, so each
                        // prompt is applied at most once. A null saved stamp always counts as new.
                        if (mhId == null || codec != mhId.longValue()) {
                            List hasSavedTab = (List) obj2;
                            // An empty tool list leaves everything unchanged, so a later run with
                            // the same stamp tries again.
                            if (!hasSavedTab.isEmpty()) {
                                Iterator it = hasSavedTab.iterator();
                                while (true) {
                                    if (!it.hasNext()) {
                                        return empty;
                                    }
                                    // Stops at the first tool whose key equals the prompt's kind.
                                    // If none matches, the loop returns Unit without recording the
                                    // stamp.
                                    if (ErrorMapper.objectsEqual(((ToolDescriptor) it.next()).key, id)) {
                                        break;
                                    }
                                }
                                ((MutableState) obj).setValue(id);
                                // Saves the stamp only after selecting the tool. For example, with
                                // saved stamp 5, a new stamp 7 and kind x in the list, the
                                // selection becomes x and the saved stamp becomes 7, and a repeat
                                // with stamp 7 does nothing.
                                savedId.setValue(new Long(codec));
                            }
                        }
                    }
                    return empty;
                }
                case 5: {
                    // Slots for this job: second is the expected SHA-256 hex, first the download
                    // URL, third the Context and fourth the progress listener.
                    String sha = (String) obj2;
                    ResultKt.throwOnFailure(result);
                    String url = (String) this.first;
                    // A URL that cannot be parsed leaves parsed null and falls through to the
                    // cannot-install-from-here message.
                    ParsedUrl parsed = null;
                    try {
                        UrlBuilder builder = new UrlBuilder();
                        builder.parse(null, url);
                        parsed = builder.build();
                    } catch (IllegalArgumentException e) {
                        // not a valid URL
                    }
                    // The fixed home URL is parsed the same way, and its host counts as allowed
                    // alongside the trustedHosts set.
                    if (parsed != null) {
                        String host = parsed.host;
                        ParsedUrl home = null;
                        try {
                            UrlBuilder builder = new UrlBuilder();
                            builder.parse(null, "https://kahkeshan.example");
                            home = builder.build();
                        } catch (IllegalArgumentException e) {
                            // not a valid URL
                        }
                        // The download goes ahead only for HTTPS on an allowed host with a
                        // non-blank expected hash. Every refusal shows the same message and
                        // returns null.
                        if (parsed.isHttps && (UpdateDownloader.trustedHosts.contains(host) || ErrorMapper.objectsEqual(host, home != null ? home.host : null)) && sha != null
                                && !StringChecksKt.isBlank(sha)) {
                            // The expected hash must be exactly 64 hex characters in either case,
                            // which is the length of a SHA-256 digest in hex.
                            Pattern pattern = Pattern.compile("^[0-9a-fA-F]{64}$");
                            if (pattern.matcher(sha).matches()) {
                                // Everything is kept under the app cache directory in an update
                                // folder, created if missing.
                                File cacheDir = ((Context) this.third).getCacheDir();
                                File updateDir = new File(cacheDir, "update");
                                updateDir.mkdirs();
                                File apkFile = new File(updateDir, "kahkeshan.apk");
                                String lowerSha = sha.toLowerCase(Locale.ROOT);
                                // The part file name includes the first 16 characters of the
                                // lowercased hash, so each expected build resumes only its own
                                // partial file.
                                String partName = Strings.concat("kahkeshan-", StringChecksKt.take(lowerSha, 16), ".part");
                                File partFile = new File(updateDir, partName);
                                // drop partial downloads that belong to other versions
                                File[] files = updateDir.listFiles();
                                // Lists the folder and collects every .part file whose name
                                // differs from this build's part, then deletes them in a second
                                // loop. A null listing skips the cleanup.
                                if (files != null) {
                                    ArrayList<File> stale = new ArrayList<>();
                                    for (File candidate : files) {
                                        String name = candidate.getName();
                                        if (StringUtils.endsWithOption(name, ".part", false) && !ErrorMapper.objectsEqual(candidate.getName(), partFile.getName())) {
                                            stale.add(candidate);
                                        }
                                    }
                                    int size = stale.size();
                                    int index = 0;
                                    while (index < size) {
                                        File staleFile = stale.get(index);
                                        index++;
                                        staleFile.delete();
                                    }
                                }
                                // The digest has to cover the whole file, including bytes
                                // downloaded in an earlier attempt, so it is fed from disk first
                                // and then from the network.
                                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                                try {
                                    long length;
                                    // The size of an existing part is the resume offset. No part
                                    // means starting at 0.
                                    if (partFile.isFile()) {
                                        length = partFile.length();
                                    } else {
                                        length = 0L;
                                    }
                                    RequestBuilder b4 = new RequestBuilder(5);
                                    b4.url(url);
                                    // Asks for the identity encoding so the bytes received are the
                                    // file bytes, and range offsets and the hash stay aligned with
                                    // what is on disk.
                                    b4.addHeader("Accept-Encoding", "identity");
                                    String range;
                                    // Sends a Range header only when resuming. For a
                                    // 4,000,000-byte part it is bytes=4000000- .
                                    if (length > 0L) {
                                        range = "bytes=" + length + "-";
                                    } else {
                                        range = null;
                                    }
                                    if (range != null) {
                                        b4.addHeader("Range", range);
                                    }
                                    Request request4 = b4.build();
                                    OkHttpClient client = (OkHttpClient) UpdateDownloader.httpClient.getValue();
                                    // The shared update HttpClient runs the request synchronously.
                                    // An IOException here goes to the catch below, which shows a
                                    // resume hint.
                                    Response response = new ApiService(client, request4, false).execute();
                                    ProgressListener listener = (ProgressListener) obj;
                                    try {
                                        // Decides from the status code, the requested offset and
                                        // the Content-Range header whether to append, restart from
                                        // zero, treat the file as complete, or fail.
                                        RangeResult rangeResult = MediaTypes.resolveRange(response.code(), length, response.header("Content-Range"));
                                        if (rangeResult == RangeResult.Fail) {
                                            int code = response.code();
                                            // On a failed range answer with status 206 or 416 the
                                            // part file is deleted, so the next try starts from
                                            // zero.
                                            if (code == 206 || code == 416) {
                                                partFile.delete();
                                            }
                                            throw new IOException("دانلود نسخه\u200cی تازه انجام نشد؛ دوباره بزن");
                                        }
                                        // Restart resets the offset, which both skips hashing the
                                        // old part and opens the output in overwrite mode below.
                                        if (rangeResult == RangeResult.Restart) {
                                            length = 0L;
                                        }
                                        // hash the part that is already on disk before appending to it
                                        if (length > 0L) {
                                            // Hashes the bytes already on disk in 64 KB chunks,
                                            // closing the stream on error with the error attached.
                                            FileInputStream existing = new FileInputStream(partFile);
                                            try {
                                                byte[] buffer = new byte[65536];
                                                while (true) {
                                                    int read = existing.read(buffer);
                                                    if (read <= 0) {
                                                        break;
                                                    }
                                                    digest.update(buffer, 0, read);
                                                }
                                            } catch (Throwable th) {
                                                ErrorMapper.closeFinally(existing, th);
                                                throw th;
                                            }
                                            existing.close();
                                        }
                                        // For Complete no body is read, and the digest from the
                                        // existing part alone is checked.
                                        if (rangeResult != RangeResult.Complete) {
                                            ResponseBody body = response.body();
                                            if (body == null) {
                                                throw new IOException("دانلود نسخه\u200cی تازه انجام نشد؛ دوباره بزن");
                                            }
                                            // total is the expected final size. For example, a 4
                                            // MB part plus 6 MB remaining gives 10 MB, so progress
                                            // starts near 0.4. An unknown length gives -1, and no
                                            // progress is reported.
                                            long contentLength = body.contentLength();
                                            long total;
                                            if (contentLength > 0L) {
                                                total = contentLength + length;
                                            } else {
                                                total = -1L;
                                            }
                                            InputStream input = body.source().inputStream();
                                            try {
                                                // Append mode only for Append. Restart truncates the
                                                // part file so the old bytes are not kept.
                                                FileOutputStream output = new FileOutputStream(partFile, rangeResult == RangeResult.Append);
                                                try {
                                                    byte[] buffer = new byte[65536];
                                                    while (true) {
                                                        int read = input.read(buffer);
                                                        if (read <= 0) {
                                                            break;
                                                        }
                                                        output.write(buffer, 0, read);
                                                        digest.update(buffer, 0, read);
                                                        length += (long) read;
                                                        // Each chunk is written to the file and added to the
                                                        // digest, and the offset grows. Progress is clamped
                                                        // at 1.0 in case the server sends more than
                                                        // announced.
                                                        if (total > 0L) {
                                                            float progress = (float) length / total;
                                                            if (progress > 1.0F) {
                                                                progress = 1.0F;
                                                            }
                                                            // The listener is called on every chunk, on the
                                                            // thread running this job.
                                                            listener.onProgress(Float.valueOf(progress));
                                                        }
                                                    }
                                                } catch (Throwable th) {
                                                    ErrorMapper.closeFinally(output, th);
                                                    throw th;
                                                }
                                                output.close();
                                            } catch (Throwable th) {
                                                ErrorMapper.closeFinally(input, th);
                                                throw th;
                                            }
                                            input.close();
                                        }
                                    } catch (Throwable th) {
                                        ErrorMapper.closeFinally(response, th);
                                        throw th;
                                    }
                                    response.close();
                                } catch (IOException e) {
                                    // keep the message only if it contains Arabic-script text
                                    String message = e.getMessage();
                                    // Keeps the exception message only if it has a character from
                                    // U+0622 up to but not including U+06CD, so the localized
                                    // messages thrown above reach the user. A plain English error
                                    // such as timeout is replaced by the default resume hint.
                                    if (message != null) {
                                        int index = 0;
                                        while (true) {
                                            if (index >= message.length()) {
                                                message = null;
                                                break;
                                            }
                                            char charAt = message.charAt(index);
                                            if ('\u0622' <= charAt && charAt < '\u06cd') {
                                                break;
                                            }
                                            index++;
                                        }
                                        if (message == null) {
                                            message = "دانلود قطع شد. اینترنت را بررسی کن و دوباره بزن؛ از همان\u200cجا ادامه می\u200cدهد";
                                        }
                                    } else {
                                        message = "دانلود قطع شد. اینترنت را بررسی کن و دوباره بزن؛ از همان\u200cجا ادامه می\u200cدهد";
                                    }
                                    // Shows the message and returns null. The part file stays on
                                    // disk so the next attempt can resume.
                                    ErrorReporter.show(message);
                                    return null;
                                }
                                // Turns the 32-byte digest into 64 lowercase hex characters. The
                                // empty-string appends add nothing.
                                byte[] hash = digest.digest();
                                StringBuilder hex = new StringBuilder();
                                hex.append("");
                                int count = 0;
                                for (byte value : hash) {
                                    count++;
                                    if (count > 1) {
                                        hex.append("");
                                    }
                                    hex.append(String.format("%02x", value));
                                }
                                hex.append("");
                                // The comparison ignores case because the expected hash may be in
                                // upper case.
                                if (hex.toString().equalsIgnoreCase(sha)) {
                                    apkFile.delete();
                                    // Replaces any older APK. If a plain rename fails, the file is
                                    // moved and the part deleted, and the APK File is returned.
                                    if (!partFile.renameTo(apkFile)) {
                                        FileTransfer.move(partFile, apkFile);
                                        partFile.delete();
                                    }
                                    return apkFile;
                                }
                                // A hash mismatch deletes the part so the next attempt downloads
                                // from zero, and reports the corrupt-file message.
                                partFile.delete();
                                ErrorReporter.show("فایل\u0650 دانلودشده سالم نبود؛ دوباره بزن");
                                return null;
                            }
                        }
                    }
                    ErrorReporter.show("این نسخه از اینجا نصب نمی\u200cشود؛ از صفحه\u200cی دانلود کهکشان بگیرش");
                    return null;
                }
                case 6: {
                    MutableState tab = (MutableState) obj2;
                    ResultKt.throwOnFailure(result);
                    // A null schema leaves both states untouched.
                    ModelSchema schema = (ModelSchema) this.first;
                    if (schema != null) {
                        List list = schema.fields;
                        // Saved values in second are reused only when the current prompt in third
                        // uses the same model as the schema. Otherwise the job starts from an
                        // empty map.
                        Map map = (Map) tab.getValue();
                        if (map != null) {
                            PromptDetails media = (PromptDetails) this.third;
                            if (!schema.model.equals(media != null ? media.model : null)) {
                                map = null;
                            }
                        } else {
                            map = null;
                        }
                        Map map2 = map;
                        if (map == null) {
                            map2 = Collections.EMPTY_MAP;
                        }
                        // Keeps only saved entries whose key is the name of a field in the schema,
                        // in the saved map's order. For example, saved {w:1, old:2} with fields
                        // [w, h] keeps {w:1}.
                        LinkedHashMap linkedHashMap = new LinkedHashMap();
                        for (Map.Entry entry : (Set<Map.Entry>) map2.entrySet()) {
                            String name = (String) entry.getKey();
                            List list2 = list;
                            if (!list2.isEmpty()) {
                                Iterator it2 = list2.iterator();
                                while (true) {
                                    if (!it2.hasNext()) {
                                        break;
                                    }
                                    if (((FormField) it2.next()).name.equals(name)) {
                                        linkedHashMap.put(entry.getKey(), entry.getValue());
                                        break;
                                    }
                                }
                            }
                        }
                        // Clears the saved values before publishing the merged map to fourth, so
                        // they are applied once.
                        tab.setValue(null);
                        ((MutableState) obj).setValue(MapUtils.combine(ErrorMapper.copyList(list), linkedHashMap));
                    }
                    return empty;
                }
                case 7: {
                    ResultKt.throwOnFailure(result);
                    Context ctx = (Context) obj;
                    String fileName = (String) this.first;
                    String type = (String) obj2;
                    Object value;
                    try {
                        // The image is stored under the app's files directory in a theme folder,
                        // under a name built from the file name and type. The parent folder is
                        // created if missing.
                        File file = new File(ctx.getApplicationContext().getFilesDir(), "theme/".concat(ThemeCacheManager.buildThemeFileName(fileName, type)));
                        File parentFile = file.getParentFile();
                        if (parentFile != null) {
                            parentFile.mkdirs();
                        }
                        // Downloads into a sibling .tmp file, so a half-written image never
                        // replaces the saved one.
                        File file2 = new File(file.getParentFile(), file.getName() + ".tmp");
                        OkHttpClient callFactory = (OkHttpClient) ThemeCacheManager.cache.getValue();
                        RequestBuilder b3 = new RequestBuilder(5);
                        // The URL uses the home base with any trailing slash removed, then
                        // /webapp/img/ and the same built file name.
                        String url = StringChecksKt.trimEnd("https://kahkeshan.example", '/') + "/webapp/img/" + ThemeCacheManager.buildThemeFileName(fileName, type);
                        b3.url(url);
                        Response execute3 = new ApiService(callFactory, b3.build(), false).execute();
                        boolean downloaded = false;
                        try {
                            // A missing Content-Type becomes an empty string, which fails the
                            // image/ check, so nothing is written.
                            String header = execute3.header("Content-Type");
                            if (header != null) {
                                str2 = header;
                            }
                            // Writes only for a successful status whose Content-Type starts with
                            // image/. downloaded is set only after both streams closed cleanly.
                            if (execute3.isSuccessful() && StringUtils.startsWithOption(str2, "image/", false)) {
                                ResponseBody body = execute3.body();
                                if (body != null) {
                                    InputStream inputStream = body.source().inputStream();
                                    try {
                                        FileOutputStream fileOutputStream = new FileOutputStream(file2);
                                        try {
                                            IoHelpers.copy(inputStream, fileOutputStream);
                                        } catch (Throwable th) {
                                            ErrorMapper.closeFinally(fileOutputStream, th);
                                            throw th;
                                        }
                                        fileOutputStream.close();
                                    } catch (Throwable th) {
                                        ErrorMapper.closeFinally(inputStream, th);
                                        throw th;
                                    }
                                    inputStream.close();
                                    downloaded = true;
                                }
                            }
                        } catch (Throwable th) {
                            ErrorMapper.closeFinally(execute3, th);
                            throw th;
                        }
                        execute3.close();
                        boolean saved = false;
                        // The temporary file replaces the target only if something was downloaded
                        // and it is not empty. A rename failure falls back to a move plus delete.
                        if (downloaded && file2.length() > 0L) {
                            if (!file2.renameTo(file)) {
                                FileTransfer.move(file2, file);
                                file2.delete();
                            }
                            saved = true;
                        }
                        // value holds a Boolean on success and a ResultFailure for any Throwable
                        // inside the block.
                        value = saved;
                    } catch (Throwable th) {
                        value = new ResultFailure(th);
                    }
                    // Any failure is reported to the caller as false instead of being thrown.
                    return value instanceof ResultFailure ? Boolean.FALSE : value;
                }
                default: {
                    ResultKt.throwOnFailure(result);
                    // Runs only while the state in third holds a value.
                    if (((MutableState) this.third).getValue() != null) {
                        VideoSubModel uiState = (VideoSubModel) this.first;
                        VideoFeature visibleSectionOrNull = null;
                        if (uiState != null) {
                            // Finds the first feature that has at least one input of type image. A
                            // null uiState or no such feature leaves everything unchanged.
                            Iterator it3 = uiState.features.iterator();
                            while (true) {
                                if (it3.hasNext()) {
                                    Object next = it3.next();
                                    Object imageField = null;
                                    Iterator it4 = ((VideoFeature) next).inputs.iterator();
                                    while (true) {
                                        if (it4.hasNext()) {
                                            Object next2 = it4.next();
                                            FormField field = (FormField) next2;
                                            if (field.type.equals("image")) {
                                                imageField = next2;
                                                break;
                                            }
                                        } else {
                                            break;
                                        }
                                    }
                                    if (imageField != null) {
                                        visibleSectionOrNull = (VideoFeature) next;
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                        if (visibleSectionOrNull != null) {
                            String name2 = visibleSectionOrNull.value;
                            VideoFeature lastSectionName = (VideoFeature) this.second;
                            // Writes the found feature's value to fourth only when it differs from
                            // the feature in second. For example, features [A text, B image] with
                            // A last gives B.
                            if (true ^ name2.equals(lastSectionName != null ? lastSectionName.value : null)) {
                                ((MutableState) this.fourth).setValue(name2);
                            }
                        }
                    }
                    return empty;
                }
            }
        } catch (Throwable th3) {
            // sneakyThrow always throws, so this throw is never reached. It only satisfies the
            // compiler that the branch ends.
            throw sneakyThrow(th3);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, and the cast is erased at runtime,
        // so the original Throwable is thrown unchanged without a throws clause.
        throw (T) thrown;
    }
}
