package unnamed;

/** The credential request failed because no provider has a matching credential. */
public final class NoCredentialsException extends CredentialRequestException {

    public NoCredentialsException(String message) {
        super(message, NO_CREDENTIAL);
    }
}
