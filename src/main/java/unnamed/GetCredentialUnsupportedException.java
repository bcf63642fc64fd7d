/*
 * Credential retrieval error that pairs a message with the fixed androidx unsupported-exception
 * type string.
 */
package unnamed;

public final class GetCredentialUnsupportedException extends GetCredentialException
{

	public GetCredentialUnsupportedException(CharSequence sequence) {
		super(sequence, "androidx.credentials.TYPE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION");
	}

}
