package unnamed;

/** The empty modifier that a chain starts from, under the name some screens start it by. */
public final class ModifierCompanion {
    public static final EmptyModifier INSTANCE = EmptyModifier.INSTANCE;

    private ModifierCompanion() {
    }
}
