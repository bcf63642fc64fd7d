package unnamed;

/** A {@link PlaybackError} of the player, with the media period it happened in (null when none). */
public class PlaybackFailure extends PlaybackError implements PlayerErrorInfo {
    public final PeriodId periodId;

    public PlaybackFailure(String message, Throwable cause, int errorCode, int type, int formatSupport, PeriodId periodId) {
        super(message, cause, errorCode, type, formatSupport);
        this.periodId = periodId;
    }
}
