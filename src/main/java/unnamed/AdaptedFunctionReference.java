package unnamed;

import java.util.Objects;

/**
 * The base of a no-argument reference to a function (the assistant sheet's finishRecording): it
 * keeps which function it names, so that two references to the same function are equal.
 */
public abstract class AdaptedFunctionReference implements BooleanFunction {
    public final int arity;
    public final Class<?> owner;
    public final String name;
    public final String signature;
    public final int flags;

    protected AdaptedFunctionReference(int arity, Class<?> owner, String name, String signature, int flags) {
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AdaptedFunctionReference)) {
            return false;
        }
        AdaptedFunctionReference ref = (AdaptedFunctionReference) other;
        return ref.getClass() == getClass() && ref.arity == arity && ref.flags == flags && ref.owner == owner
                && Objects.equals(ref.name, name) && Objects.equals(ref.signature, signature);
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(owner) * 31 + Objects.hashCode(name)) * 31 + Objects.hashCode(signature);
    }
}
