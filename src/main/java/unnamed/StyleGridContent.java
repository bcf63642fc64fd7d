package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The image-style sheet's grid items: a tile a style, its picture the thumbnail given for its
 * value, the current one marked; a tap closes the sheet and hands the style's value to onPick.
 */
public final class StyleGridContent implements Callback3 {
    private final List styles;
    private final Map thumbs;
    private final LabeledOption current;
    private final Callback3 onPick;
    private final androidx.compose.runtime.MutableState visible;

    public StyleGridContent(List styles, Map thumbs, LabeledOption current, Callback3 onPick,
            androidx.compose.runtime.MutableState visible) {
        this.styles = styles;
        this.thumbs = thumbs;
        this.current = current;
        this.onPick = onPick;
        this.visible = visible;
    }

    @Override
    public Object invoke(Object scope) {
        ((LazyScope) scope).items(styles.size(), index -> ((LabeledOption) styles.get((Integer) index)).value, null,
                new ComposableContent(-1930481553, false, (Function4) (itemScope, index, c, changed) -> {
                    LabeledOption style = (LabeledOption) styles.get((Integer) index);
                    boolean chosen = current != null && current.value.equals(style.value);
                    FilterStyles.styleItem(new StyleOption(style.value, style.label), thumbs.get(style.value), chosen, () -> {
                        visible.setValue(Boolean.FALSE);
                        onPick.invoke(style.value);
                        return Unit.INSTANCE;
                    }, (Composer) c, 0);
                    return Unit.INSTANCE;
                }));
        return Unit.INSTANCE;
    }
}
