package unnamed;

import android.os.Bundle;

/**
 * One kind of credential that a {@link CredentialSource} asks for: the credential type name and
 * the data that a provider needs to answer it.
 */
public interface CredentialOption {
    /** The credential type name, for example {@code android.credentials.TYPE_PASSWORD_CREDENTIAL}. */
    String getType();

    /** What the provider gets when the user picks a credential of this option. */
    Bundle getRequestData();

    /** What the provider gets while it lists the credentials that match, before any is picked. */
    Bundle getCandidateQueryData();
}
