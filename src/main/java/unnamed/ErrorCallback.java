package unnamed;

/**
 * The kind of media file being shared or saved, with the file extension used when the media's URL
 * does not give one.
 */
public enum ErrorCallback {
    Audio("mp3");

    public final String defaultExtension;

    ErrorCallback(String defaultExtension) {
        this.defaultExtension = defaultExtension;
    }
}
