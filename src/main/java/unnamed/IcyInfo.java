package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * The in-band metadata of an Icy (SHOUTcast) stream: the title and URL it announced, if any, and
 * the raw bytes it was read from.
 */
public final class IcyInfo implements ImageSource {
    public final String title;
    public final String url;
    public final byte[] rawMetadata;

    public IcyInfo(String title, String url, byte[] rawMetadata) {
        this.title = title;
        this.url = url;
        this.rawMetadata = rawMetadata;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IcyInfo)) {
            return false;
        }
        // The raw bytes hold the title and URL, so they alone decide equality.
        return Arrays.equals(rawMetadata, ((IcyInfo) obj).rawMetadata);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(rawMetadata);
    }

    @Override
    public String toString() {
        return "ICY: title=\"" + title + "\", url=\"" + url + "\", rawMetadata.length=\"" + rawMetadata.length + "\"";
    }
}
