/*
 * Interface of two methods that take a value and return an object, with B also receiving an nh3
 * scope.
 */
package unnamed;

public interface hi3
{
	public abstract Object m(Object value);

	public abstract Object B(nh3 scope, Object value);
}
