package unnamed;

/** An action whose body is written as {@code resume()}; calling the action runs it. */
public interface ResumableAction extends ActionCallback3 {
    Object resume();

    @Override
    default Object invoke() {
        return resume();
    }
}
