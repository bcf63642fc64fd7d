package unnamed;

/**
 * A function reference whose subclass holds the captured values and runs the referenced function
 * in {@link #execute}; calling it as a no-argument function runs that. The owner, name and
 * signature only describe the referenced function (kept for its {@link #toString}).
 */
public abstract class FunctionRef implements BooleanFunction {
    private final String name;

    public FunctionRef(int arity, Class owner, String name, String signature, int flags) {
        this.name = name;
    }

    /** Runs the referenced function with the captured values. */
    public abstract Object execute();

    @Override
    public Object invoke() {
        return execute();
    }

    @Override
    public String toString() {
        return "function " + name;
    }
}
