package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Hooks through which code that has no API client at hand (image loading, web views) gets the
 * signed-in user's authorization.
 */
public final class AuthHooks {
    private AuthHooks() {
    }

    /**
     * Given a URL, the Authorization header value to send with it, or null to send none; set by
     * MainActivity to its API client's {@code authFor}.
     */
    public static volatile Function1 authProvider;
}
