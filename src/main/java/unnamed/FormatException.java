/*
 * A checked exception that carries only a message string.
 */
package unnamed;

public final class FormatException extends Exception {
    public FormatException(String str) {
        super(str);
    }
}
