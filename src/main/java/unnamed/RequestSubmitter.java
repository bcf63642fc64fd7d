/*
 * Holds the settings and collaborators for a submission. On submit, it builds a Node from the
 * given dependencies through the repository's processor and hands that Node to onResult. Most
 * fields are only stored here. dispatcher always comes from the shared ComposeVoiceUiHelpers.t,
 * not from a constructor argument.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RequestSubmitter {
    public final boolean verbose;
    public final boolean cacheEnabled;
    public final int retryCount;
    public final PostState navigator;
    public final LegacyTextFieldState repository;
    public final Node request;
    public final Object session;
    public final DensityConverter clock;
    public final Object sender;
    public final Object listener;
    public final KeyMapping dispatcher;
    public final Callback3 onResult;

    public RequestSubmitter(LegacyTextFieldState repository, PostState navigator, Node request, boolean cacheEnabled, boolean verbose, Object session, DensityConverter clock, Object sender, Object listener, Callback3 onResult, int retryCount) {
        this.repository = repository;
        this.navigator = navigator;
        this.request = request;
        this.cacheEnabled = cacheEnabled;
        this.verbose = verbose;
        this.session = session;
        this.clock = clock;
        this.sender = sender;
        this.listener = listener;
        this.dispatcher = ComposeVoiceUiHelpers.t;
        this.onResult = onResult;
        this.retryCount = retryCount;
    }

    public final void submit(List dependencies) {
        ChainBuilder builder = this.repository.processor;
        // The list is copied, so inserting the ChainHeader at index 0 leaves the caller's list
        // unchanged: [a, b] becomes [header, a, b] for d.
        ArrayList<Object> combined = new ArrayList(dependencies);
        combined.add(0, new ChainHeader());
        Node node = builder.d(combined);
        this.onResult.a(node);
    }
}
