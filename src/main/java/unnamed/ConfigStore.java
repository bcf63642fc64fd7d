package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The text classifier's scope (the value of {@link TextClassificationUtils#classifierLocal}): one background thread. */
public final class ConfigStore implements WidgetHost {
    private final Executor executor = Executors.newSingleThreadExecutor();

    @Override
    public Executor executor() {
        return executor;
    }
}
