/*
 * A continuation that, when resumed, stores the result, sets the sign bit of label and calls
 * owner.measure again with a zero Velocity and itself.
 */
package unnamed;

public final class DelayContinuation extends Continuation2 {

    public Object result;

    public int label;

    public final MeasureState owner;

    public DelayContinuation(MeasureState owner, Continuation2 elementType3) {
        super(elementType3);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting only the sign bit leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return owner.measure(new Velocity(0L), this);
    }
}
