/*
 * Suspend lambda that performs one blocking API call, chosen by mode. Mode 0 downloads a subtitle
 * export in the given format and returns its body text. Mode 1 posts a story form, optionally with
 * an image, to the voice-clone speech endpoint and returns the parsed speech job. create clones
 * the lambda with a new continuation and invoke runs that clone. Connection failures become an
 * ApiException with a fixed message, an unsuccessful response is thrown as the result of
 * apiClient.parseError, and each response is closed on both success and failure.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import java.io.IOException;
import java.util.Arrays;
import java.util.regex.Pattern;

import org.json.JSONObject;
import kotlin.text.StringsKt;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

public final class VoiceApiCall extends SuspendLambda implements SuspendFunction {
    /**
     * 0 selects the export request and any other value selects the story request. payload holds
     * the format String for mode 0, and otherwise the ImageData, which may be null.
     */
    public final int mode;
    public final Object payload;
    public final ApiClient client;
    public final long projectId;

    public VoiceApiCall(ImageData imageData, ApiClient apiClient, long id, Continuation continuation) {
        super(2, continuation);
        this.mode = 1;
        this.payload = imageData;
        this.client = apiClient;
        this.projectId = id;
    }

    public VoiceApiCall(ApiClient apiClient, long id, String format, Continuation continuation) {
        super(2, continuation);
        this.mode = 0;
        this.client = apiClient;
        this.projectId = id;
        this.payload = format;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // Copies client, projectId and payload into a new instance with the given continuation;
        // the value argument is not used.
        switch (this.mode) {
            case 0:
                String format = (String) this.payload;
                return new VoiceApiCall(this.client, this.projectId, format, continuation);
            default:
                return new VoiceApiCall((ImageData) this.payload, this.client, this.projectId, continuation);
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        switch (i) {
            case 0:
                // Both branches run the same way: a fresh copy resumed with Unit.
                return ((VoiceApiCall) create(continuation, scope)).invokeSuspend(unit);
            default:
                return ((VoiceApiCall) create(continuation, scope)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ApiClient apiClient = this.client;
            long id = this.projectId;
            switch (this.mode) {
                case 0:
                    String format = (String) this.payload;
                    // A failed result passed in on resumption is rethrown before any request is
                    // built.
                    ResultUtils.throwOnFailure(result);
                    Request.Builder requestBuilder = new Request.Builder();
                    // The parts are joined without any added separator, so baseUrl must supply any
                    // trailing slash. With id 42 and format srt, the path after baseUrl is
                    // subtitles/42/export/srt.
                    requestBuilder.url(apiClient.baseUrl + "subtitles/" + id + "/export/" + format);
                    requestBuilder.header("Accept", "application/json");
                    apiClient.addAuthHeader(requestBuilder);
                    requestBuilder.method("GET", null);
                    Request request = requestBuilder.build();
                    Response response;
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // Only IOException is mapped to the network ApiException, and other
                        // exceptions from execute pass through unchanged.
                        response = new ApiService(apiClient.authClient, request, false).execute();
                    } catch (IOException unused) {
                        throw new ApiException(0, 0, "network", "اتصال به سرور نمونه برقرار نشد. اینترنت را بررسی کنید");
                    }
                    String text;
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
                        // A missing body counts as empty text, and removePrefix strips one leading
                        // byte order mark if present.
                        if (bodyText == null) {
                            bodyText = "";
                        }
                        text = StringsKt.removePrefix(bodyText, (CharSequence) "\ufeff");
                    } catch (Throwable th) {
                        ErrorMapper.closeFinally(response, th);
                        throw th;
                    }
                    response.close();
                    return text;
                default:
                    ImageData imageData = (ImageData) this.payload;
                    ResultUtils.throwOnFailure(result);
                    MultipartBody.Builder builder = new MultipartBody.Builder();
                    builder.setType(MultipartBody.FORM);
                    builder.addFormDataPart("story", "1");
                    if (imageData != null) {
                        String mimeType = imageData.mimeType;
                        String fileName;
                        // Only the exact string image/png names the file story.png. Every other
                        // MIME type, including other case spellings, gets story.jpg.
                        if (mimeType.equals("image/png")) {
                            fileName = "story.png";
                        } else {
                            fileName = "story.jpg";
                        }
                        byte[] bytes = imageData.bytes;
                        MediaType.Companion mediaTypes = MediaType.Companion;
                        // MediaType.get throws IllegalArgumentException for a malformed MIME type,
                        // before any request is sent.
                        MediaType mediaType = mediaTypes.get(mimeType);
                        int length = bytes.length;
                        Util.checkOffsetAndCount(bytes.length, 0L, length);
                        builder.addFormDataPart("image", fileName, RequestBody.create(bytes, mediaType, 0, length));
                    }
                    // The idempotency key parts are the fixed tag, the project id and
                    // Arrays.hashCode of the image bytes, with null in place of the hash when
                    // there is no image. A different image therefore yields different parts.
                    Long boxedId = new Long(id);
                    Integer num;
                    if (imageData != null) {
                        num = new Integer(Arrays.hashCode(imageData.bytes));
                    } else {
                        num = null;
                    }
                    Object[] keyParts = {"voice-story", boxedId, num};
                    apiClient.getClass();
                    String sessionTag = ApiClient.buildSessionTag(keyParts);
                    Request.Builder storyRequestBuilder = new Request.Builder();
                    storyRequestBuilder.url(apiClient.baseUrl + "voice-clone/speech/" + id + "/story");
                    storyRequestBuilder.header("Accept", "application/json");
                    storyRequestBuilder.header("Idempotency-Key", sessionTag);
                    apiClient.addAuthHeader(storyRequestBuilder);
                    storyRequestBuilder.method("POST", builder.build());
                    Request storyRequest = storyRequestBuilder.build();
                    Response storyResponse;
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // This request uses getHttpClient, while the export request uses
                        // authClient directly.
                        OkHttpClient callFactory = apiClient.getHttpClient();
                        storyResponse = new ApiService(callFactory, storyRequest, false).execute();
                    } catch (IOException unused) {
                        throw new ApiException(0, 0, "network", "اتصال به سرور نمونه برقرار نشد. اینترنت را بررسی کنید");
                    }
                    VoiceSpeechItem parseSpeechJob;
                    try {
                        if (!storyResponse.isSuccessful()) {
                            throw apiClient.parseError(storyResponse);
                        }
                        ResponseBody storyBody = storyResponse.body();
                        String storyText;
                        if (storyBody != null) {
                            storyText = storyBody.string();
                        } else {
                            storyText = null;
                        }
                        if (storyText == null) {
                            storyText = "";
                        }
                        // A body without a speech object is rejected with badResponseError.
                        // renewSessionId runs only after the speech job has parsed, so it is not
                        // called for failed attempts.
                        JSONObject optJSONObject = ApiResponseParser.parseJsonOrThrow(storyText).optJSONObject("speech");
                        if (optJSONObject == null) {
                            throw ApiResponseParser.badResponseError();
                        }
                        parseSpeechJob = ApiClient.parseSpeechJob(optJSONObject);
                        apiClient.renewSessionId("voice-story");
                    } catch (Throwable th) {
                        ErrorMapper.closeFinally(storyResponse, th);
                        throw th;
                    }
                    storyResponse.close();
                    return parseSpeechJob;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws its argument as it is. The unchecked cast to T lets a checked exception escape
     * without a throws clause. The RuntimeException return type lets callers write throw
     * rethrow$(...), though the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
