package unnamed;

import android.net.Uri;

/** The extractors factory's file types (0 to 21), as a file's name extension gives them. */
public final class FileTypes {
    private FileTypes() {
    }

    /** The type of the extension of the URI's last path segment, or -1 when none is known. */
    public static int fromUri(Uri uri) {
        String name = uri.getLastPathSegment();
        if (name == null) {
            return -1;
        }
        int dot = name.lastIndexOf('.');
        if (dot < 0) {
            return -1;
        }
        String ext = name.substring(dot).toLowerCase();
        String[][] extensions = {
                {".ac3", ".ec3"}, {".ac4"}, {".adts", ".aac"}, {".amr"}, {".flac"}, {".flv"},
                {".mk*", ".webm"}, {".mp3"}, {".mp4", ".m4*", ".3g*", ".cmf*"}, {".og*", ".opus"}, {".ps", ".mpeg", ".mpg", ".m2p"},
                {".ts"}, {".wav", ".wave"}, {".vtt", ".webvtt"}, {".jpg", ".jpeg"}, {".mid", ".midi", ".smf"},
                {".avi"}, {".png"}, {".webp"}, {".bmp", ".dib"}, {".heic", ".heif"}, {".avif"}};
        for (int type = 0; type < extensions.length; type++) {
            for (String extension : extensions[type]) {
                // A trailing * stands for any further characters (.mkv and .mka are both .mk*).
                boolean prefix = extension.endsWith("*");
                if (prefix ? ext.startsWith(extension.substring(0, extension.length() - 1)) : ext.equals(extension)) {
                    return type;
                }
            }
        }
        return -1;
    }

    /** The MIME type without its parameters, in lower case, with common aliases replaced. */
    public static String normalizeMimeType(String mimeType) {
        String type = mimeType.split(";")[0].trim().toLowerCase();
        switch (type) {
            case "audio/x-flac":
                return "audio/flac";
            case "audio/mp3":
                return "audio/mpeg";
            case "audio/x-wav":
                return "audio/wav";
            default:
                return type;
        }
    }
}
