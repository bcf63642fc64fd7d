package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** A modifier that stands for another it builds (its elements are the wrapped modifier's). */
public abstract class WrappedModifier implements Modifier {
    private final Modifier wrapped;

    protected WrappedModifier(Modifier wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Modifier, ? extends R> operation) {
        return wrapped.foldIn(initial, operation);
    }

    @Override
    public boolean all(Function1<? super Modifier, Boolean> predicate) {
        return wrapped.all(predicate);
    }
}
