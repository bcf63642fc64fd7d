package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * An ordered, immutable chain of elements that decorate one layout node: size, padding,
 * background, clipping, click and scroll handling. {@link #then} appends; the host turns each
 * {@link ModifierElement} into a {@link ModifierNode} on the node, outermost first.
 */
public interface Modifier extends cj2, UiModifier {
    /** Folds the elements from the outermost to the innermost. */
    <R> R foldIn(R initial, Function2<? super R, ? super Modifier, ? extends R> operation);

    /** Whether every element satisfies the predicate. */
    boolean all(Function1<? super Modifier, Boolean> predicate);

    /** This chain followed by another; the empty modifier on either side is dropped. */
    default Modifier then(Modifier other) {
        if (other == EmptyModifier.INSTANCE) {
            return this;
        }
        return new CombinedModifier(this, other);
    }

    /** {@link #then} under the short name the karaoke player calls. */
    default Modifier d(Modifier other) {
        return then(other);
    }
}
