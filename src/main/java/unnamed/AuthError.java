package unnamed;

/** A sign-in that the device's account service refused or could not give (no token came back). */
public final class AuthError extends RuntimeException {
    public AuthError(String message) {
        super(message);
    }
}
