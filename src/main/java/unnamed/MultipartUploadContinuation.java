/*
 * Uploads one byte array as a single-part multipart form POST and returns the parsed reply, with
 * label choosing the endpoint. Label 0 sends audio to assistant/transcribe with guest headers and
 * saves a guest key from the reply, 1 sends audio to chats/transcribe, and any other label sends a
 * JPEG to me/avatar and returns a parsed user profile. invoke builds a fresh instance through
 * create and runs its invokeSuspend, which does the whole request in one pass. Transport failures
 * become an ApiException of kind "network", non-success statuses the exception from
 * apiClient.parseError, and anything else is rethrown unchanged.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

import org.json.JSONObject;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class MultipartUploadContinuation extends SuspendBlock implements TwoArgFunction {
    /**
     * Fixed at construction and never advanced; it picks the branch in invokeSuspend rather than
     * tracking a resume point, and create keeps 0 and 1 while turning every other value into 2.
     */
    public final int label;
    /**
     * For labels other than 0 and 1 these bytes are sent as image/jpeg avatar data, not audio.
     */
    public final byte[] audioBytes;
	public final ApiClient apiClient;
    public MultipartUploadContinuation(byte[] audioBytes, ApiClient apiClient, Continuation completion, int label) {
        super(2, completion);
        this.label = label;
        this.audioBytes = audioBytes;
		this.apiClient = apiClient;
    }
    @Override
    public final Object invoke(Object scope, Object completion) {
        int label = this.label;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (label) {
            case 0:
                return ((MultipartUploadContinuation) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 1:
                return ((MultipartUploadContinuation) create(continuation, coroutineScope)).invokeSuspend(unit);
            default:
                return ((MultipartUploadContinuation) create(continuation, coroutineScope)).invokeSuspend(unit);
        }
    }
    @Override
    public final Continuation create(Continuation completion, Object value) {
        int label = this.label;
        ApiClient apiClient = this.apiClient;
        byte[] audioBytes = this.audioBytes;
        switch (label) {
            case 0:
                return new MultipartUploadContinuation(audioBytes, apiClient, completion, 0);
            case 1:
                return new MultipartUploadContinuation(audioBytes, apiClient, completion, 1);
            default:
                return new MultipartUploadContinuation(audioBytes, apiClient, completion, 2);
        }
    }
    @Override
    public final Object invokeSuspend(Object value) {
        try {
            int label = this.label;
            // Fallback text when the response has no body; parsing then receives this value
            // instead of null.
            String empty = "";
            final byte[] audioBytes = this.audioBytes;
            final ApiClient apiClient = this.apiClient;
            String responseText = null;
            Object reply = null;
            switch (label) {
                case 0:
                    {
                        // Checked before any request is built, so if it throws, nothing is sent.
                        ResultChecks.throwOnFailure(value);
                        // A random UUID gives each request a fresh multipart boundary, turned into
                        // UTF-8 bytes for MultipartForm.
                        final String boundaryText = UUID.randomUUID().toString();
                        boundaryText.getClass();
                        final ByteSequence emptyBytes = ByteSequence.EMPTY;
                        final ByteSequence boundary = ConcurrencyLimiter.fromUtf8(boundaryText);
                        final MediaTypes mixedType = MultipartForm.MIXED;
                        final ArrayList list = new ArrayList();
                        final MediaTypes formType = MultipartForm.FORM;
                        formType.getClass();
                        // The form type constant must have top-level type "multipart"; otherwise
                        // ThrowHelper is called with the "multipart != " suffix and no request is
                        // sent.
                        if (formType.type.equals("multipart")) {
                            final Pattern typePattern = MediaTypes.TYPE_PATTERN;
                            final MediaType audioType = MediaTypeFactory.parse("audio/mp4");
                            int length = audioBytes.length;
                            // Offset 0 and a count equal to the length cover the whole array; a
                            // zero-length array passes as the range 0 to 0.
                            TimeoutConfig.checkRange(audioBytes.length, 0L, length);
                            // One part named "file" with filename "voice.m4a" and type audio/mp4,
                            // whose body is the full array.
                            list.add(ScreenHelper.formDataPart("file", "voice.m4a", new BytesRequestBody(audioType, length, audioBytes)));
                            final Request.Builder requestBuilder = new Request.Builder();
                            // baseUrl is joined with no separator, so it must already end in a
                            // slash; a baseUrl ending in "/v1/" gives a path ending in
                            // "/v1/assistant/transcribe".
                            requestBuilder.url(apiClient.baseUrl + "assistant/transcribe");
                            requestBuilder.header("Accept", "application/json");
                            // Only this label sends guest headers. They are set before
                            // addAuthHeader, and since Request.Builder.header replaces an earlier
                            // value of the same name, a later header call under the same name
                            // wins.
                            for (Map.Entry entry : apiClient.getGuestHeaders().entrySet()) {
                                requestBuilder.header((String) entry.getKey(), (String) entry.getValue());
                            }
                            apiClient.addAuthHeader(requestBuilder);
                            // MultipartForm needs at least one part; the list holds the file part
                            // added above.
                            if (!list.isEmpty()) {
                                // The boundary, the form type and an immutable copy of the part
                                // list make up the body sent with POST.
                                requestBuilder.method("POST", new MultipartForm(boundary, formType, TimeoutConfig.toImmutableList(list)));
                                final Request request = requestBuilder.build();
                                Response response;
                                try {
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    final OkHttpClient callFactory = apiClient.authClient;
                                    callFactory.getClass();
                                    // Sends through apiClient.authClient. Any IOException raised
                                    // here is replaced by an ApiException with codes 0, kind
                                    // "network" and a fixed user-facing message, and the
                                    // IOException itself is not attached.
                                    response = new ApiService(callFactory, request, false).execute();
                                } catch (IOException e) {
                                    throw new ApiException(0, 0, "network", "\u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0647\u0648\u0634 \u0646\u0648 \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u0634\u062f. \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f");
                                }
                                try {
                                    // Statuses outside 200 to 299 throw whatever parseError builds
                                    // from the response; the catch below closes the response
                                    // before that exception propagates.
                                    if (!response.isSuccessful()) {
                                        throw apiClient.parseError(response);
                                    }
                                    final ResponseBody responseBody = response.body();
                                    // A null body leaves reply null, so the empty fallback is
                                    // parsed instead.
                                    if (responseBody != null) {
                                        responseText = responseBody.string();
                                        reply = responseText;
                                    }
                                    if (reply == null) {
                                        reply = empty;
                                    }
                                    final JSONObject json = ApiResponseParser.parseJsonOrThrow((String)reply);
                                    // The guest key is saved from the whole reply before "text" is
                                    // read, so it is stored even if the text lookup then throws.
                                    apiClient.saveGuestKey(json);
                                    reply = ApiResponseParser.getStringOrThrow(json, "text");
                                } catch (Throwable throwable) {
                                    try {
                                        throw throwable;
                                    } finally {
                                        ErrorMapper.closeFinally(response, throwable);
                                    }
                                }
                                // On success the response is closed here, after its body has
                                // already been read into a string.
                                response.close();
                                return reply;
                            }
                            Logger2.error("Multipart body must have at least one part.");
                        } else {
                            ThrowHelper.throwIllegalArgumentWithSuffix(formType, "multipart != ");
                        }
                        // Reached only after the form-type or empty-list branches, where reply is
                        // still null.
                        return reply;
                    }
                case 1:
                    {
                        ResultChecks.throwOnFailure(value);
                        final String boundaryText = UUID.randomUUID().toString();
                        boundaryText.getClass();
                        final ByteSequence emptyBytes = ByteSequence.EMPTY;
                        final ByteSequence boundary = ConcurrencyLimiter.fromUtf8(boundaryText);
                        final MediaTypes mixedType = MultipartForm.MIXED;
                        final ArrayList list = new ArrayList();
                        final MediaTypes formType = MultipartForm.FORM;
                        formType.getClass();
                        if (formType.type.equals("multipart")) {
                            final Pattern typePattern = MediaTypes.TYPE_PATTERN;
                            final MediaType audioType = MediaTypeFactory.parse("audio/mp4");
                            int length = audioBytes.length;
                            TimeoutConfig.checkRange(audioBytes.length, 0L, length);
                            list.add(ScreenHelper.formDataPart("file", "voice.m4a", new BytesRequestBody(audioType, length, audioBytes)));
                            final Request.Builder requestBuilder = new Request.Builder();
                            // Same flow as label 0 but to chats/transcribe, without guest headers
                            // and without saving a guest key.
                            requestBuilder.url(apiClient.baseUrl + "chats/transcribe");
                            requestBuilder.header("Accept", "application/json");
                            apiClient.addAuthHeader(requestBuilder);
                            if (!list.isEmpty()) {
                                requestBuilder.method("POST", new MultipartForm(boundary, formType, TimeoutConfig.toImmutableList(list)));
                                final Request request = requestBuilder.build();
                                Response response;
                                try {
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    final OkHttpClient callFactory = apiClient.authClient;
                                    callFactory.getClass();
                                    response = new ApiService(callFactory, request, false).execute();
                                } catch (IOException e) {
                                    throw new ApiException(0, 0, "network", "\u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0647\u0648\u0634 \u0646\u0648 \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u0634\u062f. \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f");
                                }
                                try {
                                    if (!response.isSuccessful()) {
                                        throw apiClient.parseError(response);
                                    }
                                    final ResponseBody responseBody = response.body();
                                    if (responseBody != null) {
                                        responseText = responseBody.string();
                                        reply = responseText;
                                    }
                                    if (reply == null) {
                                        reply = empty;
                                    }
                                    // Parses the body, or the empty fallback, and returns its
                                    // "text" string; whatever parseJsonOrThrow or getStringOrThrow
                                    // throws goes through the catch, which closes the response.
                                    reply = ApiResponseParser.getStringOrThrow(ApiResponseParser.parseJsonOrThrow((String)reply), "text");
                                } catch (Throwable throwable) {
                                    try {
                                        throw throwable;
                                    } finally {
                                        ErrorMapper.closeFinally(response, throwable);
                                    }
                                }
                                response.close();
                                return reply;
                            }
                            Logger2.error("Multipart body must have at least one part.");
                        } else {
                            ThrowHelper.throwIllegalArgumentWithSuffix(formType, "multipart != ");
                        }
                        return reply;
                    }
                default:
                    {
                        ResultChecks.throwOnFailure(value);
                        final String boundaryText = UUID.randomUUID().toString();
                        boundaryText.getClass();
                        final ByteSequence emptyBytes = ByteSequence.EMPTY;
                        final ByteSequence boundary = ConcurrencyLimiter.fromUtf8(boundaryText);
                        final MediaTypes mixedType = MultipartForm.MIXED;
                        final ArrayList list = new ArrayList();
                        final MediaTypes formType = MultipartForm.FORM;
                        formType.getClass();
                        if (formType.type.equals("multipart")) {
                            final Pattern typePattern = MediaTypes.TYPE_PATTERN;
                            // Default label: the bytes are sent as image/jpeg with filename
                            // "avatar.jpg" to me/avatar.
                            final MediaType imageType = MediaTypeFactory.parse("image/jpeg");
                            int length = audioBytes.length;
                            TimeoutConfig.checkRange(audioBytes.length, 0L, length);
                            list.add(ScreenHelper.formDataPart("file", "avatar.jpg", new BytesRequestBody(imageType, length, audioBytes)));
                            final Request.Builder requestBuilder = new Request.Builder();
                            requestBuilder.url(apiClient.baseUrl + "me/avatar");
                            requestBuilder.header("Accept", "application/json");
                            apiClient.addAuthHeader(requestBuilder);
                            if (!list.isEmpty()) {
                                requestBuilder.method("POST", new MultipartForm(boundary, formType, TimeoutConfig.toImmutableList(list)));
                                final Request request = requestBuilder.build();
                                Response response;
                                try {
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    final OkHttpClient callFactory = apiClient.authClient;
                                    callFactory.getClass();
                                    response = new ApiService(callFactory, request, false).execute();
                                } catch (IOException e) {
                                    throw new ApiException(0, 0, "network", "\u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0647\u0648\u0634 \u0646\u0648 \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u0634\u062f. \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f");
                                }
                                try {
                                    if (!response.isSuccessful()) {
                                        throw apiClient.parseError(response);
                                    }
                                    final ResponseBody responseBody = response.body();
                                    if (responseBody != null) {
                                        responseText = responseBody.string();
                                        reply = responseText;
                                    }
                                    // empty becomes the body text when one was read, so the JSON
                                    // parsed is the body or the empty string, as in the other
                                    // branches.
                                    if (reply != null) empty = responseText;
                                    final JSONObject json = ApiResponseParser.parseJsonOrThrow(empty);
                                    // The result is the profile built by
                                    // ApiClient.parseUserProfile from the reply's "user" object,
                                    // not a string.
                                    reply = ApiClient.parseUserProfile(ApiResponseParser.getJsonObjectOrThrow(json, "user"));
                                } catch (Throwable throwable) {
                                    try {
                                        throw throwable;
                                    } finally {
                                        ErrorMapper.closeFinally(response, throwable);
                                    }
                                }
                                response.close();
                                return reply;
                            }
                            Logger2.error("Multipart body must have at least one part.");
                        } else {
                            ThrowHelper.throwIllegalArgumentWithSuffix(formType, "multipart != ");
                        }
                        return reply;
                    }
            }
        } catch (Throwable throwable) {
            // Every throwable, checked or not, leaves through rethrow as the same object rather
            // than wrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at run time and the original throwable is
        // thrown as is.
        throw (T) thrown;
    }
}
