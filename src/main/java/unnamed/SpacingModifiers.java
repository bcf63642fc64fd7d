package unnamed;

/** The empty modifier under the name the showcase cards start their chains from. */
public interface SpacingModifiers extends Modifier {
    /** {@link EmptyModifier#INSTANCE}. */
    SpacingModifiers FillMax = EmptyModifier.INSTANCE;
}
