package unnamed;

import java.util.List;

/**
 * A request for a credential, as handed to the credential providers: the options, one for each
 * kind of credential the app will take (a password, a sign-in token, ...).
 */
public final class CredentialSource {
    /** The options of this request, in the order the app prefers them. */
    public final List<CredentialOption> credentialOptions;

    public CredentialSource(List<CredentialOption> credentialOptions) {
        this.credentialOptions = credentialOptions;
    }
}
