/*
 * Joins two modifier chains so that folds and predicate checks run over outer first, then inner.
 * Equality and hashing compare both halves.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Two modifier chains one after the other: what {@link Modifier#then} builds. */
final class CombinedModifier implements Modifier {
    final Modifier outer;
    final Modifier inner;

    CombinedModifier(Modifier outer, Modifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Modifier, ? extends R> operation) {
        // Outer's folded result becomes the starting value of inner's fold, so outer's elements
        // are always visited first.
        return inner.foldIn(outer.foldIn(initial, operation), operation);
    }

    @Override
    public boolean all(Function1<? super Modifier, Boolean> predicate) {
        // Short-circuits: when outer fails the predicate, inner is never checked.
        return outer.all(predicate) && inner.all(predicate);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CombinedModifier && ((CombinedModifier) other).outer.equals(outer)
                && ((CombinedModifier) other).inner.equals(inner);
    }

    @Override
    public int hashCode() {
        return Objects.hash(outer, inner);
    }

    @Override
    public String toString() {
        return "[" + outer + ", " + inner + "]";
    }
}
