package unnamed;

import java.io.Closeable;
import okhttp3.Response;

/** A response under the short name that the raw-named bodies use: {@link #g} whether it succeeded, {@link #o} its body. */
public final class te3 implements Closeable {
    public final Response response;
    public final ve3 o;

    public te3(Response response) {
        this.response = response;
        this.o = response.body() == null ? null : new ve3(response.body());
    }

    /** Whether the status is 2xx. */
    public boolean g() {
        return response.isSuccessful();
    }

    @Override
    public void close() {
        response.close();
    }
}
