package unnamed;

import kotlin.coroutines.Continuation;
import okhttp3.MultipartBody;
import okio.BufferedSource;

/** Request and response body helpers under the short name that the raw-named bodies call. */
public final class kj1 {
    private kj1() {
    }

    /** Reads body whole into an okio Buffer (suspending); see {@link NetworkImageFetcher#readBuffer}. */
    public static Object B(BufferedSource body, Continuation<Object> completion) {
        return NetworkImageFetcher.readBuffer(body, completion);
    }

    /** A form part named name that carries body as the file fileName. */
    public static MultipartBody.Part o(String name, String fileName, ae3 body) {
        return MultipartBody.Part.createFormData(name, fileName, body);
    }
}
