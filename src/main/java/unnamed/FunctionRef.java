package unnamed;

/**
 * A function reference ({@link vg1}) whose subclass runs the referenced function in
 * {@link #execute}; calling it as a no-argument function runs that.
 */
public abstract class FunctionRef extends vg1 implements BooleanFunction {

    public FunctionRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /** Runs the referenced function with the captured values. */
    public abstract Object execute();

    @Override
    public Object invoke() {
        return execute();
    }
}
