package unnamed;

import java.util.concurrent.Executor;

/** Where a {@link ContextualWidget} runs its classification off the main thread. */
public interface WidgetHost {
    Executor executor();
}
