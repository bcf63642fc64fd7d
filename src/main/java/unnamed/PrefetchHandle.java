package unnamed;

/** What a prefetch request hands back: the prefetch it stands for can be dropped before it runs. */
public interface PrefetchHandle {
    void cancel();
}
