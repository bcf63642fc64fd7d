package unnamed;

/**
 * Another type under which some screens name the empty modifier, the start of their modifier
 * chains. Its fields are all {@link EmptyModifier#INSTANCE}.
 */
public interface CenterAlignment extends Modifier {
    CenterAlignment instance = EmptyModifier.INSTANCE;
    CenterAlignment INSTANCE = EmptyModifier.INSTANCE;
    CenterAlignment EMPTY = EmptyModifier.INSTANCE;
    CenterAlignment base = EmptyModifier.INSTANCE;
    CenterAlignment empty = EmptyModifier.INSTANCE;
    CenterAlignment center = EmptyModifier.INSTANCE;
}
