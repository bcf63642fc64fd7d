/*
 * Opens an InputStream for a URI through the context's ContentResolver and returns it to the
 * caller, who must close it; a null stream from the resolver goes to Failures.illegalState with
 * "unreadable". Every value of kind takes the same steps, and checked exceptions from opening
 * leave unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public final class UriStreamOpener implements BooleanFunction {
    public final int kind;
    public final Context context;
    public final Uri uri;

    public UriStreamOpener(Context context, Uri uri, int kind) {
        this.kind = kind;
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Object invoke() {
        try {
            int kind = this.kind;
            InputStream stream = null;
            Uri uri = this.uri;
            Context context = this.context;
            switch (kind) {
                case 0: {
                    // openInputStream throws, for example FileNotFoundException, when the URI
                    // cannot be opened, and it may also return null.
                    InputStream openInputStream = context.getContentResolver().openInputStream(uri);
                    if (openInputStream != null) {
                        stream = openInputStream;
                    } else {
                        Failures.illegalState("unreadable");
                    }
                    return stream;
                }
                default: {
                    InputStream openInputStream2 = context.getContentResolver().openInputStream(uri);
                    if (openInputStream2 != null) {
                        stream = openInputStream2;
                    } else {
                        Failures.illegalState("unreadable");
                    }
                    return stream;
                }
            }
        } catch (Throwable thrown) {
            // invoke declares no checked exceptions, so sneakyThrow lets them pass without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
