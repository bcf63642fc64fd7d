/*
 * A restart function: the composer calls it with itself, and it composes one of two
 * HeroFilmScreens composables again with the three stored arguments, cast to that composable's
 * parameter types.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** HeroFilmScreens' restarts: kind 23 the Studio header's status line, kind 24 one result tile, each composed again with its first arguments. */
final class ScopeUpdateLambda implements Function2<Object, Object, Object> {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int flags;
    private final int kind;

    ScopeUpdateLambda(Object first, Object second, Object third, int flags, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The composer's changed argument is ignored; the stored flags get their lowest bit set
        // before updateChangedFlags, so stored 6 goes in as 7.
        int flags = ComposeUtils.updateChangedFlags(this.flags | 1);
        if (kind == 23) {
            HeroFilmScreens.showStatusMessage((String) first, (String) second, (String) third, (Composer) composer, flags);
        } else {
            // Every kind other than 23 takes this branch, so the stored arguments must then fit
            // showFilmItem's parameter types.
            HeroFilmScreens.showFilmItem((ItemWithFlag) first, (Modifier) second, (ActionCallback3) third, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
