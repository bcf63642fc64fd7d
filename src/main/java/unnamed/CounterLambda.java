package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The gallery header's trailing refresh button (kind 18): a tap bumps the refresh counter, which
 * is one of the load's keys, so the list loads again with the same filters.
 */
public final class CounterLambda implements Function2<Object, Object, Object> {
    private final Counter counter;

    public CounterLambda(int kind, Counter counter) {
        this.counter = counter;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        Modifier button = ComposeHelpers.clickable(UiKit.clip(SizeModifiers.size(EmptyModifier.INSTANCE, 40.0F), ShapePresets.CIRCLE),
                false, null, null, (ActionCallback3) () -> {
                    counter.set(counter.get() + 1);
                    return Unit.INSTANCE;
                }, 15);
        ComposerHelpers.startLayout(c, Boxes.measurePolicy(BoxAlignment.CENTER, false), button);
        ButtonBar.icon(IconSet.REFRESH, null, SizeModifiers.size(EmptyModifier.INSTANCE, 22.0F), ThemePresets.colors().secondaryText, c, 0, 0);
        c.endNode();
        return Unit.INSTANCE;
    }
}
