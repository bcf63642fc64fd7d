package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 13: the row of the job being made. */
final class ModelRowLambda implements Function2<Object, Object, Object> {
    private final ItemWithFlag item;
    private final int flags;

    ModelRowLambda(ItemWithFlag item, int flags, int kind) {
        this.item = item;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        HeroFilmScreens.showGeneratingState(item, (Composer) composer, ComposeUtils.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
