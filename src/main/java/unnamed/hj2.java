package unnamed;

/**
 * Creates a node with f() and refreshes an existing one with h().
 */
public abstract class hj2 implements aj2
{

	public abstract bj2 f();

	public abstract void h(bj2 node);

}
