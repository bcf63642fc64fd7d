package androidx.compose.ui.platform;

/**
 * Stand-in for Compose UI's Android composition locals (Compose UI's Android build is not served
 * here), for the files that import it: the locals are the app's own, which its host view provides.
 */
public final class AndroidCompositionLocals_androidKt {
    /** The host view's context: the app's {@link unnamed.AndroidCompositionLocals_androidKt#LocalContext}. */
    public static final unnamed.LocalKey LocalContext = unnamed.AndroidCompositionLocals_androidKt.LocalContext;

    /** {@link #LocalContext} as the getter that Kotlin callers compile to. */
    /** {@link #LocalContext} under its short name. */
    public static final unnamed.LocalKey b = LocalContext;

    public static unnamed.LocalKey getLocalContext() {
        return LocalContext;
    }

    private AndroidCompositionLocals_androidKt() {
    }

    /** {@link #LocalContext} under the short name the karaoke player reads it by. */
    public static unnamed.LocalKey a() {
        return LocalContext;
    }
}
