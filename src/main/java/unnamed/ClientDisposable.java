package unnamed;

/**
 * Takes back what a screen set on the API client when it leaves: kind 1 removes the session
 * listener (TaskRunner3 kind 3 sets it).
 */
public final class ClientDisposable implements CleanupTask {
    public final ApiClient client;
    public final int kind;

    public ClientDisposable(ApiClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            client.sessionListener = null;
        }
    }
}
