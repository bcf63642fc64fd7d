package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import kotlin.io.ByteStreamsKt;

/** Stream helpers under the short name that the raw-named bodies call. */
public final class u9 {
    private u9() {
    }

    /** Copies everything left in input to output (8 KiB at a time) and returns the byte count. */
    public static long F(InputStream input, OutputStream output) throws IOException {
        return ByteStreamsKt.copyTo(input, output, 8192);
    }
}
