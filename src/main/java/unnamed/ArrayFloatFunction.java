/*
 * Adapts FloatFilters.applyFilters to a two-argument callback. The first argument is cast to
 * CanvasScope and the second is unboxed from Float, and the filtered float is returned boxed.
 */
package unnamed;

public final class ArrayFloatFunction implements BiCallback {
    public final int mode;
    public final FloatBitsTransform[] filters;

    public ArrayFloatFunction(FloatBitsTransform[] filters, int mode) {
        this.mode = mode;
        this.filters = filters;
    }

    @Override
    public final Object invoke(Object scopeArg, Object valueArg) {
        int i = this.mode;
        FloatBitsTransform[] filters = this.filters;
        CanvasScope scope = (CanvasScope) scopeArg;
        float floatValue = (Float) valueArg;
        // Mode 0 passes false as the flag and every other mode passes true. A null value argument
        // fails at the unboxing above.
        switch (i) {
            case 0:
                return Float.valueOf(FloatFilters.applyFilters(scope, false, filters, floatValue));
            default:
                return Float.valueOf(FloatFilters.applyFilters(scope, true, filters, floatValue));
        }
    }
}
