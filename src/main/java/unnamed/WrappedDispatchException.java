package unnamed;

/** A failure of a coroutine dispatcher, wrapping the exception it hit; handlers see the wrapped one. */
public final class WrappedDispatchException extends RuntimeException {
    public final Throwable wrapped;

    public WrappedDispatchException(Throwable wrapped) {
        super(wrapped);
        this.wrapped = wrapped;
    }
}
