package unnamed;

/** A layout node setter under the name the voice settings editor holds it by ({@link ComposerSetter} is one). */
public interface UpdateKey extends NodeSetter {
}
