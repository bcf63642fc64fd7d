package unnamed;

import java.io.IOException;

/**
 * Failure of a DRM session, carrying the playback error code it maps to.
 */
public class DrmSessionException extends IOException {
    public final int errorCode;

    public DrmSessionException(Throwable cause, int errorCode) {
        super(cause);
        this.errorCode = errorCode;
    }
}
