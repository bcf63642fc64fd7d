/*
 * Reruns one of two composables with the arguments saved at construction, so a later recomposition
 * can repeat the call. Each constructor fills only the fields its own call reads, and invoke picks
 * the call by the variant number.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of {@link FilterStyles}: each runs its composable again with the arguments of the
 * last run. Variant 2 is {@link FilterStyles#styleItem} and 15 {@link FilterStyles#styleImage}
 * ({@link FilterStyles#stylePicker}'s is {@link ComposeRenderLambda} case 6).
 */
public final class FilterStylesRestart implements Function2 {
    private final int variant;
    private final int changed;
    private StyleOption style;
    private Object image;
    private boolean selected;
    private Function0 onClick;
    private Modifier modifier;

    public FilterStylesRestart(StyleOption style, Object image, boolean selected, Function0 onClick, int changed,
            int variant) {
        this.style = style;
        this.image = image;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.variant = variant;
    }

    /**
     * Only image and modifier are set here; style, onClick and selected keep null and false, which
     * only the image call leaves unread.
     */
    public FilterStylesRestart(Object image, Modifier modifier, int changed, int variant) {
        this.image = image;
        this.modifier = modifier;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer c = (Composer) composer;
        // The low bit is set on the saved mask before conversion, so a changed of 6 goes in as 7.
        int flags = ComposeUtils.updateChangedFlags(changed | 1);
        switch (variant) {
            case 2:
                FilterStyles.styleItem(style, image, selected, onClick, c, flags);
                break;
            case 15:
                FilterStyles.styleImage(image, modifier, c, flags);
                break;
            // The variant must therefore be 2 or 15.
            default:
                throw new IllegalStateException("No restart block for variant " + variant);
        }
        return Unit.INSTANCE;
    }
}
