package unnamed;

import okio.ByteString;

/** A byte string (okio's) under the short name that the raw-named bodies use; a multipart boundary is one. */
public final class p30 {
    public final ByteString bytes;

    public p30(ByteString bytes) {
        this.bytes = bytes;
    }
}
