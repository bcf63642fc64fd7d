package unnamed;

/** Modifier materializing under the name some item renderers use; see {@link CollectionUtils2#materializeModifier}. */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    /** See {@link CollectionUtils2#materializeModifier}. */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return CollectionUtils2.materializeModifier(composer, modifier);
    }

    /** {@link #materialize(Composer, Modifier)} for a composer and modifier held under their short names. */
    public static Modifier materialize(vh1 composer, cj2 modifier) {
        return CollectionUtils2.materializeModifier((Composer) composer, (Modifier) modifier);
    }

    /** {@link #materialize(Composer, Modifier)} for a modifier held under its {@link UiModifier} name. */
    public static Modifier materialize(Composer composer, UiModifier modifier) {
        return materialize(composer, (Modifier) modifier);
    }
}
