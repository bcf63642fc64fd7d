/*
 * Shows one of four variants of a composable slot, picked by the index fixed at construction. Each
 * variant reads the nullable String in a shared MutableState and passes it to
 * ScrollHelper.display, together with a callback built around the shared Counter. Every variant
 * first tests the change flags, then either emits its content or skips the group. Variant 0 wraps
 * the display in its own layout node, using a box measure policy, the composition locals, the key
 * hash and a modifier, and closes the node with end(true). The other variants emit straight into
 * the caller's scope.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class ConditionalActionHandler implements Action3 {

    /**
     * Selects the variant: 0, 1 and 2 have their own cases, and any other value, negative ones
     * included, takes the default case.
     */
    public final int index;

    /**
     * Used only as the argument to the CounterAction each variant creates.
     */
    public final Counter counter;

    /**
     * Read twice per execution: once to test for null and once for the text handed to display.
     */
    public final MutableState state;

    public ConditionalActionHandler(MutableState mutableState2, Counter counter, int i) {
        this.index = i;
        this.state = mutableState2;
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object scope, Object rawComposer, Object rawFlags) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) rawComposer;
        int changed = ((Integer) rawFlags).intValue();
        Counter counter = this.counter;
        MutableState mutableState2 = this.state;
        switch (i) {
            case 0:
                ModuleContext columnScope = (ModuleContext) scope;
                // (changed & 17) != 16 is false only when bit 4 is set and bit 0 is clear, for
                // example changed = 16. For changed = 0 or 17 it is true. When shouldExecute gives
                // false, the group is skipped instead of emitted.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    Modifier baseModifier = PermissionChecker.weighted(DefaultDensity.fill(ColorScheme.DEFAULT, 1.0f), 1.0f, false);
                    BoxPolicy policy = DrawHelper.boxMeasurePolicy(CompositionKeys.topStart, false);
                    // Folds the 64-bit key hash into an int by XOR of its two halves: 0x1_00000002
                    // becomes 1 ^ 2 = 3.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap chain = composer.currentCompositionLocalMap();
                    Modifier resolvedModifier = CollectionUtils2.materializeModifier(composer, baseModifier);
                    Logger.DEFAULT.getClass();
                    // The node has to be started before it is created or reused, and the setters
                    // below run only after that choice. composer.inserting decides whether a new
                    // LayoutNode is built.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutNode.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelpers.set(CompositionKeys.SET_MEASURE_POLICY, composer, policy);
                    ComposerHelpers.set(CompositionKeys.SET_LOCAL_MAP, composer, chain);
                    ComposerHelpers.set(CompositionKeys.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(hashCode));
                    ComposerHelpers.checkNode(composer);
                    ComposerHelpers.set(CompositionKeys.SET_MODIFIER, composer, resolvedModifier);
                    // True only when the state holds null.
                    boolean isEmpty = (String) mutableState2.getValue() == null;
                    String value = (String) mutableState2.getValue();
                    Object remembered = composer.rememberedValue();
                    // DefaultSpecHolder.instance marks an empty remembered slot. On that first
                    // pass a CounterAction with code 14 is built and stored. On later passes
                    // whatever rememberedValue returns is reused, and no new action is built.
                    if (remembered == DefaultSpecHolder.instance) {
                        remembered = new CounterAction(counter, 14);
                        composer.updateRememberedValue(remembered);
                    }
                    ScrollHelper.display(384, (ActionCallback3) remembered, composer, value, isEmpty);
                    // Pairs with the startNode call above; it is reached only on the path that
                    // opened the node.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                ComposeOwner TransformerCrossfadeAnimation = (ComposeOwner) scope;
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Same steps as variant 0 but without the surrounding node. Only the
                    // CounterAction code differs between variants 1, 2 and default: 16, 11 and 9.
                    boolean isEmpty = (String) mutableState2.getValue() == null;
                    String value = (String) mutableState2.getValue();
                    Object remembered = composer.rememberedValue();
                    if (remembered == DefaultSpecHolder.instance) {
                        remembered = new CounterAction(counter, 16);
                        composer.updateRememberedValue(remembered);
                    }
                    ScrollHelper.display(384, (ActionCallback3) remembered, composer, value, isEmpty);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 2:
                ComposeOwner TransformerCrossfadeAnimation2 = (ComposeOwner) scope;
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    boolean isEmpty = (String) mutableState2.getValue() == null;
                    String value = (String) mutableState2.getValue();
                    Object remembered = composer.rememberedValue();
                    if (remembered == DefaultSpecHolder.instance) {
                        remembered = new CounterAction(counter, 11);
                        composer.updateRememberedValue(remembered);
                    }
                    ScrollHelper.display(384, (ActionCallback3) remembered, composer, value, isEmpty);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                ComposeOwner TransformerCrossfadeAnimation3 = (ComposeOwner) scope;
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    boolean isEmpty = (String) mutableState2.getValue() == null;
                    String value = (String) mutableState2.getValue();
                    Object remembered = composer.rememberedValue();
                    if (remembered == DefaultSpecHolder.instance) {
                        remembered = new CounterAction(counter, 9);
                        composer.updateRememberedValue(remembered);
                    }
                    ScrollHelper.display(384, (ActionCallback3) remembered, composer, value, isEmpty);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
        }
        return unit;
    }
}
