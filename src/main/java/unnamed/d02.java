package unnamed;

/** The app-wide coroutine scope under its short name: work that outlives the screen that starts it. */
public final class d02 {
    /** {@link kotlinx.coroutines.GlobalScope}. */
    public static final kotlinx.coroutines.CoroutineScope a = kotlinx.coroutines.GlobalScope.INSTANCE;

    private d02() {
    }
}
