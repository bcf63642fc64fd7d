package unnamed;

/** The layout node constructor under the type name the debate screen and the showcase cards use; see {@link NodeFactory}. */
public interface NodeConstructor extends NodeFactory {
}
