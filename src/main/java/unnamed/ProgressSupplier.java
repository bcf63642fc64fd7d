package unnamed;

public final class ProgressSupplier implements uf1
{
	public final int kind;

	public final ij3 owner;

	public ProgressSupplier(ij3 owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final Object b() {
		int kind = this.kind;
		ij3 owner = this.owner;

		// Kind 0 reads from field a, any other kind from f; the int result is boxed as a Float.
		int value;
		switch (kind) {
			case 0: {
				value = owner.w.a.h();
				break;
			}
			default: {
				value = owner.w.f.h();
				break;
			}
		}
		return Float.valueOf((float) value);
	}
}
