/*
 * A restart block that draws HeroFilmScreens' generating-state row again with the same item; kind
 * is not kept.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** HeroFilmScreens' restart of the row of the job being made (kind 13). */
final class ModelRowLambda implements Function2<Object, Object, Object> {
    private final ItemWithFlag item;
    private final int flags;

    ModelRowLambda(ItemWithFlag item, int flags, int kind) {
        this.item = item;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Setting bit 1 makes the runtime treat the call as forced when recomposing.
        HeroFilmScreens.showGeneratingState(item, (Composer) composer, ComposeUtils.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
