package unnamed;

/** A composable lambda under the name the screens give their content slots; see {@link ComposableContent}. */
public interface ContentStyle {
    /** Composes the content with the composer and changed flags. */
    default Object invoke(Composer composer, int changed) {
        return ((kotlin.jvm.functions.Function2) this).invoke(composer, changed);
    }

    /** {@link #invoke} under the name the open item's view calls its body by. */
    default Object render(Composer composer, int changed) {
        return invoke(composer, changed);
    }

    /** {@link #invoke} under the name the subtitle screen draws its header by. */
    default Object draw(Composer composer, int changed) {
        return invoke(composer, changed);
    }

    /** Composes the content in a layout scope (a row's), as a three-argument content lambda. */
    default Object invokeWithScope(Object scope, Composer composer, int changed) {
        return ((kotlin.jvm.functions.Function3) this).invoke(scope, composer, changed);
    }
}
