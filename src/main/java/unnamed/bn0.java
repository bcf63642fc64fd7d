package unnamed;

/** Kotlin's coroutine-suspended marker under its short name. */
public final class bn0 {
    /** The value a suspend call returns when it suspends. */
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private bn0() {
    }
}
