package unnamed;

/** A layout node constructor under its short name. */
public interface hr1 extends NodeFactory {
}
