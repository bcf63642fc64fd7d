package unnamed;

/** A composable lambda under its short name; {@link ComposableContent} is the one. */
public interface ch0 {
    /** Runs the composable with two arguments. */
    default Object l(Object first, Object second, Object composer, int changed) {
        return ((kotlin.jvm.functions.Function4) this).invoke(first, second, composer, changed);
    }
}
