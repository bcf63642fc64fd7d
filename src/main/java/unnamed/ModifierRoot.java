package unnamed;

/** The empty modifier that chains start from, under the name the gallery's composables use. */
public interface ModifierRoot extends Modifier {
    ModifierRoot EMPTY = EmptyModifier.INSTANCE;
    ModifierRoot instance = EMPTY;
    ModifierRoot INSTANCE = EMPTY;
}
