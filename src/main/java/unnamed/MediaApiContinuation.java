/*
 * Runs one of eleven background tasks, chosen by the fixed label: labels 0, 1, 4 and 5 post
 * multipart forms to the ApiClient base URL and parse the JSON reply, 2 builds a small thumbnail,
 * 3 starts two LayoutBlock coroutines, 6 loads and shrinks an image from a Uri, 7 downloads a URL
 * into the cache's "share" folder, 8 writes text into that folder, 9 fills missing or empty files,
 * and the default updates two MutableState values. Calls go invoke, then create, then
 * invokeSuspend: invoke asks create for a fresh copy holding the same captured values, and that
 * copy's invokeSuspend switches on the label to do the work. The meaning of L$0, request and
 * payload depends on the label, as the casts in create show.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.collections.ArraysKt;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Every run goes through a copy built by create, so the instance holding the captured values is
 * never run itself and can be invoked again.
 */
public final class MediaApiContinuation extends SuspendLambda implements SuspendFunction {
    /**
     * Set at construction and copied into every new instance. Values 0 to 9 pick their own branch
     * in create and invokeSuspend, and any other value takes the default branch, which create
     * rebuilds with label 10.
     */
    public final int label;
    /**
     * Per label: the JSONArray of layers for 0, the voice name for 1, the CoroutineScope for 2, 3
     * and 6, a MotionRequest for 4, a RetouchRequest for 5, a Context for 7 and 8, the first File
     * for 9 and a LanguageItem otherwise. It is not final because create assigns the scope after
     * construction for labels 2, 3 and 6.
     */
    public Object L$0;
    /**
     * Per label: ApiClient for 0, 1, 4 and 5, Context for 2, BackHandlerDisposable for 3, Uri for
     * 6, ErrorCallback for 7, the text to write for 8, the second File for 9, and the MutableState
     * that gets cleared otherwise.
     */
    public final Object payload;
    /**
     * Per label: ImageData for 0, VoiceSample for 1, ThumbnailSource for 2, PointerInputScope for
     * 3, Context for 4 and 6, the motion id for 5, the URL for 7, the file name for 8, FileSpec
     * for 9, and the selected-language MutableState otherwise.
     */
    public final Object request;

    /**
     * Leaves L$0 null. create uses this form for labels 2, 3 and 6 and then stores the scope in
     * L$0 itself.
     */
    public MediaApiContinuation(Object request, Object payload, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.request = request;
        this.payload = payload;
    }

    /**
     * Same as the first constructor, but it also fills L$0 from the first argument.
     */
    public MediaApiContinuation(Object first, Object request, Object payload, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.L$0 = first;
        this.request = request;
        this.payload = payload;
    }

    /**
     * The argument order differs from the other constructors: the ApiClient goes to payload, first
     * to L$0 and the last argument to request. Labels 4 and 5 use this form.
     */
    public MediaApiContinuation(int label, ApiClient apiClient, Continuation continuation, Object first, Object request) {
        super(2, continuation);
        this.label = label;
        this.L$0 = first;
        this.payload = apiClient;
        this.request = request;
    }

