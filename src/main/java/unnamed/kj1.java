package unnamed;

import kotlin.coroutines.Continuation;
import okio.BufferedSource;

/** Response body helpers under the short name that the raw-named bodies call. */
public final class kj1 {
    private kj1() {
    }

    /** Reads body whole into an okio Buffer (suspending); see {@link NetworkImageFetcher#readBuffer}. */
    public static Object B(BufferedSource body, Continuation<Object> completion) {
        return NetworkImageFetcher.readBuffer(body, completion);
    }

    /** The value, which must not be null (the message says what it is otherwise). */
    public static Object m(Object value, String message) {
        return java.util.Objects.requireNonNull(value, message);
    }
}
