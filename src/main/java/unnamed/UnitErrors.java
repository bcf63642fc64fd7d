package unnamed;

/** Failures of arithmetic on packed unit values (sp, em, unspecified). */
public final class UnitErrors {
    private UnitErrors() {
    }

    /** Throws for an operation that the value's unit type does not allow. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
