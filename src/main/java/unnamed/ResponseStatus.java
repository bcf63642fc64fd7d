package unnamed;

/**
 * Where a bottom sheet stands, as the check that may refuse a move sees it: code 0 hidden,
 * 1 expanded, 2 partly expanded.
 */
public final class ResponseStatus {
    public final int code;

    public ResponseStatus(int code) {
        this.code = code;
    }
}
