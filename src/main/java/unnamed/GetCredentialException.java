package unnamed;

/**
 * Base of the errors a credential request can end with. The type string names the kind of
 * failure (for example androidx.credentials.TYPE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION) so callers
 * can tell the errors apart; the message says what happened and may be null.
 */
public abstract class GetCredentialException extends Exception {
    /** Names the kind of failure. */
    public final String type;

    public GetCredentialException(CharSequence errorMessage, String type) {
        super(errorMessage == null ? null : errorMessage.toString());
        this.type = type;
    }
}
