package unnamed;

/**
 * The outcome of the last top-up payment as the gateway's return link reported it ("ok" or
 * "failed"), or null while none came back; the top-up screen reads it to show the result and
 * re-check the balance.
 */
public final class TopUpStatusHolder {
    private TopUpStatusHolder() {
    }

    public static final StateValue status = ComposerHelpers.mutableStateOf(null);
}
