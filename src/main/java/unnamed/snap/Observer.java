package unnamed.snap;

import kotlin.jvm.functions.Function0;

/** A request to show a child: where it is now (its bounds in the container, or null when gone). */
public final class Observer {
    public final Function0 rectProvider;

    public Observer(Function0 rectProvider) {
        this.rectProvider = rectProvider;
    }
}
