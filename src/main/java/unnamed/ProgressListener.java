package unnamed;

public interface ProgressListener {
    /**
     * Reports two long values on each progress update.
     */
    void onProgress(long first, long second);
}
