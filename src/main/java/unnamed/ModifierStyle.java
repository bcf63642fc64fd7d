package unnamed;

import kotlin.Unit;

/**
 * The draggable's default drag callbacks ({@link ModifierHelpers#defaultStyle} for the start,
 * {@link ModifierHelpers#alternateStyle} for the stop): suspend steps of two arguments that do
 * nothing, so a node that finds one in place launches no callback at all.
 */
public final class ModifierStyle implements Action3 {
    /** The number of arguments with the continuation (3). */
    public final int arity;
    /** 0 for the start callback, 1 for the stop callback. */
    public final int kind;

    public ModifierStyle(int arity, int kind, kotlin.coroutines.Continuation completion) {
        this.arity = arity;
        this.kind = kind;
    }

    /** Does nothing and finishes at once. */
    @Override
    public Object invoke(Object scope, Object value, Object completion) {
        return Unit.INSTANCE;
    }
}
