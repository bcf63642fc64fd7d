package unnamed;

/**
 * Owner of top-level callables: the file facade class that they are compiled into, rather than a
 * class that declares them as members.
 */
public final class PackageOwner implements ClassProvider {
    public final Class facade;

    public PackageOwner(Class facade) {
        this.facade = facade;
    }

    @Override
    public Class getType() {
        return facade;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackageOwner && facade.equals(((PackageOwner) other).facade);
    }

    @Override
    public int hashCode() {
        return facade.hashCode();
    }

    @Override
    public String toString() {
        return facade + " (package owner)";
    }
}
