package unnamed;

public interface Interceptor {
    /**
     * Returns an untyped result whose meaning is up to each implementation.
     */
    Object intercept(MultiActionSuspendLambda multiActionSuspendLambda, Context context);
}
