/*
 * Callback that sets a DrawContext2's scale to factor times ratio, multiplied as doubles and then
 * narrowed to float. For example, 2.0 and 0.5 give 1.0f.
 */
package unnamed;

public final class ScaleAction2 implements Callback3 {
	public final double factor;
	public final float ratio;

	public ScaleAction2(double factor, float ratio) {
		super();
		this.factor = factor;
		this.ratio = ratio;
	}

	@Override
	public final Object invoke(Object target) {
		((DrawContext2)target).getClass();
		((DrawContext2)target).setScale(((float)(this.factor * (((double)this.ratio)))));
		return kotlin.Unit.INSTANCE;
	}
}
