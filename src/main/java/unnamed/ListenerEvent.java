package unnamed;

/**
 * A small callback whose behaviour is chosen by {@code kind}, with {@code target} the object it acts
 * on. Kind 25 collects every consumed item into an {@link ImmutableListBuilder}.
 */
public final class ListenerEvent implements ItemConsumer {
    public final int kind;
    public final Object target;

    public ListenerEvent(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void consume(Object item) {
        switch (kind) {
            case 25:
                ((ImmutableListBuilder) target).add(item);
                return;
            default:
                throw new IllegalStateException("ListenerEvent kind " + kind + " does not consume items");
        }
    }
}
