package unnamed;

/** The saveable remember under the name the showcase screen uses for its chosen section. */
public final class DerivedValueKt {
    private DerivedValueKt() {
    }

    /** {@link RememberUtils#rememberSaveable}: the value init makes, kept across recreation. */
    public static Object rememberDerived(Object[] keys, ActionCallback3 init, Composer composer, int changed) {
        return RememberUtils.rememberSaveable(keys, init, composer, changed);
    }
}
