/*
 * The identity of modifier chaining: folding yields the initial value untouched, all holds with
 * nothing to test, and then hands back the other modifier unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The modifier with no elements: where chains start and what "no modifier given" means. */
public final class EmptyModifier implements ColorScheme, CenterAlignment, ModifierRoot, SpacingModifiers {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Modifier, ? extends R> operation) {
        return initial;
    }

    @Override
    public boolean all(Function1<? super Modifier, Boolean> predicate) {
        return true;
    }

    @Override
    public Modifier then(Modifier other) {
        // Returning other rather than a combined chain keeps EmptyModifier.then(m) the same object
        // as m.
        return other;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
