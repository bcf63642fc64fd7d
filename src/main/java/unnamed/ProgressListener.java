package unnamed;

public interface ProgressListener {
    /**
     * Reports the share of the work done so far, from 0 to 1.
     */
    void onProgress(Float fraction);
}
