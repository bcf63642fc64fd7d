/*
 * Coroutine body that uploads one image as a multipart POST and returns the parsed reply. invoke
 * makes a fresh copy through create and runs invokeSuspend on it, which never suspends and so
 * finishes in one pass. The variant field picks the endpoint, form field name, HTTP client and
 * result. Variant 0 posts field "photo" to "influencer/photo" and returns the whole parsed object.
 * Any other variant posts field "file" to "trends/upload" and returns only its "token" value.
 * Network failures become an ApiException, and non-success responses become whatever
 * client.parseError builds.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;
import java.util.regex.Pattern;

public final class ImageUploadCall extends SuspendLambda implements SuspendFunction {

    /**
     * 0 selects the influencer photo upload, and any other value selects the trends upload. create
     * carries it into each new copy.
     */
    public final int variant;
    public final ImageData request;
    public final ApiClient client;

    public ImageUploadCall(ImageData request, ApiClient apiClient, Continuation completion,
                           int variant) {
        super(2, completion);
        this.variant = variant;
        this.request = request;
        this.client = apiClient;
    }

    /**
     * Both switch branches do the same thing. The second argument is the completion continuation
     * and the first is the scope, which create ignores.
     */
    @Override
    public final Object invoke(Object next, Object completion) {
        return switch (this.variant) {
            case 0 -> ((ImageUploadCall) create(
                    (Continuation) completion, (CoroutineScope) next
            )).invokeSuspend(Unit.INSTANCE);

            default -> ((ImageUploadCall) create(
                    (Continuation) completion, (CoroutineScope) next
            )).invokeSuspend(Unit.INSTANCE);
        };
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        // The copy shares request and client and resumes into the given completion. Any non-zero
        // variant is normalised to 1, which still selects the same default branch.
        return switch (this.variant) {
            case 0 -> new ImageUploadCall(this.request, this.client, completion, 0);
            default -> new ImageUploadCall(this.request, this.client, completion, 1);
        };
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.variant) {
                case 0: {
                    // Rethrows if the value the coroutine was resumed with is a failure. Otherwise
                    // the upload starts from scratch.
                    ResultKt.throwOnFailure(result);
                    String body = null;
                    Object obj = null;
                    String mimeType = this.request.mimeType;
                    String mime = mimeType;
                    // The case-sensitive contains picks the file extension: "image/png" gives
                    // "png", "image/webp" gives "webp", and anything else, including "image/jpeg"
                    // or "image/PNG", gives "jpg".
                    String ext = StringsKt.contains(mime, "png", false) ? "png" : StringsKt.contains(mime, "webp", false) ? "webp" : "jpg";
                    // A fresh random UUID becomes the multipart boundary, so each request gets its
                    // own.
                    String string = UUID.randomUUID().toString();
                    ByteSequence boundary = ConcurrencyLimiter.fromUtf8(string);
                    ArrayList parts = new ArrayList();
                    MediaTypes mediaTypes = MultipartForm.FORM;
                    // The form media type must have the top-level type "multipart". Otherwise
                    // ThrowHelper throws with a "multipart != " message.
                    if (mediaTypes.type.equals("multipart")) {
                        byte[] image = this.request.bytes;
                        Pattern pattern = MediaTypes.TYPE_PATTERN;
                        MediaType contentType = MediaTypeFactory.parse(mimeType);
                        // The range is offset 0 with a count equal to the array length, so the
                        // check accepts any array, including an empty one.
                        TimeoutConfig.checkRange(image.length, 0L, image.length);
                        // Filename "photo.<ext>" and the content type parsed from the request's
                        // mimeType go in the part's headers. The raw bytes are the body.
                        parts.add(ScreenHelper.formDataPart("photo", "photo.".concat(ext), new BytesRequestBody(contentType, image.length, image)));

                        j6 requestBuilder = new j6(5);
                        // baseUrl is joined by plain concatenation, so it must already end with a
                        // separator for the path to land correctly.
                        requestBuilder.E(this.client.baseUrl + "influencer/photo");
                        requestBuilder.w("Accept", "application/json");
                        this.client.addAuthHeader(requestBuilder);
                        if (!parts.isEmpty()) {
                            requestBuilder.y("POST", new MultipartForm(boundary, mediaTypes, TimeoutConfig.toImmutableList(parts)));
                            Request httpRequest = requestBuilder.l();
                            Response response;
                            try {
                                // The call executes synchronously on the client from
                                // getLazyStore(). The other variant uses authClient instead.
                                response = new ApiService(client.getLazyStore(), httpRequest, false).execute();
                            } catch (IOException e) {
                                // Any IOException is replaced by an ApiException with kind
                                // "network", zeros in both numeric fields, and a fixed message for
                                // the user.
                                throw new ApiException(0, 0, "network", "اتصال به روشنا برقرار نشد. اینترنت را بررسی کنید");
                            }

                            try {
                                if (!response.isSuccessful()) {
                                    // Non-success status: the exception built by the client is
                                    // thrown, and the catch below still hands the response on
                                    // before rethrowing.
                                    throw client.parseError(response);
                                }
                                ResponseBody responseBody = response.body();

                                // A missing body is parsed as an empty string.
                                if (responseBody != null) {
                                    body = responseBody.string();
                                    obj = body;
                                }
                                obj = ApiResponseParser.parse(obj == null ? "" : body);
                            } catch (Throwable th) {
                                // On any failure, the response and the throwable go to ky1.q
                                // before rethrowing. The close call below runs only on the success
                                // path.
                                ky1.q(response, th);
                                throw th;
                            }
                            response.close();
                        } else {
                            Logger2.error("Multipart body must have at least one part.");
                        }
                    } else {
                        ThrowHelper.throwIllegalArgumentWithSuffix(mediaTypes, "multipart != ");
                    }
                    // Stays null if no part was added and the logging branch ran instead of the
                    // request.
                    return obj;
                }
                default: {
                    ResultKt.throwOnFailure(result);
                    String body = null;
                    Object obj = null;
                    String mimeType = this.request.mimeType;
                    String mime = mimeType;
                    String ext = StringsKt.contains(mime, "png", false) ? "png" : StringsKt.contains(mime, "webp", false) ? "webp" : "jpg";
                    String string = UUID.randomUUID().toString();
                    ByteSequence boundary = ConcurrencyLimiter.fromUtf8(string);
                    ArrayList parts = new ArrayList();
                    MediaTypes mediaTypes = MultipartForm.FORM;
                    if (mediaTypes.type.equals("multipart")) {
                        byte[] image = this.request.bytes;
                        Pattern pattern = MediaTypes.TYPE_PATTERN;
                        MediaType contentType = MediaTypeFactory.parse(mimeType);
                        TimeoutConfig.checkRange(image.length, 0L, image.length);
                        // Same flow as variant 0, but the form field is named "file".
                        parts.add(ScreenHelper.formDataPart("file", "photo.".concat(ext), new BytesRequestBody(contentType, image.length, image)));

                        j6 requestBuilder = new j6(5);
                        requestBuilder.E(this.client.baseUrl + "trends/upload");
                        requestBuilder.w("Accept", "application/json");
                        this.client.addAuthHeader(requestBuilder);
                        if (!parts.isEmpty()) {
                            requestBuilder.y("POST", new MultipartForm(boundary, mediaTypes, TimeoutConfig.toImmutableList(parts)));
                            Request httpRequest = requestBuilder.l();
                            Response response;
                            try {
                                response = new ApiService(client.authClient, httpRequest, false).execute();
                            } catch (IOException e) {
                                throw new ApiException(0, 0, "network", "اتصال به روشنا برقرار نشد. اینترنت را بررسی کنید");
                            }

                            try {
                                if (!response.isSuccessful()) {
                                    throw client.parseError(response);
                                }
                                ResponseBody responseBody = response.body();

                                if (responseBody != null) {
                                    body = responseBody.string();
                                    obj = body;
                                }
                                // Only the "token" field of the parsed reply is returned.
                                obj = ApiResponseParser.parse(obj == null ? "" : body).optString("token");
                            } catch (Throwable th) {
                                ky1.q(response, th);
                                throw th;
                            }
                            response.close();
                        } else {
                            Logger2.error("Multipart body must have at least one part.");
                        }
                    } else {
                        ThrowHelper.throwIllegalArgumentWithSuffix(mediaTypes, "multipart != ");
                    }
                    return obj;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, propagates with its original type instead of
            // being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
