package unnamed;

/**
 * Creates a node with f() and refreshes an existing one with h().
 */
public abstract class hj2 extends ModifierElement
{

	public abstract bj2 f();

	public abstract void h(bj2 node);

	/** The toolkit makes the node through f(). */
	@Override
	public final ModifierNode createNode() {
		return f();
	}

	/** The toolkit refreshes the node through h(); the node is one that f() made. */
	@Override
	public final void updateNode(ModifierNode node) {
		h((bj2) node);
	}

}
