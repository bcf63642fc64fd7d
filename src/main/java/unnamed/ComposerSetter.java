package unnamed;

/** The layout node setters of {@link CompositionKeys} under the name the top-up screen holds them by. */
public interface ComposerSetter extends UpdateKey {
}
