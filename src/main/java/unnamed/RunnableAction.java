package unnamed;

/** An action whose body is written as {@code run()}; calling the action runs it. */
public interface RunnableAction extends ActionCallback3 {
    @Override
    Object run();

    @Override
    default Object invoke() {
        return run();
    }
}
