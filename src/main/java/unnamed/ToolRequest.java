/*
 * Coroutine body whose kind field picks one of two behaviors. create copies every captured slot
 * into a new instance of the same kind, and invoke runs that copy's invokeSuspend with Unit. Kind
 * 0 builds a multipart form from the optional text fields and images and POSTs it to the client's
 * base URL plus "images/edit" with auth and an Idempotency-Key taken from all inputs; it turns
 * network, HTTP and status failures into exceptions. Kind 1 only checks a busy flag and a counter
 * before calling SupportChatScreens.saveAudioRecording.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import java.io.IOException;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONObject;
import androidx.compose.runtime.MutableState;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import unnamed.http.PaintState;

// Coroutine body shared by two lambdas: kind 0 posts an image edit request and
// returns the server message, kind 1 submits a recording once the counter has
// reached the profile's threshold.
public final class ToolRequest extends SuspendLambda implements SuspendFunction {
    /**
     * 0 for the image edit and 1 for the recording; invoke, create and invokeSuspend all branch on
     * it, and any value other than 0 takes the kind 1 path.
     */
    public final int kind;
    // Captured values; kind 1 keeps its own arguments in the same slots.
    public final Object mode;
    public final Object model;
    public final Object tool;
    public final Object prompt;
    public final Object sourceId;
    public final Object character;
    public final Object ratio;
    public final Object image;
    public final Object secondImage;
    public final Object extraImages;
    public final ApiClient apiClient;

    /**
     * Every text field and both images may be null; extraImages must not be, as the loop iterates
     * it.
     */
    public ToolRequest(String mode, String model, String tool, String prompt, String sourceId, String character, String ratio, ImageData image, ImageData secondImage, List extraImages, ApiClient apiClient, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.mode = mode;
        this.model = model;
        this.tool = tool;
        this.prompt = prompt;
        this.sourceId = sourceId;
        this.character = character;
        this.ratio = ratio;
        this.image = image;
        this.secondImage = secondImage;
        this.extraImages = extraImages;
        this.apiClient = apiClient;
    }

    /**
     * Slot order for kind 1: profile in mode, busyState in model, counter in tool, recorder in
     * prompt, context in sourceId, scope in character, firstState in ratio, and the last three
     * states in image, secondImage and extraImages.
     */
    public ToolRequest(InputState profile, MutableState busyState, Counter counter, VoiceRecorder recorder, Context context, CoroutineScope scope, MutableState firstState, ApiClient apiClient, MutableState secondState, MutableState thirdState, MutableState fourthState, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.mode = profile;
        this.model = busyState;
        this.tool = counter;
        this.prompt = recorder;
        this.sourceId = context;
        this.character = scope;
        this.ratio = firstState;
        this.apiClient = apiClient;
        this.image = secondState;
        this.secondImage = thirdState;
        this.extraImages = fourthState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (kind) {
            case 0:
                // Kind 0 hands back the server message from invokeSuspend; kind 1 drops its result
                // and returns Unit.
                return ((ToolRequest) create(continuation, scope)).invokeSuspend(unit);
            default:
                ((ToolRequest) create(continuation, scope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (kind) {
            case 0:
                return new ToolRequest((String) mode, (String) model, (String) tool, (String) prompt, (String) sourceId, (String) character, (String) ratio, (ImageData) image, (ImageData) secondImage, (List) extraImages, apiClient, continuation);
            default:
                // The kind 1 constructor takes apiClient before the last three states, so its
                // argument order differs from the slot order; the casts must follow that
                // constructor.
                return new ToolRequest((InputState) mode, (MutableState) model, (Counter) tool, (VoiceRecorder) prompt, (Context) sourceId, (CoroutineScope) character, (MutableState) ratio, apiClient, (MutableState) image, (MutableState) secondImage, (MutableState) extraImages, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (kind) {
                case 0: {
                    Iterable extras = (List) extraImages;
                    ResultChecks.throwOnFailure(obj);
                    PaintState form = new PaintState(17);
                    form.setType(MultipartForm.FORM);
                    String modeValue = (String) mode;
                    // mode is added even when null, while each field below is added only when
                    // non-null.
                    form.addFormField("mode", modeValue);
                    String modelValue = (String) model;
                    if (modelValue != null) {
                        form.addFormField("model", modelValue);
                    }
                    String toolValue = (String) tool;
                    if (toolValue != null) {
                        form.addFormField("tool", toolValue);
                    }
                    String promptValue = (String) prompt;
                    String bodyText = null;
                    if (promptValue != null) {
                        // A blank prompt counts as absent: "   " sends no prompt field at all.
                        if (StringChecksKt.isBlank(promptValue)) {
                            promptValue = null;
                        }
                        if (promptValue != null) {
                            form.addFormField("prompt", promptValue);
                        }
                    }
                    String sourceIdValue = (String) sourceId;
                    if (sourceIdValue != null) {
                        form.addFormField("source_id", sourceIdValue);
                    }
                    String characterValue = (String) character;
                    if (characterValue != null) {
                        form.addFormField("character", characterValue);
                    }
                    String ratioValue = (String) ratio;
                    if (ratioValue != null) {
                        form.addFormField("ratio", ratioValue);
                    }
                    ImageData imageData = (ImageData) image;
                    if (imageData != null) {
                        byte[] bArr = imageData.bytes;
                        Pattern pattern = MediaTypes.TYPE_PATTERN;
                        // The part's media type comes from the image's mimeType, although the file
                        // name always ends in .jpg.
                        MediaType mediaType = MediaTypeFactory.parse(imageData.mimeType);
                        int length = bArr.length;
                        HashUtils.checkOffsetAndCount(bArr.length, 0L, length);
                        form.addPart("image", "picture.jpg", RequestBody.create(bArr, mediaType, 0, length));
                    }
                    ImageData secondImageData = (ImageData) secondImage;
                    if (secondImageData != null) {
                        byte[] bArr2 = secondImageData.bytes;
                        Pattern pattern2 = MediaTypes.TYPE_PATTERN;
                        MediaType mediaType2 = MediaTypeFactory.parse(secondImageData.mimeType);
                        int length2 = bArr2.length;
                        HashUtils.checkOffsetAndCount(bArr2.length, 0L, length2);
                        form.addPart("second_image", "second.jpg", RequestBody.create(bArr2, mediaType2, 0, length2));
                    }
                    // i is the zero-based index, and file names use i + 1, so the first extra is
                    // wrapped from 1 and the second from 2.
                    int i = 0;
                    for (Object next : extras) {
                        int i2 = i + 1;
                        // i turns negative only if the index overflows int, which
                        // throwIndexOverflow reports.
                        if (i < 0) {
                            CollectionUtils2.throwIndexOverflow();
                            throw null;
                        }
                        ImageData extraImage = (ImageData) next;
                        String fileName = HashUtils.wrap(i2, "extra-", ".jpg");
                        byte[] bArr3 = extraImage.bytes;
                        Pattern pattern3 = MediaTypes.TYPE_PATTERN;
                        MediaType mediaType3 = MediaTypeFactory.parse(extraImage.mimeType);
                        int length3 = bArr3.length;
                        HashUtils.checkOffsetAndCount(bArr3.length, 0L, length3);
                        // All extras share the part name "extra_images[]" and differ only by file
                        // name.
                        form.addPart("extra_images[]", fileName, RequestBody.create(bArr3, mediaType3, 0, length3));
                        i = i2;
                    }
                    // Inputs for the idempotency tag: "edit", then every input in a fixed order,
                    // ending with the joined extras; changing the order or content changes what
                    // buildSessionTag receives.
                    Object[] objArr = new Object[11];
                    objArr[0] = "edit";
                    // Joins the string forms of the extra images with commas.
                    String joinedExtras = ListUtils.joinToString(extras, ",", null, null, String::valueOf, 30);
                    RequestBuilder builder = new RequestBuilder(5);
                    ApiClient apiClient = this.apiClient;
                    // baseUrl is joined without a separator, so it must end with a slash for the
                    // path to read .../images/edit.
                    builder.url(apiClient.baseUrl + "images/edit");
                    builder.header("Accept", "application/json");
                    // The auth header comes from the client itself, after Accept is set.
                    apiClient.addAuthHeader(builder);
                    objArr[1] = modeValue;
                    objArr[2] = (String) model;
                    objArr[3] = (String) tool;
                    objArr[4] = (String) prompt;
                    objArr[5] = (String) sourceId;
                    objArr[6] = (ImageData) image;
                    objArr[7] = (String) character;
                    objArr[8] = (String) ratio;
                    objArr[9] = (ImageData) secondImage;
                    objArr[10] = joinedExtras;
                    builder.header("Idempotency-Key", ApiClient.buildSessionTag(objArr));
                    builder.method("POST", form.build());
                    Request request = builder.build();
                    Response response;
                    try {
                        // execute() does not declare IOException; this keeps the catch below legal.
                        if (false) {
                            throw (IOException) null;
                        }
                        // Sends the request with apiClient.authClient; any IOException from it is
                        // mapped below.
                        response = new ApiService(apiClient.authClient, request, false).execute();
                    } catch (IOException unused) {
                        // Network failures become ApiException with codes 0 and 0, kind "network"
                        // and a fixed user-facing message.
                        throw new ApiException(0, 0, "network", "\u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0647\u0648\u0634 \u0646\u0648 \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u0634\u062f. \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f");
                    }
                    String message;
                    try {
                        if (!response.isSuccessful()) {
                            // A non-success HTTP status is turned into an exception by parseError;
                            // the catch below closes the response before that exception
                            // propagates.
                            throw apiClient.parseError(response);
                        }
                        ResponseBody responseBody = response.body();
                        if (responseBody != null) {
                            bodyText = responseBody.string();
                        }
                        // A missing body is parsed as an empty string rather than null.
                        JSONObject parseJsonOrThrow = ApiResponseParser.parseJsonOrThrow(bodyText != null ? bodyText : "");
                        // The JSON status must be exactly "success"; anything else, including a
                        // missing field, raises ApiException 422 "not_made" with the server's
                        // non-blank message or a fixed fallback.
                        if (!ErrorMapper.objectsEqual(parseJsonOrThrow.optString("status"), "success")) {
                            String optNonBlankString = ApiResponseParser.optNonBlankString(parseJsonOrThrow, "message");
                            throw new ApiException(422, 0, "not_made", optNonBlankString != null ? optNonBlankString : "\u062a\u063a\u06cc\u06cc\u0631\u0650 \u062a\u0635\u0648\u06cc\u0631 \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f");
                        }
                        // renewSessionId runs only after a confirmed success; every failure above
                        // skips it.
                        apiClient.renewSessionId("edit");
                        message = ApiResponseParser.optNonBlankString(parseJsonOrThrow, "message");
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            ErrorMapper.closeFinally(response, th);
                        }
                    }
                    response.close();
                    // May be null when the server sends no message or a blank one.
                    return message;
                }
                default: {
                    ResultChecks.throwOnFailure(obj);
                    MutableState busyState = (MutableState) model;
                    // Does nothing while the busy flag is set. Otherwise it submits only once the
                    // counter is at least profile.maxRecordSeconds, e.g. count 3 with requiredCount 3
                    // submits.
                    if (!(Boolean) busyState.getValue()) {
                        int count = ((Counter) tool).getCount();
                        InputState profile = (InputState) mode;
                        if (count >= profile.maxRecordSeconds) {
                            // Passes every captured value through, with firstState from the ratio
                            // slot and the three remaining states from the image slots.
                            SupportChatScreens.saveAudioRecording((VoiceRecorder) prompt, (Context) sourceId, (CoroutineScope) character, busyState, (MutableState) ratio, this.apiClient, profile, (MutableState) image, (MutableState) secondImage, (MutableState) extraImages);
                        }
                    }
                    // Kind 1 always ends with Unit, whether or not it submitted.
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions such as IOException unchanged, as invokeSuspend declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at run time, so any Throwable leaves without a checked declaration.
     * The RuntimeException return type only lets callers write throw, since the method never
     * returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
