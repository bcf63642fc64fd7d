package androidx.core.content;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;

/**
 * Stand-in for androidx.core's FileProvider: hands out content:// URIs for files under the app's
 * cache or files directory, named by the root ("cache", "files") and the path below it.
 */
public final class FileProvider {

    private FileProvider() {
    }

    /** The content URI of [file] under [authority]; a file outside both roots is refused. */
    public static Uri getUriForFile(Context context, String authority, File file) {
        String path = canonical(file);
        String[][] roots = {
            {"cache", canonical(context.getCacheDir())},
            {"files", canonical(context.getFilesDir())},
        };
        for (String[] root : roots) {
            String dir = root[1];
            if (path.equals(dir) || path.startsWith(dir + File.separator)) {
                String relative = path.substring(dir.length()).replaceFirst("^/+", "");
                return new Uri.Builder()
                    .scheme("content")
                    .authority(authority)
                    .appendPath(root[0])
                    .appendEncodedPath(Uri.encode(relative, "/"))
                    .build();
            }
        }
        throw new IllegalArgumentException("No shared root holds " + path);
    }

    private static String canonical(File file) {
        try {
            return file.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException("Can't resolve " + file, e);
        }
    }
}
