/*
 * Holds two suspend lambdas, chosen by caseIndex, that share ten untyped fields. Case 0 builds a
 * multipart POST to the API's videos endpoint from the action, model value, feature, media maps,
 * element list, form fields and single images. It adds an idempotency key derived from the same
 * inputs, runs the request and returns the response message. Case 1 applies a new entry batch.
 * When the key changes it resets the pending state and every form and media state, seeding the
 * form with defaults plus any prompt. When the key is the same it only injects the prompt.
 * create() recasts the fields for each case, and invoke() runs a fresh copy.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class VideoPostContinuation extends SuspendLambda implements SuspendFunction {

    /**
     * 0 selects the upload and any other value the form reset. create() carries it unchanged into
     * the copy.
     */
    public final int caseIndex;

    /**
     * For case 0 the fields hold the action, sub model, feature, media value map, media list map,
     * image map, element list, field map, single-image map and ApiClient. For case 1 they hold the
     * EntryBatch, PendingState, TimingInfo and seven MutableStates, in that order.
     */
    public final Object action;

    public final Object subModelValue;

    public final Object feature;

    public final Object mediaValues;

    public final Object mediaLists;

    public final Object elementImages;

    public final Object elements;

    public final Object fields;

    public final Object mediaItems;

    public final Object client;

    public VideoPostContinuation(Object action, Object subModelValue, Object feature, Object mediaValues, Object mediaLists, Object elementImages, Object elements, Object fields, Object mediaItems, Object client, Continuation continuation, int caseIndex) {
        // Arity 2 matches the scope and completion arguments of invoke().
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.action = action;
        this.subModelValue = subModelValue;
        this.feature = feature;
        this.mediaValues = mediaValues;
        this.mediaLists = mediaLists;
        this.elementImages = elementImages;
        this.elements = elements;
        this.fields = fields;
        this.mediaItems = mediaItems;
        this.client = client;
    }

    /**
     * Adds one image as a file part. The file name is picture.png if the MIME type contains png,
     * else picture.webp if it contains webp, else picture.jpg; for example, image/webp gives
     * picture.webp. The part's media type is parsed from the full MIME string.
     */
    public static final void addImagePart(MultipartFormBuilder formBuilder, String name, ImageData fv) {
        String ext = StringUtils.contains(fv.mimeType, "png", false) ? "png" : StringUtils.contains(fv.mimeType, "webp", false) ? "webp" : "jpg";
        String mimeType = fv.mimeType;
        String fileName = "picture." + ext;
        byte[] bytes = fv.bytes;
        Pattern pattern = ContentType.PATTERN;
        MediaType mediaType = MediaTypeFactory.parse(mimeType);
        // Checks that offset 0 and the full length fit the array, so the body covers all the
        // bytes.
        HashUtils.checkOffsetAndCount(bytes.length, 0L, bytes.length);
        formBuilder.addFilePart(name, fileName, new ByteArrayRequestBody(mediaType, bytes.length, bytes));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (this.caseIndex) {
            case 0:
                // Case 0 returns what invokeSuspend produces, which is the response message.
                VideoPostContinuation video = (VideoPostContinuation) create(continuation, coroutineScope);
                Unit unit = Unit.INSTANCE;
                return video.invokeSuspend(unit);
            default:
                Unit unit2 = Unit.INSTANCE;
                ((VideoPostContinuation) create(continuation, coroutineScope)).invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        switch (this.caseIndex) {
            case 0:
                return new VideoPostContinuation((String) this.action, (String) this.subModelValue, (String) this.feature, (LinkedHashMap) this.mediaValues, (LinkedHashMap) this.mediaLists, (LinkedHashMap) this.elementImages, (List) this.elements, (Map) this.fields, (Map) this.mediaItems, (ApiClient) this.client, continuation, 0);
            default:
                return new VideoPostContinuation((EntryBatch) this.action, (PendingState) this.subModelValue, (TimingInfo) this.feature, (MutableState) this.mediaValues, (MutableState) this.mediaLists, (MutableState) this.elementImages, (MutableState) this.elements, (MutableState) this.fields, (MutableState) this.mediaItems, (MutableState) this.client, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Checked exceptions from the calls below are passed on without being declared.
        try {
            Object mediaItems = this.mediaItems;
            // Any non-zero case applies a newly loaded entry batch to the form state and returns
            // Unit.
            if (this.caseIndex != 0) {
                MutableState promptState = (MutableState) this.mediaValues;
                MutableState formValuesState = (MutableState) this.mediaLists;
                PendingState pendingState = (PendingState) this.subModelValue;
                // Rethrows if the resumed result is a failure.
                ResultKt.throwOnFailure(result);
                EntryBatch entryBatch = (EntryBatch) this.action;
                // A null batch leaves every state untouched.
                if (entryBatch != null) {
                    String key = entryBatch.key;
                    List entries = entryBatch.entries;
                    Object prompt = (String) promptState.getValue();
                    // A pending prompt records the timing millis, or null when there is no timing
                    // info, before the prompt state is cleared.
                    if (prompt != null) {
                        TimingInfo timingInfo = (TimingInfo) this.feature;
                        pendingState.pendingTimestamp = timingInfo != null ? new Long(timingInfo.millis) : null;
                    }
                    promptState.setValue(null);
                    // When the key changes, the pending fields are cleared and the whole form is
                    // rebuilt for the new entries.
                    if (!ErrorMapper.objectsEqual(pendingState.currentKey, key)) {
                        pendingState.currentKey = key;
                        pendingState.pendingFields.clear();
                        // Without a pending prompt, the old form's prompt value carries over into
                        // the new form.
                        if (prompt == null) {
                            prompt = ((Map) formValuesState.getValue()).get("prompt");
                        }
                        Map defaultValues = FormField.defaults(entries);
                        PlacementAlignment placementAlignment = PlacementAlignment.EMPTY_MAP;
                        // promptValues starts as the empty map when there is no prompt or no
                        // entries. Otherwise it stays null and the loop below decides.
                        Map promptValues = (prompt == null || entries.isEmpty()) ? placementAlignment : null;
                        if (promptValues == null) {
                            Iterator entryIterator = entries.iterator();
                            while (true) {
                                if (!entryIterator.hasNext()) {
                                    promptValues = placementAlignment;
                                    break;
                                }
                                // Only an entry named prompt receives the prompt. For example,
                                // with entries prompt and size and the prompt text "sea",
                                // promptValues becomes {prompt=sea} and is merged with the
                                // defaults. With no such entry it falls back to the empty map.
                                if (((FormField) entryIterator.next()).name.equals("prompt")) {
                                    Map singletonMap = Collections.singletonMap("prompt", prompt);
                                    singletonMap.getClass();
                                    promptValues = singletonMap;
                                    break;
                                }
                            }
                        }
                        // The image, element, field and media states are reset to
                        // PlacementAlignment.EMPTY_MAP, and the last state to an empty list.
                        formValuesState.setValue(MapUtils.mergeMaps(defaultValues, promptValues));
                        ((MutableState) this.elementImages).setValue(placementAlignment);
                        ((MutableState) this.elements).setValue(placementAlignment);
                        ((MutableState) this.fields).setValue(placementAlignment);
                        ((MutableState) mediaItems).setValue(placementAlignment);
                        ((MutableState) this.client).setValue(EmptyList.instance);
                    } else if (prompt != null && !entries.isEmpty()) {
                        Iterator entryIterator = entries.iterator();
                        while (entryIterator.hasNext()) {
                            if (((FormField) entryIterator.next()).name.equals("prompt")) {
                                formValuesState.setValue(MapUtils.withEntry((Map) formValuesState.getValue(), new IconEntry("prompt", prompt)));
                                break;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            ApiClient apiClient = (ApiClient) this.client;
            Map fields = (Map) this.fields;
            String action = (String) this.action;
            String val = (String) this.subModelValue;
            String feat = (String) this.feature;
            ResultKt.throwOnFailure(result);
            MultipartFormBuilder multipartbody = new MultipartFormBuilder(17);
            // Form type comes first, then the three scalar fields action, sub_model_value and
            // feature.
            multipartbody.setType(MultipartForm.FORM);
            multipartbody.addFormField("action", action);
            multipartbody.addFormField("sub_model_value", val);
            multipartbody.addFormField("feature", feat);
            LinkedHashMap values = (LinkedHashMap) this.mediaValues;
            // Each single media value becomes a field media[key]; for example, key cover gives
            // media[cover].
            for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
                multipartbody.addFormField("media[" + ((String) entry.getKey()) + "]", (String) entry.getValue());
            }
            LinkedHashMap lists = (LinkedHashMap) this.mediaLists;
            // List values repeat the field media[key][] once per item, in list order.
            for (Map.Entry entry2 : (Set<Map.Entry>) lists.entrySet()) {
                String key = (String) entry2.getKey();
                Iterator listValues = ((List) entry2.getValue()).iterator();
                while (listValues.hasNext()) {
                    multipartbody.addFormField("media[" + key + "][]", (String) listValues.next());
                }
            }
            LinkedHashMap imageMap = (LinkedHashMap) this.elementImages;
            // Every image in an image-map list becomes its own file part named key[].
            for (Map.Entry entry3 : (Set<Map.Entry>) imageMap.entrySet()) {
                String imageKey = (String) entry3.getKey();
                Iterator images = ((List) entry3.getValue()).iterator();
                while (images.hasNext()) {
                    addImagePart(multipartbody, imageKey + "[]", (ImageData) images.next());
                }
            }
            Iterable elementList = (List) this.elements;
            // Elements with no images and no video are dropped before numbering, even if they have
            // a voice, so indices stay contiguous. For example, with elements A (empty), B and C,
            // B is sent as elements[0] and C as elements[1].
            ArrayList nonEmptyElements = new ArrayList();
            for (Object element : elementList) {
                MediaElement mediaElement = (MediaElement) element;
                if (mediaElement.images.isEmpty() && mediaElement.video == null) {
                    continue;
                }
                nonEmptyElements.add(element);
            }
            int i = 0;
            for (Object element : nonEmptyElements) {
                int next = i + 1;
                // The index only goes negative after int overflow, which throws.
                if (i >= 0) {
                    MediaElement mediaElement = (MediaElement) element;
                    for (ImageData fv : (List<ImageData>) mediaElement.images) {
                        // Every image of an element shares the field name elements[i][images][].
                        addImagePart(multipartbody, "elements[" + i + "][images][]", fv);
                    }
                    MediaRef mediaRef = mediaElement.video;
                    if (mediaRef != null) {
                        // Video and voice are sent by URL, as fields built from the element's
                        // index.
                        multipartbody.addFormField(StringHelper.surround(i, "media[elements][", "][video]"), mediaRef.url);
                    }
                    MediaRef mediaRef2 = mediaElement.voice;
                    if (mediaRef2 != null) {
                        multipartbody.addFormField(StringHelper.surround(i, "media[elements][", "][voice]"), mediaRef2.url);
                    }
                    i = next;
                } else {
                    CollectionUtils2.throwIndexOverflow();
                    throw null;
                }
            }
            for (Map.Entry entry4 : (Set<Map.Entry>) fields.entrySet()) {
                String fieldKey = (String) entry4.getKey();
                Object value = entry4.getValue();
                // Null field values are left out. Booleans are sent as 1 or 0, and anything else
                // as its toString().
                if (value != null) {
                    if (value instanceof Boolean) {
                        multipartbody.addFormField(fieldKey, ((Boolean) value).booleanValue() ? "1" : "0");
                    } else {
                        multipartbody.addFormField(fieldKey, value.toString());
                    }
                }
            }
            // Each single-image entry becomes one file part named by its key, with the same
            // extension and MIME rules as addImagePart.
            for (Map.Entry entry5 : (Set<Map.Entry>) ((Map) mediaItems).entrySet()) {
                String itemKey = (String) entry5.getKey();
                ImageData fv2 = (ImageData) entry5.getValue();
                String ext = StringUtils.contains(fv2.mimeType, "png", false) ? "png" : StringUtils.contains(fv2.mimeType, "webp", false) ? "webp" : "jpg";
                String mimeType = fv2.mimeType;
                String fileName = "picture." + ext;
                byte[] bytes = fv2.bytes;
                Pattern pattern = ContentType.PATTERN;
                MediaType mediaType = MediaTypeFactory.parse(mimeType);
                HashUtils.checkOffsetAndCount(bytes.length, 0L, bytes.length);
                multipartbody.addFilePart(itemKey, fileName, new ByteArrayRequestBody(mediaType, bytes.length, bytes));
            }
            RequestBuilder builder = new RequestBuilder(5);
            // The URL is the client's baseUrl followed directly by videos. The request asks for
            // JSON and carries the client's auth header.
            builder.url(apiClient.baseUrl + "videos");
            builder.header("Accept", "application/json");
            apiClient.addAuthHeader(builder);
            // For the key, each image list becomes a joined string of Arrays.hashCode values.
            // Equal image bytes therefore give equal strings.
            Map joinedImages = new LinkedHashMap(MapUtils.mapCapacity(imageMap.size()));
            Iterator imageEntries = imageMap.entrySet().iterator();
            while (imageEntries.hasNext()) {
                Map.Entry imageEntry = (Map.Entry) imageEntries.next();
                Iterable imageList = (List) imageEntry.getValue();
                Function1 mapper = image -> String.valueOf(Arrays.hashCode(((ImageData) image).bytes));
                joinedImages.put(imageEntry.getKey(), ListUtils.joinToString(imageList, null, null, null, mapper, 31));
            }
            // Every element, including those dropped from the upload, adds its image hashes
            // followed by its video and voice URLs, using null when a URL is absent.
            ArrayList elementKeys = new ArrayList(CollectionUtils.sizeOrDefault(elementList));
            for (MediaElement element : (Iterable<MediaElement>) elementList) {
                Iterable images = element.images;
                ArrayList imageHashes = new ArrayList(CollectionUtils.sizeOrDefault(images));
                for (ImageData image : (Iterable<ImageData>) images) {
                    int hashCode = Arrays.hashCode(image.bytes);
                    imageHashes.add(new Integer(hashCode));
                }
                MediaRef mediaRef3 = element.video;
                String videoUrl = mediaRef3 != null ? mediaRef3.url : null;
                MediaRef mediaRef4 = element.voice;
                elementKeys.add(ListUtils.plus(imageHashes, CollectionUtils2.listOf(new String[]{videoUrl, mediaRef4 != null ? mediaRef4.url : null})));
            }
            // The Idempotency-Key comes from buildSessionTag over the video scope and every input
            // gathered above.
            builder.header("Idempotency-Key", ApiClient.buildSessionTag("video", action, val, feat, fields, (Map) this.mediaItems, values, joinedImages, lists, elementKeys));
            builder.method("POST", multipartbody.build());
            Request request = builder.build();
            Response response;
            try {
                // Lets the catch below accept the IOException that execute() does not declare.
                if (false) {
                    throw (IOException) null;
                }
                // The call runs synchronously. An IOException becomes an ApiException with code
                // network and a fixed message.
                response = new ApiService(apiClient.authClient, request, false).execute();
            } catch (IOException e) {
                throw new ApiException(0, 0, "network", "\u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0647\u0648\u0634 \u0646\u0648 \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u0634\u062f. \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f");
            }
            String message;
            try {
                // Responses outside the 2xx range throw the error that apiClient parses from them.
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
                // A missing body is parsed as the empty string, and the result is the message
                // field through optNonBlankString. renewSessionId("video") runs only after this
                // parse succeeds.
                message = ApiResponseParser.optNonBlankString(ApiResponseParser.parseJsonOrThrow(bodyText == null ? "" : bodyText), "message");
                apiClient.renewSessionId("video");
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    ErrorMapper.closeFinally(response, e);
                }
            }
            // On success the response is closed here and the message is returned.
            response.close();
            return message;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to the inferred type T lets any Throwable pass without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
