package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Where a text field's input sessions are opened: the factory and the one session now open. */
public final class EmbedHolder {
    public final EmbedFactory factory;
    public final AtomicReference<Subscription> slot = new AtomicReference<>();

    public EmbedHolder(EmbedFactory factory) {
        this.factory = factory;
    }
}
