package unnamed;

/**
 * Pointer input run by a block (given the pointer scope and its continuation): the app's
 * pointer-input element ({@link ModifierKey}) over that block.
 */
public final class GestureModifier extends WrappedModifier {
    public GestureModifier(kotlin.jvm.functions.Function2 block) {
        super(new ModifierKey((kg1) block::invoke));
    }
}
