package unnamed;

/**
 * Work that the server does on the user's behalf, as a processing indicator shows it: whether it
 * still runs, and what went wrong when it failed. {@link JobStatus} is one.
 */
public interface ProcessingStatus {
    /** True while the server is still working. */
    boolean isPending();

    /** The server's message when the work failed, else null. */
    String errorText();
}
