/*
 * Creates a "FIDO" flag namespace once and holds a default flag set to false.
 */
package unnamed;

public final class FidoDefaults {
    public static final FlagHolder defaultFlag;

    static {
        new FlagNamespace("FIDO");
        defaultFlag = new FlagHolder(Boolean.FALSE);
    }
}
