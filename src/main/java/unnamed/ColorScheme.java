package unnamed;

/**
 * The type under which some screens name the empty modifier, the start of their modifier chains.
 * Its fields are all {@link EmptyModifier#INSTANCE}.
 */
public interface ColorScheme extends Modifier {
    ColorScheme empty = EmptyModifier.INSTANCE;
    ColorScheme DEFAULT = EmptyModifier.INSTANCE;
    ColorScheme DEFAULT_MODIFIER = EmptyModifier.INSTANCE;
    ColorScheme INSTANCE = EmptyModifier.INSTANCE;
    ColorScheme b = EmptyModifier.INSTANCE;
}
