package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Pointer input run by a block (given the pointer scope and its continuation): the app's
 * pointer-input element ({@link ModifierKey}) over that block.
 */
public final class GestureModifier implements Modifier {
    private final Modifier element;

    public GestureModifier(Function2 block) {
        element = new ModifierKey((kg1) block::invoke);
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Modifier, ? extends R> operation) {
        return element.foldIn(initial, operation);
    }

    @Override
    public boolean all(Function1<? super Modifier, Boolean> predicate) {
        return element.all(predicate);
    }
}
