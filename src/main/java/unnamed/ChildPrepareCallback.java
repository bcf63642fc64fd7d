package unnamed;

/** Hands a child source's timeline to its composite source, with the child's id. */
public final class ChildPrepareCallback implements BaseSource.Caller {
    public final CompositeMediaSource owner;
    public final Object id;

    public ChildPrepareCallback(CompositeMediaSource owner, Object id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public void onSourceInfoRefreshed(BaseSource source, MediaTimeline timeline) {
        owner.onChildSourceInfoRefreshed(id, source, timeline);
    }
}
