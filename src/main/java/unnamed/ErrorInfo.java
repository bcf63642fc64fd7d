package unnamed;

/** A playback error as the platform's metrics take it: a code and a sub-code. */
public final class ErrorInfo {
    public final int code;
    public final int subCode;

    public ErrorInfo(int code, int subCode) {
        this.code = code;
        this.subCode = subCode;
    }
}
