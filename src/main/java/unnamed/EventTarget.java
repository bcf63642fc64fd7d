package unnamed;

import java.io.IOException;

/** The media loads of a window's period (null when the load is for no period) and their data. */
public interface EventTarget {
    void onLoadStarted(int windowIndex, PeriodId periodId, LoadInfo info, MediaData data, int retryCount);

    void onLoadCompleted(int windowIndex, PeriodId periodId, LoadInfo info, MediaData data);

    void onLoadCanceled(int windowIndex, PeriodId periodId, LoadInfo info, MediaData data);

    void onLoadError(int windowIndex, PeriodId periodId, LoadInfo info, MediaData data, IOException error, boolean wasCanceled);

    /** The format of the samples the player reads next changed. */
    void onDownstreamFormatChanged(int windowIndex, PeriodId periodId, MediaData data);
}