    /**
     * Label 7 work. It prunes the share folder, picks an extension from the URL, downloads the URL
     * into a new file there with an optional bearer token, and returns that File. Any throwable,
     * checked or not, leaves through sneakyThrow.
     */
    private final Object downloadToCache(Object result) throws IOException {
        try {
            String url = (String) this.request;
            ResultChecks.throwOnFailure(result);
            File dir = new File(((Context) this.L$0).getCacheDir(), "share");
            // The mkdirs result is ignored. If the folder cannot be made, the FileOutputStream
            // below fails and that error is rethrown.
            dir.mkdirs();
            // listFiles returns null when the path is not a readable directory, and pruning is
            // then skipped.
            File[] files = dir.listFiles();
            if (files != null) {
                // Sorts the entries with EntryFilter(20) and deletes the first four in that order,
                // so each download removes up to four existing files before adding one.
                Iterator iterator = ListUtils.take(ArraysKt.sortedWith(files, new EntryFilter(20)), 4).iterator();
                while (iterator.hasNext()) {
                    ((File) iterator.next()).delete();
                }
            }
            // The extension is the lowercased text after the last dot of the last path segment,
            // kept only if it is 2 to 4 characters long. For example "clip.MP4" gives "mp4" and
            // "a.jpeg" keeps "jpeg", while "x.b" (1 character) or "x.webmx" (5) fall back to the
            // callback's defaultExtension.
            String lastPathSegment = Uri.parse(url).getLastPathSegment();
            String extension;
            if (lastPathSegment != null) {
                extension = StringOps.substringAfterLast(lastPathSegment, '.', "").toLowerCase(Locale.ROOT);
                int length = extension.length();
                // Length bounds as a check: 1 fails because 2 > 1, 5 fails because 5 >= 5, and
                // only 2, 3 and 4 pass.
                if (2 > length || length >= 5) {
                    extension = null;
                }
                // The same fallback is taken when the URL has no last path segment.
                if (extension == null) {
                    extension = ((ErrorCallback) this.payload).defaultExtension;
                }
            } else {
                extension = ((ErrorCallback) this.payload).defaultExtension;
            }
            // Names the file from the current time in milliseconds, so calls made in different
            // milliseconds get different names.
            File file = new File(dir, "appfile-" + System.currentTimeMillis() + "." + extension);
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            // Authorization is added only when tokenFor finds a token for this URL. Otherwise the
            // request goes out without credentials.
            String token = IoHelpers.tokenFor((Context) this.L$0, url);
            if (token != null) {
                requestBuilder.header("Authorization", "Bearer ".concat(token));
            }
            Request httpRequest = requestBuilder.build();
            // Uses the shared client from HttpClients, because this task holds no ApiClient.
            OkHttpClient callFactory = HttpClients.client.getValue();
            Response response = new ApiService(callFactory, httpRequest, false).execute();
            try {
                // Any status outside 200 to 299 fails with the code in the message, so a 404
                // becomes IOException("http 404"), and no file is returned.
                if (!response.isSuccessful()) {
                    throw new IOException("http " + response.code());
                }
                ResponseBody responseBody = response.body();
                // A response with no body is rejected as well. It is reported as "empty".
                if (responseBody == null) {
                    throw new IOException("empty");
                }
                // Three resources are nested: the response, its byte stream and the file output.
                // On success each is closed from the inside out. On any error the open ones are
                // passed to closeFinally with that error and the error is rethrown.
                InputStream input = responseBody.byteStream();
                try {
                    FileOutputStream output = new FileOutputStream(file);
                    try {
                        IoHelpers.copy(input, output);
                    } catch (Throwable e) {
                        ErrorMapper.closeFinally(output, e);
                        throw e;
                    }
                    output.close();
                } catch (Throwable e) {
                    ErrorMapper.closeFinally(input, e);
                    throw e;
                }
                input.close();
            } catch (Throwable e) {
                ErrorMapper.closeFinally(response, e);
                throw e;
            }
            response.close();
            return file;
        } catch (Throwable undeclared) {
            // Lets checked exceptions such as IOException leave a method that does not declare
            // them.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        int label = this.label;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation completion = (Continuation) continuation;
        switch (label) {
            case 0:
                return ((MediaApiContinuation) create(completion, coroutineScope)).invokeSuspend(unit);
            case 1:
                return ((MediaApiContinuation) create(completion, coroutineScope)).invokeSuspend(unit);
            case 2:
                return ((MediaApiContinuation) create(completion, coroutineScope)).invokeSuspend(unit);
            case 3:
                return ((MediaApiContinuation) create(completion, coroutineScope)).invokeSuspend(unit);
            case 4:
                return ((MediaApiContinuation) create(completion, coroutineScope)).invokeSuspend(unit);
            case 5:
                return ((MediaApiContinuation) create(completion, coroutineScope)).invokeSuspend(unit);
            case 6:
                return ((MediaApiContinuation) create(completion, coroutineScope)).invokeSuspend(unit);
            case 7:
                return ((MediaApiContinuation) create(completion, coroutineScope)).invokeSuspend(unit);
            case 8:
                return ((MediaApiContinuation) create(completion, coroutineScope)).invokeSuspend(unit);
            case 9:
                {
                    ((MediaApiContinuation) create(completion, coroutineScope)).invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    ((MediaApiContinuation) create(completion, coroutineScope)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        int label = this.label;
        Object payload = this.payload;
        Object request = this.request;
        switch (label) {
            case 0:
                return new MediaApiContinuation((JSONArray) this.L$0, (ImageData) request, (ApiClient) payload, continuation, 0);
            case 1:
                return new MediaApiContinuation((String) this.L$0, (VoiceSample) request, (ApiClient) payload, continuation, 1);
            case 2:
                {
                    // This constructor leaves L$0 empty, so the scope is stored on the next line.
                    // Labels 3 and 6 repeat the same two steps.
                    MediaApiContinuation continuation2 = new MediaApiContinuation((ThumbnailSource) request, (Context) payload, continuation, 2);
                    continuation2.L$0 = value;
                    return continuation2;
                }
            case 3:
                {
                    MediaApiContinuation continuation3 = new MediaApiContinuation((PointerInputScope) request, (BackHandlerDisposable) payload, continuation, 3);
                    continuation3.L$0 = value;
                    return continuation3;
                }
            case 4:
                {
                    // L$0 passes through unchanged as the first data argument of the third
                    // constructor.
                    MotionRequest motionRequest = (MotionRequest) this.L$0;
                    return new MediaApiContinuation(4, (ApiClient) payload, continuation, motionRequest, (Context) request);
                }
            case 5:
                {
                    RetouchRequest retouchRequest = (RetouchRequest) this.L$0;
                    return new MediaApiContinuation(5, (ApiClient) payload, continuation, retouchRequest, (String) request);
                }
            case 6:
                {
                    MediaApiContinuation continuation4 = new MediaApiContinuation((Context) request, (Uri) payload, continuation, 6);
                    continuation4.L$0 = value;
                    return continuation4;
                }
            case 7:
                return new MediaApiContinuation((Context) this.L$0, (String) request, (ErrorCallback) payload, continuation, 7);
            case 8:
                return new MediaApiContinuation((Context) this.L$0, (String) request, (String) payload, continuation, 8);
            case 9:
                return new MediaApiContinuation((File) this.L$0, (FileSpec) request, (File) payload, continuation, 9);
            default:
                // Rebuilds with label 10 whatever this instance's label was, and invokeSuspend
                // sends 10 to its default branch.
                return new MediaApiContinuation((LanguageItem) this.L$0, (MutableState) request, (MutableState) payload, continuation, 10);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int label = this.label;
            Unit unit = Unit.INSTANCE;
            Object payload = this.payload;
            Object request = this.request;
            switch (label) {
                case 0:
                    {
                        ApiClient apiClient = (ApiClient) payload;
                        ResultChecks.throwOnFailure(result);
                        // Label 0 sends the layers JSON text and the picture as a multipart form
                        // to "images/text" and returns a TextResult.
                        MultipartBody.Builder form = new MultipartBody.Builder();
                        form.setType(MultipartTypes.FORM);
                        JSONArray layers = (JSONArray) this.L$0;
                        String layersJson = layers.toString();
                        form.addFormDataPart("layers", layersJson);
                        ImageData image = (ImageData) request;
                        String mime = image.mime;
                        // Only exactly "image/png" gets picture.png. Every other type,
                        // "image/webp" included, is sent as picture.jpg while the part keeps its
                        // real content type.
                        String fileName = mime.equals("image/png") ? "picture.png" : "picture.jpg";
                        byte[] data = image.data;
                        Pattern pattern = ContentType.PATTERN;
                        MediaType contentType = MediaTypeFactory.parse(mime);
                        int length = data.length;
                        // The whole array is sent, offset 0 and full length, so this check covers
                        // the same span the body uses.
                        HashUtils.checkOffsetAndCount(data.length, 0L, length);
                        form.addFormDataPart("image", fileName, new BytesRequestBody(contentType, length, data));
                        Request.Builder requestBuilder = new Request.Builder();
                        requestBuilder.url(apiClient.baseUrl + "images/text");
                        requestBuilder.header("Accept", "application/json");
                        // The key is built from the action name, the image and the layers text,
                        // and renewSessionId("text") runs only after a reply with an item. A
                        // failed attempt therefore leaves that state untouched for the retry.
                        requestBuilder.header("Idempotency-Key", ApiClient.buildSessionTag("text", image, layers.toString()));
                        apiClient.addAuthHeader(requestBuilder);
                        requestBuilder.method("POST", form.build());
                        Request httpRequest = requestBuilder.build();
                        Response response;
                        try {
                            OkHttpClient callFactory = apiClient.getLazyStore();
                            // Only an IOException while executing is turned into the "network"
                            // ApiException with status 0. Errors raised from the reply below pass
                            // through as thrown.
                            response = new ApiService(callFactory, httpRequest, false).execute();
                        } catch (IOException e) {
                            throw new ApiException(0, 0, "network",
                                    "\u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u06cc\u0633 \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u0634\u062f. \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f");
                        }
                        TextResult textResult;
                        try {
                            // A non-2xx reply is turned into an exception by parseError and
                            // thrown, and the catch below closes the response.
                            if (!response.isSuccessful()) {
                                throw apiClient.parseError(response);
                            }
                            ResponseBody responseBody = response.body();
                            String bodyText;
                            if (responseBody != null) {
                                bodyText = responseBody.string();
                            } else {
                                bodyText = null;
                            }
                            // A missing body is parsed as an empty string instead of null.
                            JSONObject json = ApiResponseParser.parseJsonOrThrow(bodyText == null ? "" : bodyText);
                            JSONObject item = json.optJSONObject("item");
                            // A reply with no "item" object fails with status 422 and code
                            // "not_made". It carries the server's non-blank "message" if there is
                            // one and a fixed text otherwise.
                            if (item == null) {
                                String message = ApiResponseParser.optNonBlankString(json, "message");
                                String errorMessage = message == null
                                        ? "\u0645\u062a\u0646 \u0631\u0648\u06cc \u0639\u06a9\u0633 \u0646\u0648\u0634\u062a\u0647 \u0646\u0634\u062f"
                                        : message;
                                throw new ApiException(422, 0, "not_made", errorMessage);
                            }
                            // Runs only once an item is known to be present, so the session for
                            // "text" is renewed just for made results.
                            apiClient.renewSessionId("text");
                            // optLong and optString do not throw: a missing id becomes 0 and a
                            // missing url becomes "".
                            long id = item.optLong("id");
                            String url = item.optString("url");
                            String absoluteUrl = ApiResponseParser.toAbsoluteUrl(url);
                            String message = ApiResponseParser.optNonBlankString(json, "message");
                            textResult = new TextResult(id, absoluteUrl, message);
                        } catch (Throwable e) {
                            // Closes the response while keeping the original error, then rethrows
                            // it. The close after the try covers the success path.
                            ErrorMapper.closeFinally(response, e);
                            throw e;
                        }
                        response.close();
                        return textResult;
                    }
                case 1:
                    {
                        ApiClient apiClient = (ApiClient) payload;
                        ResultChecks.throwOnFailure(result);
                        MultipartBody.Builder form = new MultipartBody.Builder();
                        form.setType(MultipartTypes.FORM);
                        // The idempotency key comes from "voice-clone", the name, the byte count
                        // and Arrays.hashCode of the bytes. Two uploads of the same content under
                        // the same name therefore share inputs even when they use different
                        // arrays.
                        Object[] tagParts = new Object[4];
                        tagParts[0] = "voice-clone";
                        String name = (String) this.L$0;
                        tagParts[1] = name;
                        form.addFormDataPart("name", name);
                        // The "agree" field is always sent as "1".
                        form.addFormDataPart("agree", "1");
                        VoiceSample sample = (VoiceSample) request;
                        String fileName = (String) sample.fileName;
                        byte[] bytes = (byte[]) sample.bytes;
                        Pattern pattern = ContentType.PATTERN;
                        // The sample is always labelled audio/mp4, whatever its file name says.
                        MediaType contentType = MediaTypeFactory.parse("audio/mp4");
                        int length = bytes.length;
                        HashUtils.checkOffsetAndCount(bytes.length, 0L, length);
                        form.addFormDataPart("sample", fileName, new BytesRequestBody(contentType, length, bytes));
                        tagParts[2] = bytes.length;
                        tagParts[3] = Arrays.hashCode(bytes);
                        String sessionTag = ApiClient.buildSessionTag(tagParts);
                        Request.Builder requestBuilder = new Request.Builder();
                        requestBuilder.url(apiClient.baseUrl + "voice-clone/voices");
                        requestBuilder.header("Accept", "application/json");
                        requestBuilder.header("Idempotency-Key", sessionTag);
                        apiClient.addAuthHeader(requestBuilder);
                        requestBuilder.method("POST", form.build());
                        Request httpRequest = requestBuilder.build();
                        Response response;
                        try {
                            OkHttpClient callFactory = apiClient.getLazyStore();
                            response = new ApiService(callFactory, httpRequest, false).execute();
                        } catch (IOException e) {
                            throw new ApiException(0, 0, "network",
                                    "\u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u06cc\u0633 \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u0634\u062f. \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f");
                        }
                        VoiceItem voiceItem;
                        try {
                            if (!response.isSuccessful()) {
                                throw apiClient.parseError(response);
                            }
                            ResponseBody responseBody = response.body();
                            String bodyText;
                            if (responseBody != null) {
                                bodyText = responseBody.string();
                            } else {
                                bodyText = null;
                            }
                            JSONObject json = ApiResponseParser.parseJsonOrThrow(bodyText == null ? "" : bodyText);
                            // A reply with no "voice" object fails with 422 "not_made", using the
                            // server message or a fixed text.
                            JSONObject voice = json.optJSONObject("voice");
                            if (voice == null) {
                                String message = ApiResponseParser.optNonBlankString(json, "message");
                                String errorMessage = message == null
                                        ? "\u0635\u062f\u0627 \u0633\u0627\u062e\u062a\u0647 \u0646\u0634\u062f" : message;
                                throw new ApiException(422, 0, "not_made", errorMessage);
                            }
                            // parseVoice runs before renewSessionId, so if parsing throws the
                            // "voice-clone" session is not renewed.
                            voiceItem = ApiClient.parseVoice(voice);
                            apiClient.renewSessionId("voice-clone");
                        } catch (Throwable e) {
                            ErrorMapper.closeFinally(response, e);
                            throw e;
                        }
                        response.close();
                        return voiceItem;
                    }
                case 2:
                    {
                        CoroutineScope scope = (CoroutineScope) this.L$0;
                        ResultChecks.throwOnFailure(result);
                        ThumbnailSource source = (ThumbnailSource) request;
                        // Label 2 prefers the still image. It falls back to a frame of the video
                        // only when there is no image or the image does not decode.
                        ImageData image = source.image;
                        BitmapImage thumbnail;
                        if (image != null) {
                            // Decodes at a target of 160 and wraps the bitmap. A null result leads
                            // on to the video path instead of returning null.
                            Bitmap bitmap = Bitmaps.decodeScaled(image.data, 160);
                            if (bitmap != null) {
                                thumbnail = new BitmapImage(bitmap);
                            } else {
                                thumbnail = null;
                            }
                            if (thumbnail != null) {
                                return thumbnail;
                            }
                        }
                        Uri videoUri = source.videoUri;
                        if (videoUri != null) {
                            Context context = (Context) payload;
                            // Any failure while grabbing the frame yields no thumbnail.
                            Object frame;
                            try {
                                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                                try {
                                    retriever.setDataSource(context, videoUri);
                                    // getFrameAtTime takes microseconds, so this asks for the
                                    // frame near 0.5 s. A null frame gives no thumbnail.
                                    Bitmap frameAtTime = retriever.getFrameAtTime(500000L);
                                    if (frameAtTime != null) {
                                        // Scales to a width of 160 while keeping the aspect ratio.
                                        // For example, 1920x1080 gives 1080*160/1920 = 90, so the
                                        // thumbnail is 160x90.
                                        int scaledHeight = frameAtTime.getHeight() * 160;
                                        int width = frameAtTime.getWidth();
                                        // A width below 1 is treated as 1 so the division cannot
                                        // be by zero, and the height is raised to at least 1
                                        // because createScaledBitmap needs positive sizes.
                                        int height = scaledHeight / (width < 1 ? 1 : width);
                                        Bitmap bitmap = Bitmap.createScaledBitmap(frameAtTime, 160, height < 1 ? 1 : height,
                                                true);
                                        frame = new BitmapImage(bitmap);
                                    } else {
                                        frame = null;
                                    }
                                } finally {
                                    // The retriever is released on every path, including when
                                    // setDataSource or scaling throws.
                                    retriever.release();
                                }
                            } catch (Throwable e) {
                                frame = new ResultFailure(e);
                            }
                            // A caught failure is kept as ResultFailure and mapped to null here,
                            // so callers see no thumbnail rather than an exception.
                            thumbnail = (BitmapImage) (frame instanceof ResultFailure ? null : frame);
                        } else {
                            thumbnail = null;
                        }
                        return thumbnail;
                    }
                case 3:
                    {
                        ResultChecks.throwOnFailure(result);
                        CoroutineScope scope = (CoroutineScope) this.L$0;
                        PointerInputScope layoutScope = (PointerInputScope) request;
                        BackHandlerDisposable disposable = (BackHandlerDisposable) payload;
                        // Label 3 starts two LayoutBlock coroutines on the given scope, sharing
                        // the same pointer scope and disposable and differing only in the 1 or 2
                        // argument. The branch returns what the second launch returns.
                        CoroutineBuildersKt.launch(scope, null, new LayoutBlock(layoutScope, disposable, null, 1), 1);
                        return CoroutineBuildersKt.launch(scope, null, new LayoutBlock(layoutScope, disposable, null, 2), 1);
                    }
                case 4:
                    {
                        Context context = (Context) request;
                        ApiClient apiClient = (ApiClient) payload;
                        ResultChecks.throwOnFailure(result);
                        MultipartBody.Builder form = new MultipartBody.Builder();
                        form.setType(MultipartTypes.FORM);
                        MotionRequest motionRequest = (MotionRequest) this.L$0;
                        Iterable photos = motionRequest.photos;
                        String voiceName = motionRequest.voiceName;
                        String captions = motionRequest.captions;
                        String aspect = motionRequest.aspect;
                        String style = motionRequest.style;
                        List colors = motionRequest.colors;
                        String voiceHint = motionRequest.voiceHint;
                        boolean voice = motionRequest.voice;
                        String composer = motionRequest.composer;
                        String music = motionRequest.music;
                        String contact = motionRequest.contact;
                        String brand = motionRequest.brand;
                        String link = motionRequest.link;
                        String prompt = motionRequest.prompt;
                        // Label 4 builds the motion form. The free-text fields prompt, link, brand
                        // and contact are sent trimmed, and only when not blank.
                        if (!StringOps.isBlank(prompt)) {
                            form.addFormDataPart("prompt", StringOps.trim(prompt).toString());
                        }
                        if (!StringOps.isBlank(link)) {
                            form.addFormDataPart("link", StringOps.trim(link).toString());
                        }
                        if (!StringOps.isBlank(brand)) {
                            form.addFormDataPart("brand", StringOps.trim(brand).toString());
                        }
                        if (!StringOps.isBlank(contact)) {
                            form.addFormDataPart("contact", StringOps.trim(contact).toString());
                        }
                        // Each colour becomes its own repeated "colors[]" part, in list order. An
                        // empty list sends none.
                        Iterator colorIterator = colors.iterator();
                        while (colorIterator.hasNext()) {
                            form.addFormDataPart("colors[]", (String) colorIterator.next());
                        }
                        // Style, aspect, seconds, music and captions are always sent. Mood is sent
                        // only when not null.
                        form.addFormDataPart("style", style);
                        String mood = motionRequest.mood;
                        if (mood != null) {
                            form.addFormDataPart("mood", mood);
                        }
                        form.addFormDataPart("aspect", aspect);
                        form.addFormDataPart("seconds", String.valueOf(motionRequest.seconds));
                        form.addFormDataPart("music", music);
                        // Composer is checked for blank but sent untrimmed, unlike the free-text
                        // fields above.
                        if (!StringOps.isBlank(composer)) {
                            form.addFormDataPart("composer", composer);
                        }
                        form.addFormDataPart("captions", captions);
                        // The voice flag is always sent as "1" or "0". voice_name, and voice_hint
                        // when not blank, follow only when it is on.
                        form.addFormDataPart("voice", voice ? "1" : "0");
                        if (voice) {
                            form.addFormDataPart("voice_name", voiceName);
                            if (!StringOps.isBlank(voiceHint)) {
                                form.addFormDataPart("voice_hint", StringOps.trim(voiceHint).toString());
                            }
                        }
                        // ai_visuals is sent only when true. Nothing is sent for false.
                        if (motionRequest.aiVisuals) {
                            form.addFormDataPart("ai_visuals", "1");
                        }
                        // Photos are numbered from 1 in iteration order. The index can only go
                        // negative by overflowing int, which throws.
                        int index = 0;
                        for (Object item : photos) {
                            int number = index + 1;
                            if (index < 0) {
                                IndexChecks.throwIndexOverflow();
                                throw null;
                            }
                            ImageData photo = (ImageData) item;
                            String mime = photo.mime;
                            // The extension follows the end of the MIME type: "image/png" gives
                            // photo1.png, "image/webp" gives photo2.webp, and anything else, such
                            // as "image/heic", gives photo3.jpg.
                            String fileName = "photo" + number + "."
                                    + (StringOps.endsWith(mime, "png", false) ? "png" : StringOps.endsWith(mime, "webp", false) ? "webp" : "jpg");
                            byte[] data = photo.data;
                            Pattern pattern = ContentType.PATTERN;
                            MediaType contentType = MediaTypeFactory.parse(photo.mime);
                            int length = data.length;
                            HashUtils.checkOffsetAndCount(data.length, 0L, length);
                            form.addFormDataPart("photos[]", fileName, new BytesRequestBody(contentType, length, data));
                            index = number;
                        }
                        // Video files are sent through FileRequestBody with the context rather
                        // than as byte arrays. A blank name falls back to "video.mp4".
                        for (MotionFile video : (List<MotionFile>) motionRequest.videos) {
                            String name = video.name;
                            if (StringOps.isBlank(name)) {
                                name = "video.mp4";
                            }
                            form.addFormDataPart("videos[]", name, new FileRequestBody(video, context));
                        }
                        // music_file is attached only when music is "user" and a file is present,
                        // named "music.mp3" if its own name is blank.
                        if (music.equals("user")) {
                            MotionFile musicFile = motionRequest.musicFile;
                            if (musicFile != null) {
                                String name = musicFile.name;
                                form.addFormDataPart("music_file", StringOps.isBlank(name) ? "music.mp3" : name, new FileRequestBody(musicFile, context));
                            }
                        }
                        // Narration is attached only when voice is on. A reference is attached
                        // whenever present, with "voice.m4a" and "reference.mp4" as the blank-name
                        // fallbacks.
                        if (voice) {
                            MotionFile narration = motionRequest.narration;
                            if (narration != null) {
                                String name = narration.name;
                                form.addFormDataPart("narration", StringOps.isBlank(name) ? "voice.m4a" : name, new FileRequestBody(narration, context));
                            }
                        }
                        MotionFile reference = motionRequest.reference;
                        if (reference != null) {
                            String name = reference.name;
                            form.addFormDataPart("reference", StringOps.isBlank(name) ? "reference.mp4" : name, new FileRequestBody(reference, context));
                        }
                        String moodValue = motionRequest.mood;
                        int seconds = motionRequest.seconds;
                        boolean voiceEnabled = motionRequest.voice;
                        boolean aiVisuals = motionRequest.aiVisuals;
                        List emptyList = Collections.EMPTY_LIST;
                        // Copies the request with the photo and video lists emptied and the three
                        // file fields set to null, so its string covers only the settings. Those
                        // files are added to the key separately below.
                        String motionPayload = new MotionRequest(prompt, link, brand, contact, colors, style, moodValue, aspect, seconds, music, composer, captions, voiceEnabled, voiceName, voiceHint, aiVisuals, emptyList, emptyList, null, null,
                                null).toString();
                        int capacity = CollectionCopies.collectionSizeOrDefault(photos);
                        ArrayList photoHashes = new ArrayList<>(capacity);
                        // Each photo enters the key as "length:hash", so a 3-byte photo becomes
                        // "3:" followed by Arrays.hashCode of those bytes.
                        for (ImageData photo : (Iterable<ImageData>) photos) {
                            byte[] data = photo.data;
                            photoHashes.add(data.length + ":" + Arrays.hashCode(data));
                        }
                        Object[] tagParts = new Object[7];
                        tagParts[0] = "motion";
                        tagParts[1] = motionPayload;
                        tagParts[2] = photoHashes;
                        tagParts[3] = motionRequest.videos;
                        tagParts[4] = motionRequest.musicFile;
                        tagParts[5] = motionRequest.narration;
                        tagParts[6] = motionRequest.reference;
                        // The key joins "motion", the settings string, the photo hashes, the
                        // videos list and the three optional files, in that order.
                        String sessionTag = ApiClient.buildSessionTag(tagParts);
                        Request.Builder requestBuilder = new Request.Builder();
                        requestBuilder.url(apiClient.baseUrl + "motion");
                        requestBuilder.header("Accept", "application/json");
                        requestBuilder.header("Idempotency-Key", sessionTag);
                        apiClient.addAuthHeader(requestBuilder);
                        requestBuilder.method("POST", form.build());
                        Request httpRequest = requestBuilder.build();
                        Response response;
                        try {
                            OkHttpClient callFactory = apiClient.getLazyStore();
                            response = new ApiService(callFactory, httpRequest, false).execute();
                        } catch (IOException e) {
                            // Network failures here use a different fixed message from labels 0
                            // and 1, with the same status 0 and code "network".
                            throw new ApiException(0, 0, "network",
                                    "\u0627\u062a\u0635\u0627\u0644 \u0642\u0637\u0639 \u0634\u062f. \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646 \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0632\u0646");
                        }
                        TemplateItem motion;
                        try {
                            if (!response.isSuccessful()) {
                                throw apiClient.parseError(response);
                            }
                            ResponseBody responseBody = response.body();
                            String bodyText;
                            if (responseBody != null) {
                                bodyText = responseBody.string();
                            } else {
                                bodyText = null;
                            }
                            // The reply must hold a "data" object. Without one, badResponseError
                            // is thrown instead of a 422.
                            JSONObject data = ApiResponseParser.parseJsonOrThrow(bodyText == null ? "" : bodyText).optJSONObject("data");
                            if (data == null) {
                                throw ApiResponseParser.badResponseError();
                            }
                            motion = ContextUtilsKt.parseMotion(data);
                            // The "motion" session is renewed only after parseMotion succeeds.
                            apiClient.renewSessionId("motion");
                        } catch (Throwable e) {
                            ErrorMapper.closeFinally(response, e);
                            throw e;
                        }
                        response.close();
                        return motion;
                    }
                case 5:
                    {
                        String motionId = (String) request;
                        ApiClient apiClient = (ApiClient) payload;
                        ResultChecks.throwOnFailure(result);
                        MultipartBody.Builder form = new MultipartBody.Builder();
                        form.setType(MultipartTypes.FORM);
                        RetouchRequest retouchRequest = (RetouchRequest) this.L$0;
                        List resets = retouchRequest.resets;
                        Map photos = retouchRequest.photos;
                        List colors = retouchRequest.colors;
                        String size = retouchRequest.size;
                        List texts = retouchRequest.texts;
                        // Label 5 builds the retouch form. Each text pair is sent under two
                        // indexed fields with the same index, starting at 0.
                        Iterator textIterator = texts.iterator();
                        int index = 0;
                        while (textIterator.hasNext()) {
                            Object item = textIterator.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                IndexChecks.throwIndexOverflow();
                                throw null;
                            }
                            TextSegment textSegment = (TextSegment) item;
                            // The [from] field name comes from HashUtils.wrap with this index, and
                            // the [to] name on the next line is written out directly.
                            form.addFormDataPart(HashUtils.wrap(index, "texts[", "][from]"), textSegment.from);
                            // For the first pair this name is "texts[0][to]".
                            form.addFormDataPart("texts[" + index + "][to]", textSegment.to);
                            index = nextIndex;
                        }
                        form.addFormDataPart("size", size);
                        Iterator colorIterator = colors.iterator();
                        int colorIndex = 0;
                        while (colorIterator.hasNext()) {
                            Object item = colorIterator.next();
                            int nextIndex = colorIndex + 1;
                            if (colorIndex < 0) {
                                IndexChecks.throwIndexOverflow();
                                throw null;
                            }
                            ColorOption colorOption = (ColorOption) item;
                            // Colour replacements follow the same indexed from/to pattern with
                            // their own counter, so the first is "colors[0][to]".
                            form.addFormDataPart(HashUtils.wrap(colorIndex, "colors[", "][from]"), colorOption.from);
                            form.addFormDataPart("colors[" + colorIndex + "][to]", colorOption.to);
                            colorIndex = nextIndex;
                        }
                        // Each entry of the photos map becomes one file part. Both the field name
                        // and the file name are built from the map key.
                        for (Map.Entry entry : (Set<Map.Entry>) photos.entrySet()) {
                            String key = (String) entry.getKey();
                            ImageData image = (ImageData) entry.getValue();
                            String fieldName = HashUtils.concat("photos[", key, "]");
                            String mime = image.mime;
                            // The extension follows the MIME type as in label 4: png, webp, or jpg
                            // for anything else.
                            String fileName = HashUtils.concat(key, ".",
                                    StringOps.endsWith(mime, "png", false) ? "png" : StringOps.endsWith(mime, "webp", false) ? "webp" : "jpg");
                            byte[] data = image.data;
                            Pattern pattern = ContentType.PATTERN;
                            MediaType contentType = MediaTypeFactory.parse(image.mime);
                            int length = data.length;
                            HashUtils.checkOffsetAndCount(data.length, 0L, length);
                            form.addFormDataPart(fieldName, fileName, new BytesRequestBody(contentType, length, data));
                        }
                        // Each reset entry is sent as a repeated "reset[]" part.
                        Iterator resetIterator = resets.iterator();
                        while (resetIterator.hasNext()) {
                            form.addFormDataPart("reset[]", (String) resetIterator.next());
                        }
                        // Music is optional here and is sent only when not null.
                        String music = retouchRequest.music;
                        if (music != null) {
                            form.addFormDataPart("music", music);
                        }
                        ValuePair trim = retouchRequest.trim;
                        if (trim != null) {
                            // Whole numbers are sent without a decimal part: 3.0 goes out as "3"
                            // through the long cast, while 2.5 goes out as "2.5". Trim start and
                            // end are handled the same way.
                            double start = ((Number) trim.first).doubleValue();
                            form.addFormDataPart("trim[0]",
                                    start == Math.floor(start) ? String.valueOf((long) start)
                                    : String.valueOf(start));
                            double end = ((Number) trim.second).doubleValue();
                            form.addFormDataPart("trim[1]",
                                    end == Math.floor(end) ? String.valueOf((long) end)
                                    : String.valueOf(end));
                        }
                        Object[] tagParts = new Object[4];
                        tagParts[0] = "motion-retouch";
                        tagParts[1] = motionId;
                        String musicValue = retouchRequest.music;
                        ValuePair trimValue = retouchRequest.trim;
                        Map emptyMap = Collections.EMPTY_MAP;
                        // The key uses a copy with an empty photos map as the settings string, and
                        // the photos map itself as a separate part.
                        tagParts[2] = new RetouchRequest(texts, size, colors, emptyMap, resets, musicValue, trimValue).toString();
                        tagParts[3] = photos;
                        String sessionTag = ApiClient.buildSessionTag(tagParts);
                        Request.Builder requestBuilder = new Request.Builder();
                        // The motion id is placed into the path unescaped, giving
                        // motion/<id>/retouch.
                        requestBuilder.url(apiClient.baseUrl + "motion/" + motionId + "/retouch");
                        requestBuilder.header("Accept", "application/json");
                        requestBuilder.header("Idempotency-Key", sessionTag);
                        apiClient.addAuthHeader(requestBuilder);
                        requestBuilder.method("POST", form.build());
                        Request httpRequest = requestBuilder.build();
                        Response response;
                        try {
                            OkHttpClient callFactory = apiClient.getLazyStore();
                            response = new ApiService(callFactory, httpRequest, false).execute();
                        } catch (IOException e) {
                            throw new ApiException(0, 0, "network",
                                    "\u0627\u062a\u0635\u0627\u0644 \u0642\u0637\u0639 \u0634\u062f. \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646 \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0632\u0646");
                        }
                        TemplateItem motion;
                        try {
                            if (!response.isSuccessful()) {
                                throw apiClient.parseError(response);
                            }
                            ResponseBody responseBody = response.body();
                            String bodyText;
                            if (responseBody != null) {
                                bodyText = responseBody.string();
                            } else {
                                bodyText = null;
                            }
                            JSONObject data = ApiResponseParser.parseJsonOrThrow(bodyText == null ? "" : bodyText).optJSONObject("data");
                            if (data == null) {
                                throw ApiResponseParser.badResponseError();
                            }
                            motion = ContextUtilsKt.parseMotion(data);
                            // Renews the "motion-retouch" session, separate from the one label 4
                            // renews.
                            apiClient.renewSessionId("motion-retouch");
                        } catch (Throwable e) {
                            ErrorMapper.closeFinally(response, e);
                            throw e;
                        }
                        response.close();
                        return motion;
                    }
                case 6:
                    {
                        CoroutineScope scope = (CoroutineScope) this.L$0;
                        ResultChecks.throwOnFailure(result);
                        Context context = (Context) request;
                        Uri uri = (Uri) payload;
                        // Any failure while reading the image yields null.
                        Object image;
                        try {
                            ContentResolver contentResolver = context.getContentResolver();
                            // Label 6 reads the image from the Uri. The type falls back to
                            // image/jpeg when the resolver reports none.
                            String type = contentResolver.getType(uri);
                            if (type == null) {
                                type = "image/jpeg";
                            }
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // Decodes only the bounds to learn the size without loading pixels. If
                            // the stream cannot be opened, outWidth and outHeight stay at their
                            // unset values.
                            options.inJustDecodeBounds = true;
                            InputStream boundsStream = contentResolver.openInputStream(uri);
                            if (boundsStream != null) {
                                try {
                                    BitmapFactory.decodeStream(boundsStream, null, options);
                                } catch (Throwable e) {
                                    ErrorMapper.closeFinally(boundsStream, e);
                                    throw e;
                                }
                                boundsStream.close();
                            }
                            // The longer side drives both the fast-path test and the sample size
                            // below.
                            int max = Math.max(options.outWidth, options.outHeight);
                            int rotation;
                            InputStream exifStream = contentResolver.openInputStream(uri);
                            if (exifStream == null) {
                                rotation = 0;
                            } else {
                                int orientation;
                                try {
                                    // Only EXIF orientations 3, 6 and 8 map to a rotation. Every
                                    // other value, including the mirrored ones, is treated as
                                    // upright.
                                    orientation = new ExifInterface(exifStream).getAttributeInt("Orientation", 1);
                                } catch (Throwable e) {
                                    ErrorMapper.closeFinally(exifStream, e);
                                    throw e;
                                }
                                if (orientation == 3) {
                                    rotation = 180;
                                } else if (orientation == 6) {
                                    rotation = 90;
                                } else if (orientation == 8) {
                                    rotation = 270;
                                } else {
                                    rotation = 0;
                                }
                                exifStream.close();
                            }
                            long fileLength;
                            // The byte length comes from an asset descriptor. It is -1 when no
                            // descriptor opens, and that value rules out the fast path.
                            AssetFileDescriptor descriptor = contentResolver.openAssetFileDescriptor(uri, "r");
                            if (descriptor == null) {
                                fileLength = -1L;
                            } else {
                                try {
                                    fileLength = descriptor.getLength();
                                } catch (Throwable e) {
                                    ErrorMapper.closeFinally(descriptor, e);
                                    throw e;
                                }
                                descriptor.close();
                            }
                            // Fast path: longest side 1 to 2048, no rotation and a file of 1 to
                            // 1,500,000 bytes sends the original bytes with the resolver type.
                            // Otherwise the image is decoded and re-encoded.
                            if (1 <= max && max < 2049 && rotation == 0 && 1L <= fileLength && fileLength < 1500001L) {
                                // Small enough and upright: send the original bytes.
                                InputStream stream = contentResolver.openInputStream(uri);
                                if (stream == null) {
                                    image = null;
                                } else {
                                    byte[] bytes;
                                    try {
                                        bytes = IoHelpers.readAllBytes(stream);
                                    } catch (Throwable e) {
                                        ErrorMapper.closeFinally(stream, e);
                                        throw e;
                                    }
                                    stream.close();
                                    image = new ImageData(type, bytes);
                                }
                            } else {
                                // Finds the largest power-of-two sample size that still leaves the
                                // longest side at 2048 or more. A 5000 side gives 2 (5000/4 = 1250
                                // stops the loop), while a 3000 side, or an unknown size of 0,
                                // stays at 1.
                                int sampleSize = 1;
                                while (true) {
                                    int doubled = sampleSize * 2;
                                    if (max / doubled < 2048) {
                                        break;
                                    }
                                    sampleSize = doubled;
                                }
                                InputStream stream = contentResolver.openInputStream(uri);
                                if (stream == null) {
                                    image = null;
                                } else {
                                    Bitmap bitmap;
                                    try {
                                        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                                        // Sampling only reduces the size by whole powers of two.
                                        // The exact cap is applied after decoding.
                                        decodeOptions.inSampleSize = sampleSize;
                                        bitmap = BitmapFactory.decodeStream(stream, null, decodeOptions);
                                    } catch (Throwable e) {
                                        ErrorMapper.closeFinally(stream, e);
                                        throw e;
                                    }
                                    stream.close();
                                    if (bitmap == null) {
                                        image = null;
                                    } else {
                                        // Brings the longest side down to at most 2048. A 2500
                                        // side gives a scale of 0.8192, while a scale above 1 (a
                                        // small image that failed only the byte limit) is never
                                        // used to enlarge.
                                        float scale = 2048.0F / Math.max(bitmap.getWidth(), bitmap.getHeight());
                                        // A new bitmap is made only when shrinking or rotating is
                                        // needed. The matrix scales first and then rotates.
                                        if (scale < 1.0F || rotation != 0) {
                                            Matrix matrix = new Matrix();
                                            if (scale < 1.0F) {
                                                matrix.postScale(scale, scale);
                                            }
                                            if (rotation != 0) {
                                                matrix.postRotate(rotation);
                                            }
                                            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                                                    bitmap.getHeight(), matrix, true);
                                        }
                                        // PNG is kept only when the bitmap has alpha and the
                                        // source type is "image/png". Everything else is
                                        // re-encoded as JPEG at quality 88, and the MIME type is
                                        // set to match.
                                        boolean keepPng = bitmap.hasAlpha() && type.equals("image/png");
                                        ByteArrayOutputStream output = new ByteArrayOutputStream();
                                        bitmap.compress(keepPng ? Bitmap.CompressFormat.PNG
                                                : Bitmap.CompressFormat.JPEG, 88, output);
                                        byte[] bytes = output.toByteArray();
                                        image = new ImageData(keepPng ? "image/png" : "image/jpeg", bytes);
                                    }
                                }
                            }
                        } catch (Throwable e) {
                            image = new ResultFailure(e);
                        }
                        // Any failure in the steps above, such as a missing file or a decode
                        // error, makes this branch return null instead of throwing.
                        return image instanceof ResultFailure ? null : image;
                    }
                case 7:
                    return downloadToCache(result);
                case 8:
                    {
                        ResultChecks.throwOnFailure(result);
                        // Label 8 writes text into the same share folder that label 7 uses.
                        File cacheDir = ((Context) this.L$0).getCacheDir();
                        File dir = new File(cacheDir, "share");
                        dir.mkdirs();
                        File[] files = dir.listFiles();
                        if (files != null) {
                            // Pruning uses EntryFilter(21) instead of 20, deleting up to four
                            // entries in that order before writing.
                            Iterator iterator = ListUtils.take(ArraysKt.sortedWith(files, new EntryFilter(21)), 4).iterator();
                            while (iterator.hasNext()) {
                                ((File) iterator.next()).delete();
                            }
                        }
                        String fileName = (String) request;
                        File file = new File(dir, fileName);
                        String text = (String) payload;
                        Charset charset = StandardCharsets.UTF_8;
                        // FileOutputStream truncates an existing file with this name, so the text
                        // replaces any earlier content.
                        FileOutputStream stream = new FileOutputStream(file);
                        try {
                            // The text is always written as UTF-8 bytes.
                            stream.write(text.getBytes(charset));
                        } catch (Throwable e) {
                            ErrorMapper.closeFinally(stream, e);
                            throw e;
                        }
                        stream.close();
                        return file;
                    }
                case 9:
                    {
                        FileSpec fileSpec = (FileSpec) request;
                        File secondFile = (File) payload;
                        ResultChecks.throwOnFailure(result);
                        File firstFile = (File) this.L$0;
                        // Label 9 writes each file from its part of the FileSpec only when it is
                        // not a regular file or is empty. A file that already has content is left
                        // as it is.
                        if (!firstFile.isFile() || firstFile.length() == 0L) {
                            FileOps fileOps = FileOps.INSTANCE;
                            FileOps.write(firstFile, fileSpec.primary);
                        }
                        if (!secondFile.isFile() || secondFile.length() == 0L) {
                            FileOps fileOps = FileOps.INSTANCE;
                            FileOps.write(secondFile, fileSpec.secondary);
                        }
                        // Nothing is returned beyond Unit. Callers rely only on the files being
                        // present afterwards.
                        return unit;
                    }
                default:
                    {
                        ResultChecks.throwOnFailure(result);
                        MutableState selectedLanguage = (MutableState) request;
                        // Default branch: the selected-language state takes the item's id.
                        String code = ((LanguageItem) this.L$0).id;
                        // The second state is then set to null, after the language has been
                        // stored.
                        selectedLanguage.setValue(code);
                        ((MutableState) payload).setValue(null);
                        return unit;
                    }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type exists only so that callers can write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
