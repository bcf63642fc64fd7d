package unnamed;

/** A composite source's child, with the caller and event listener it was prepared with. */
public final class ChildSourceHolder {
    public final BaseSource source;
    public final ChildPrepareCallback callback;
    public final MediaEventForwarder listener;

    public ChildSourceHolder(BaseSource source, ChildPrepareCallback callback, MediaEventForwarder listener) {
        this.source = source;
        this.callback = callback;
        this.listener = listener;
    }
}
