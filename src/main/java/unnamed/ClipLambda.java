package unnamed;

/** A show/hide's layer clips its content to its bounds when asked to and while its layer is on. */
public final class ClipLambda implements Lambda1 {
    private final boolean clipToBounds;
    private final kotlin.jvm.functions.Function0 enabled;

    public ClipLambda(boolean clipToBounds, kotlin.jvm.functions.Function0 enabled) {
        this.clipToBounds = clipToBounds;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object scope) {
        ((DrawContext2) scope).clip = clipToBounds && Boolean.TRUE.equals(enabled.invoke());
        return kotlin.Unit.INSTANCE;
    }
}
