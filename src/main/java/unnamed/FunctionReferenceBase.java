package unnamed;

/**
 * Base of an action that stands for a named function (ComposeClickAction): what it refers to, as
 * Kotlin's function references keep it. Kotlin's own FunctionReferenceImpl can't be the base here,
 * as its raw Function type clashes with the action's Function0&lt;Object&gt;.
 */
public abstract class FunctionReferenceBase {
    public final int arity;
    public final Class owner;
    public final String name;
    public final String signature;

    protected FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    @Override
    public String toString() {
        return "function " + name;
    }
}
