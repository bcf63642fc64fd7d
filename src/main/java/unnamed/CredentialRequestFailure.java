package unnamed;

/**
 * A credential request failure reported by a provider with its kind as a code
 * ({@link CredentialRequestException#INTERRUPTED}, {@link CredentialRequestException#UNKNOWN}, ...).
 */
public final class CredentialRequestFailure extends CredentialRequestException {

    public CredentialRequestFailure(String message, int code) {
        super(message, code);
    }
}
