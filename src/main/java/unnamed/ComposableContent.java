package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import java.util.ArrayList;
import java.util.List;

/**
 * A composable lambda: wraps a block that takes its arguments, then the composer and the changed
 * flags, in a restart group with a fixed key. Reads made by the block are recorded on that group's
 * scope, so the block runs again by itself when they change. A tracked lambda also runs again in
 * every place it ran when {@link #update} gives it a new block.
 */
public final class ComposableContent implements Function2, Function3, Function4, Function5, ContentStyle, ch0 {
    public final int key;
    public final boolean tracked;
    private Object block;
    private final List<RestartScope> scopes = new ArrayList<>();

    public ComposableContent(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    public final Object getBlock() {
        return block;
    }

    /** Replaces the block; a tracked lambda asks the places it ran to run again. */
    public final void update(Object newBlock) {
        if (newBlock != block) {
            block = newBlock;
            if (tracked) {
                List<RestartScope> toInvalidate = new ArrayList<>(scopes);
                scopes.clear();
                for (RestartScope s : toInvalidate) {
                    s.invalidate();
                }
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = ((Composer) composer).startRestartGroup(key);
        Object result = ((Function2) block).invoke(c, changed);
        RestartScope scope = c.endRestartGroup();
        if (tracked && !scopes.contains(scope)) scopes.add(scope);
        int flags = ((Number) changed).intValue();
        scope.block = (nextComposer, ignored) -> invoke(nextComposer, ComposeUtils.updateChangedFlags(flags) | 1);
        return result;
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        Composer c = ((Composer) composer).startRestartGroup(key);
        Object result = ((Function3) block).invoke(p1, c, changed);
        RestartScope scope = c.endRestartGroup();
        if (tracked && !scopes.contains(scope)) scopes.add(scope);
        int flags = ((Number) changed).intValue();
        scope.block = (nextComposer, ignored) -> invoke(p1, nextComposer, ComposeUtils.updateChangedFlags(flags) | 1);
        return result;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        Composer c = ((Composer) composer).startRestartGroup(key);
        Object result = ((Function4) block).invoke(p1, p2, c, changed);
        RestartScope scope = c.endRestartGroup();
        if (tracked && !scopes.contains(scope)) scopes.add(scope);
        int flags = ((Number) changed).intValue();
        scope.block = (nextComposer, ignored) -> invoke(p1, p2, nextComposer, ComposeUtils.updateChangedFlags(flags) | 1);
        return result;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        Composer c = ((Composer) composer).startRestartGroup(key);
        Object result = ((Function5) block).invoke(p1, p2, p3, c, changed);
        RestartScope scope = c.endRestartGroup();
        if (tracked && !scopes.contains(scope)) scopes.add(scope);
        int flags = ((Number) changed).intValue();
        scope.block = (nextComposer, ignored) -> invoke(p1, p2, p3, nextComposer, ComposeUtils.updateChangedFlags(flags) | 1);
        return result;
    }
}
