package unnamed;

/** A decoder could not be made; diagnosticInfo is the codec's. */
public class DecoderInitException extends Exception {
    public final String diagnosticInfo;

    public DecoderInitException(String message, Throwable cause, String diagnosticInfo) {
        super(message, cause);
        this.diagnosticInfo = diagnosticInfo;
    }
}
