package unnamed;

/**
 * What a field's session effect hands back (code 1: the session, if one was opened, is closed
 * when the effect leaves, through the field state's job).
 */
public final class ResultCode implements androidx.compose.runtime.DisposableEffectResult {
    public final int code;

    public ResultCode(int code) {
        this.code = code;
    }

    @Override
    public void dispose() {
    }
}
