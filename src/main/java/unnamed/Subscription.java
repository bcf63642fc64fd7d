package unnamed;

/**
 * An open input session of a text field. Disposing it closes the input and frees the holder's
 * slot, unless a newer session took it meanwhile.
 */
public final class Subscription implements androidx.compose.runtime.DisposableEffectResult {
    public final EmbedHolder holder;
    public final EmbedFactory factory;
    public boolean disposed;

    public Subscription(EmbedHolder holder, EmbedFactory factory) {
        this.holder = holder;
        this.factory = factory;
    }

    @Override
    public void dispose() {
        if (!disposed) {
            disposed = true;
            factory.close();
            holder.slot.compareAndSet(this, null);
        }
    }
}
