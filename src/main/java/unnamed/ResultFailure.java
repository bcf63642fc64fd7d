package unnamed;

/**
 * The failed outcome of a runCatching-style block, kept in place of its value so callers can test
 * {@code instanceof ResultFailure} and fall back.
 */
public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + this.exception + ")";
    }
}
