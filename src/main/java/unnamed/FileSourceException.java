package unnamed;

/** A file source failed; its cause says why (a missing file...). */
public class FileSourceException extends java.io.IOException {
    public FileSourceException(String message, Throwable cause) {
        super(message, cause);
    }
}
