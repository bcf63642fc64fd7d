package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The inside of a plain tooltip's surface: text in the tooltip's padding, in the colour given.
 * (spacing is the gap to the anchor, which the tooltip box keeps.)
 */
public final class PlainTooltipContent implements Function2<Object, Object, Object> {
    public final float spacing;
    public final long color;
    public final ComposableContent text;

    public PlainTooltipContent(float spacing, long color, ComposableContent text) {
        this.spacing = spacing;
        this.color = color;
        this.text = text;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        PaddingValuesImpl padding = TooltipComposables.defaultPadding;
        c.startProviders(new ProvidedLocal[] {ColorSchemeResolver.localContentColor.provides(new ColorValue(color))});
        ComposerHelpers.startLayout(c, BoxLayout.measurePolicy(BoxAlignment.TOP_START, false),
                PaddingKt.padding(EmptyModifier.INSTANCE, padding.start, padding.top, padding.end, padding.bottom));
        text.invoke(c, 0);
        c.endNode();
        c.endProviders();
        return Unit.INSTANCE;
    }
}
