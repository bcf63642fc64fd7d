package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * One-argument functions told apart by {@code kind}. Kind 15: an option's key, which keys its cell
 * in an option grid, so each choice keeps its slot when the options change.
 */
public final class GenericFunction implements Function1<Object, Object> {
    public final int kind;

    public GenericFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 15:
                return ((ChoiceItem) value).key;
            default:
                throw new IllegalStateException("GenericFunction has no function of kind " + this.kind);
        }
    }
}
