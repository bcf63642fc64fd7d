package unnamed;

/** A layout node constructor under the name the showcase cards use. */
public interface NodeConstructor extends NodeFactory {
}
