/*
 * Each member has a default: getIcon and getPayload return null, setCallback does nothing.
 */
package unnamed;

public interface ImageSource {

    default FormatHolder getIcon() { return null; }

    default byte[] getPayload() {
        return null;
    }

    default void setCallback(MediaMetadataBuilder callback) {
    }
}
