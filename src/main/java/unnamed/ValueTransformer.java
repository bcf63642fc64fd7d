package unnamed;

/**
 * kind picks how source's current value is converted on every call to b().
 */
public final class ValueTransformer implements BooleanFunction {

    public final int kind;
    public final mw3 source;

    public ValueTransformer(mw3 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object b() {
        // Kinds 0 and 1 give a float. Kinds 2 and 3 give a new cu2 copying field a. Kind 4 and any
        // other kind give a boolean that is true only above 0, so 0, negatives and NaN give false.
        switch (kind) {
            case 0:
                return ((Number) source.getValue()).floatValue();
            case 1:
                return ((Number) source.getValue()).floatValue();
            case 2: {
                long orig = ((cu2) source.getValue()).a;
                return new cu2(orig);
            }
            case 3: {
                qg current = dm3.a;
                long orig = ((cu2) source.getValue()).a;
                return new cu2(orig);
            }
            case 4:
                return ((Number) source.getValue()).floatValue() > 0.0f;
            default:
                return ((Number) source.getValue()).floatValue() > 0.0f;
        }
    }
}
