package unnamed;

/** The prefetch pass of a lazy layout: the constraints its items are measured with. */
public interface TaskHandle {
    long constraints();
}
