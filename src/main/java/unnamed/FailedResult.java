/*
 * An OperationResult for a failure whose message is always the fixed text "failed", so any two
 * instances are equal.
 */
package unnamed;

public final class FailedResult implements OperationResult {
    public final String message = "failed";

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FailedResult) {
                FailedResult failedResult = (FailedResult) obj;
                if (this.message.equals(failedResult.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The message never changes, so every instance hashes to the same value, which keeps
        // hashCode consistent with equals.
        return HashUtils.hashString(-32057753, 31, this.message);
    }

    @Override
    public final String toString() {
        return HashUtils.concat("Failed(message=\u0627\u06cc\u0646 \u0646\u0633\u062e\u0647 \u0627\u0632 \u0631\u0627\u0647\u0650 \u0633\u0627\u06cc\u062a \u0634\u0627\u0631\u0698 \u0645\u06cc\u200c\u0634\u0648\u062f., outcome=", this.message, ", code=null)");
    }
}
