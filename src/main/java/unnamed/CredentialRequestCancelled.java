package unnamed;

/** The credential request ended because the user cancelled it. */
public final class CredentialRequestCancelled extends CredentialRequestException {

    public CredentialRequestCancelled(String message) {
        super(message, CANCELLED);
    }
}
