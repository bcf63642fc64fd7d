package unnamed;

/** The full-screen sheets' first step under the name the style sheet calls it by: {@link StartupEffect#apply}. */
public final class ComposeTrace {
    private ComposeTrace() {
    }

    public static void trace(int changed, Composer composer) {
        StartupEffect.apply(changed, composer);
    }
}
