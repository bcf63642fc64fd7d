package unnamed.http;

import okio.ByteString;
import unnamed.p30;

/** Byte string makers under the short name that the upload bodies call (unnamed.h8 is the slot marker). */
public final class h8 {
    private h8() {
    }

    /** The UTF-8 bytes of text. */
    public static p30 n(String text) {
        return new p30(ByteString.encodeUtf8(text));
    }
}
