/*
 * Property reference over a captured receiver, where invoke and get both return a value chosen by
 * mode. Mode 2 returns the receiver's simple class name; every other mode reads the receiver as an
 * ObservableValue.
 */
package unnamed;

public final class SwitchableValueProvider extends AbstractMemberAccessor implements ValueSupplier {
    public final int mode;

    public SwitchableValueProvider(int flags, int mode, Class owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, flags);
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        return get();
    }

    @Override
    public final kotlin.reflect.KCallable computeReflected() {
        ToStringConfig.Companion.getClass();
        return this;
    }

    @Override
    public final Object get() {
        int mode = this.mode;
        Object receiver = this.receiver;
        // Modes 0, 1, 3 and the default all run the same read, so only mode 2 differs.
        switch (mode) {
            case 0:
                return ((ObservableValue) receiver).getValue();
            case 1:
                return ((ObservableValue) receiver).getValue();
            case 2:
                return receiver.getClass().getSimpleName();
            case 3:
                return ((ObservableValue) receiver).getValue();
            default:
                return ((ObservableValue) receiver).getValue();
        }
    }
}
