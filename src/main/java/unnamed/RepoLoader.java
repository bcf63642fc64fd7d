package unnamed;

/** Remembered values of composables that outlive recompositions. */
public final class RepoLoader {
    private RepoLoader() {
    }

    /**
     * The value that init made at this place of the composition, kept across recompositions and
     * made again by init when any of the keys changed (with no keys it is made once).
     */
    public static Object rememberSaveable(Object[] keys, BooleanFunction init, Composer composer, int changed) {
        boolean keysChanged = false;
        for (Object key : keys) {
            keysChanged |= composer.changed(key);
        }
        Object value = composer.rememberedValue();
        if (keysChanged || value == EmptyMarker.INSTANCE) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
