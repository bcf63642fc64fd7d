package unnamed;

/** The full-screen sheets' first step under the name ComposeContentLambda's header calls it by: {@link StartupEffect#apply}. */
public final class TraceSupport {
    private TraceSupport() {
    }

    public static void mark(int changed, Composer composer) {
        StartupEffect.apply(changed, composer);
    }
}
