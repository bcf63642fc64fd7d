/*
 * Checked exception that carries only a message, handed unchanged to Exception.
 */
package unnamed;

public final class ErrorMessageException extends Exception {
    public ErrorMessageException(String message) {
        super(message);
    }
}
