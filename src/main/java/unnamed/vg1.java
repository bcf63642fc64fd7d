package unnamed;

/**
 * A function reference that a class stands for (its subclass holds the captured values and runs
 * the function): the owner, name and signature only describe the referenced function, kept for
 * {@link #toString}.
 */
public abstract class vg1 {
    private final String name;

    public vg1(int arity, Class owner, String name, String signature, int flags) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "function " + name;
    }
}
