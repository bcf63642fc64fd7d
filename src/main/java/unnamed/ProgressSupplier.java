/*
 * Supplier that reads the ScrollState each time b() is called and boxes the result as a Float.
 * Kind 0 gives the current value, and any other kind gives the maximum.
 */
package unnamed;

public final class ProgressSupplier implements uf1
{
	public final int kind;

	public final ScrollState owner;

	public ProgressSupplier(ScrollState owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final Object b() {
		int kind = this.kind;
		ScrollState owner = this.owner;

		int value;
		switch (kind) {
			case 0: {
				value = owner.getValue();
				break;
			}
			default: {
				value = owner.getMaxValue();
				break;
			}
		}
		return Float.valueOf((float) value);
	}
}
