package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One element of a modifier chain: a value (compared by equals) that makes the node doing the
 * work. When the chain is set again, a node whose element class is unchanged is kept and updated
 * from the new element rather than made anew.
 */
public abstract class ModifierElement implements Modifier {
    /** A fresh node carrying this element's values. */
    public abstract ModifierNode createNode();

    /** Copies this element's values onto a node this element's class made earlier. */
    public abstract void updateNode(ModifierNode node);

    @Override
    public final <R> R foldIn(R initial, Function2<? super R, ? super Modifier, ? extends R> operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final boolean all(Function1<? super Modifier, Boolean> predicate) {
        return predicate.invoke(this);
    }
}
