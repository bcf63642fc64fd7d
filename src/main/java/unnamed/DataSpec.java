package unnamed;

import android.net.Uri;

/**
 * Where a data source is asked to read from.
 */
public final class DataSpec {
    public final Uri uri;

    public DataSpec(Uri uri) {
        this.uri = uri;
    }

    @Override
    public String toString() {
        return "DataSpec[" + uri + "]";
    }
}
