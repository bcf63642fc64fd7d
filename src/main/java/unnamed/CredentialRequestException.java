package unnamed;

/**
 * A credential request (sign-in through the credential providers) that failed; {@link #code} says
 * how.
 */
public class CredentialRequestException extends Exception {
    /** The request was interrupted before it finished; it may be tried again. */
    public static final int INTERRUPTED = 1;
    /** No credential provider is set up on the device or in the app. */
    public static final int PROVIDER_CONFIGURATION = 2;
    /** The failure has no more specific kind. */
    public static final int UNKNOWN = 3;
    /** No provider has a credential that matches the request. */
    public static final int NO_CREDENTIAL = 4;
    /** The user cancelled the request. */
    public static final int CANCELLED = 5;

    /** One of the kinds above. */
    public final int code;

    public CredentialRequestException(String message, int code) {
        super(message);
        this.code = code;
    }
}
