package unnamed;

import kotlin.Unit;

/** Kind 8: the row of the latest job while it is being made, over the screen's latest images. */
final class SuspendLambda2 implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private final MutableState2 recent;

    SuspendLambda2(int kind, MutableState2 recent) {
        this.recent = recent;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        HeroFilmScreens.showGeneratingState((ItemWithFlag) ListUtils.firstOrNull((java.util.List) recent.getValue()), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
