package unnamed;

import androidx.compose.runtime.State;

/**
 * kind picks how source's current value is converted on every call to invoke().
 */
public final class ValueTransformer implements BooleanFunction {

    public final int kind;
    public final State source;

    public ValueTransformer(State source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke() {
        // Kinds 0 and 1 give a float. Kinds 2 and 3 give a new Offset of the same value. Kind 4 and any
        // other kind give a boolean that is true only above 0, so 0, negatives and NaN give false.
        switch (kind) {
            case 0:
                return ((Number) source.getValue()).floatValue();
            case 1:
                return ((Number) source.getValue()).floatValue();
            case 2: {
                long orig = ((Offset) source.getValue()).packedValue;
                return new Offset(orig);
            }
            case 3: {
                long orig = ((Offset) source.getValue()).packedValue;
                return new Offset(orig);
            }
            case 4:
                return ((Number) source.getValue()).floatValue() > 0.0f;
            default:
                return ((Number) source.getValue()).floatValue() > 0.0f;
        }
    }
}
