package unnamed;

import kotlin.jvm.functions.Function0;

/** State and node-update helpers under the names the gallery's composables use. */
public final class StateUtils {
    private StateUtils() {
    }

    /** Hands value to the current node through setter when it is new or differs from the last one. */
    public static void setNodeValue(NodeSetter setter, Composer composer, Object value) {
        ComposerHelpers.setUpdate(setter, composer, value);
    }

    /** Finishes the node's key-hash update (see {@link ComposerHelpers#updateKeyHash}). */
    public static void updateHash(Composer composer) {
        ComposerHelpers.updateKeyHash(composer);
    }

    /** A snapshot state holding value. */
    public static StateValue mutableStateOf(Object value) {
        return ComposerHelpers.mutableStateOf(value);
    }

    /** A state computed from the states that calculation reads (see {@link ComposerHelpers#derivedState}). */
    public static ReadState derivedStateOf(Function0 calculation) {
        androidx.compose.runtime.State state = ComposerHelpers.derivedState(calculation);
        return state::getValue;
    }

    /** {@link #setNodeValue} under the market sections' name. */
    public static void applyUpdate(NodeSetter setter, Composer composer, Object value) {
        ComposerHelpers.setUpdate(setter, composer, value);
    }

    // The genjutsu screens' and show/hide transitions' names (CompositionUtils).

    /** {@link #setNodeValue} under the genjutsu screens' name. */
    public static void set(NodeSetter setter, Composer composer, Object value) {
        ComposerHelpers.setUpdate(setter, composer, value);
    }

    /** {@link #updateHash} under the genjutsu screens' name. */
    public static void finishHash(Composer composer) {
        ComposerHelpers.updateKeyHash(composer);
    }

    /** A remembered state that always holds the latest value (see {@link ComposerHelpers#rememberUpdated}). */
    public static MutableState2 rememberUpdated(Object value, Composer composer) {
        return (MutableState2) ComposerHelpers.rememberUpdated(value, composer);
    }

    /** A remembered transition that follows target (labelled label), at once; see {@link StateTransition}. */
    public static StateTransition updateTransition(Object target, String label, Composer composer, int changed, int defaults) {
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.INSTANCE) {
            remembered = new StateTransition(new TransitionStateHolder(target), null, label);
            composer.updateRememberedValue(remembered);
        }
        StateTransition transition = (StateTransition) remembered;
        transition.updateTarget(target);
        return transition;
    }

    /** A remembered value of transition that converter animates (labelled label); see {@link DeferredAnimation}. */
    public static DeferredAnimation deferredAnimation(StateTransition transition, ValueConverter converter, String label,
            Composer composer, int changed, int defaults) {
        boolean changedTransition = composer.changed(transition);
        Object remembered = composer.rememberedValue();
        if (changedTransition || remembered == EmptyMarker.INSTANCE) {
            remembered = new DeferredAnimation(transition, converter, label);
            composer.updateRememberedValue(remembered);
        }
        return (DeferredAnimation) remembered;
    }
}
