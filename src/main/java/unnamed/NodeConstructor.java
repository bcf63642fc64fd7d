package unnamed;

/** The layout node constructor under the type name the debate screen declares it with; see {@link NodeFactory}. */
public interface NodeConstructor extends NodeFactory {
}
