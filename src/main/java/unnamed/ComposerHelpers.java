package unnamed;

import android.content.Context;
import android.view.View;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Static helpers for composition and hosting.
 */
public final class ComposerHelpers {
    private ComposerHelpers() {
    }

    /**
     * Releases a hover-icon node that the pointer has left (its active flag already cleared): the
     * view shows its default pointer again.
     */
    public static void release(HoverIconNode node) {
        node.showDefaultIcon();
    }

    /** The saved-state registry owner tagged on {@code view} or the nearest ancestor, or null. */
    public static SavedStateRegistryOwner getSavedStateRegistryOwner(View view) {
        return (SavedStateRegistryOwner) MediaTypeFactory.findTagUp(view, R.id.tag_saved_state_registry_owner);
    }

    /**
     * A new state holding the value, in the runtime's snapshot state: a composition that reads it
     * runs the reading scope again after it is set to a different value.
     */
    public static StateValue mutableStateOf(Object value) {
        return new StateValue(value);
    }

    /** {@link #mutableStateOf} under the names some screens use. */
    public static StateValue createState(Object value) {
        return mutableStateOf(value);
    }

    public static StateValue mutableState(Object value) {
        return mutableStateOf(value);
    }

    public static StateValue stateOf(Object value) {
        return mutableStateOf(value);
    }

    /**
     * Sets a property of the current node when the value differs from the one set last time (or
     * the node is new): the setter is called with the node and the value.
     */
    public static void set(Function2 setter, Composer composer, Object value) {
        // The slot is read even while inserting, so that each setter keeps a slot of its own.
        Object stored = composer.rememberedValue();
        if (composer.inserting || !Objects.equals(stored, value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** {@link #set(Function2, Composer, Object)} for a composer held under its short name. */
    public static void set(Function2 setter, vh1 composer, Object value) {
        set(setter, (Composer) composer, value);
    }

    /**
     * Checks, after the key hash and before the modifier of a layout node are set, that the update
     * steps reach the node of the node group that is open: the composer and the applier must both
     * stand on it, else setters would change some other node.
     */
    public static void checkNode(Composer composer) {
        Object node = composer.getNode();
        if (node == null || node != composer.getApplier().getCurrent()) {
            throw new IllegalStateException("Node updates outside the node they belong to: " + node);
        }
    }

    /** {@link #set} under the names some screens use. */
    public static void setUpdate(Function2 setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    public static void setNodeProperty(Function2 setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    /** {@link #checkNode} under the names some screens use. */
    public static void updateKeyHash(Composer composer) {
        checkNode(composer);
    }

    public static void endUpdate(Composer composer) {
        checkNode(composer);
    }

    public static void applyNodeUpdates(Composer composer) {
        checkNode(composer);
    }

    /** {@link #applyNodeUpdates} under the name the result badges' row calls it by. */
    public static void finishSetup(Composer composer) {
        applyNodeUpdates(composer);
    }

    /**
     * The text of a string resource in the context that the composition provides; reads the
     * configuration local too, so that a configuration change gives the new text.
     */
    public static String getString(int resId, Composer composer) {
        composer.consume(AndroidCompositionLocals_androidKt.LocalConfiguration);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        return context.getResources().getString(resId);
    }

    /** The value of a local in a map of provided locals, else the local's default. */
    public static Object getLocal(LocalsMap locals, LocalKey key) {
        return locals.get(key);
    }

    /**
     * A remembered state that always holds the latest value passed: long-lived callbacks and
     * effects read it to call what the last composition gave instead of what the first one gave.
     */
    public static MutableState rememberUpdated(Object value, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.INSTANCE) {
            remembered = mutableStateOf(value);
            composer.updateRememberedValue(remembered);
        }
        MutableState state = (MutableState) remembered;
        state.setValue(value);
        return state;
    }

    /**
     * A state whose value is computed by {@code calculation} from the states it reads, and computed
     * again only after one of them changed; readers are told only when the result differs.
     */
    public static State derivedState(Function0 calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    /**
     * Gives the current node the composite key hash of its place (by which saved state is found
     * again), when the node is new or the hash differs from the one given last time.
     */
    public static void setKeyHash(int hash, Composer composer, Function2 setter, Composer nodeComposer) {
        set(setter, nodeComposer, Integer.valueOf(hash));
    }

    /**
     * Stores the key hash at the current slot and gives it to the current node, for callers that
     * already compared it with the stored one (or know the node is new).
     */
    public static void applyKeyHash(Object remembered, Composer composer, Object hash, Function2 setter) {
        composer.updateRememberedValue(remembered);
        composer.apply(hash, setter);
    }

    /**
     * Opens a layout node with the measure policy and modifier (and the composition's locals and
     * key hash); the caller composes its children and ends it with {@code composer.endNode()}.
     */
    public static void startLayout(Composer composer, MeasurePolicy policy, Modifier modifier) {
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        LocalsMap locals = composer.currentCompositionLocalMap();
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(LayoutNode.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        set(CompositionKeys.SET_MEASURE_POLICY, composer, policy);
        set(CompositionKeys.SET_LOCAL_MAP, composer, locals);
        set(CompositionKeys.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(keyHash));
        checkNode(composer);
        set(CompositionKeys.SET_MODIFIER, composer, modifier);
    }

    /** The value remembered at the composer's next slot, made by the factory the first time. */
    public static Object remember(Composer composer, kotlin.jvm.functions.Function0 factory) {
        Object value = composer.rememberedValue();
        if (value == EmptyMarker.INSTANCE) {
            value = factory.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /** A value made by the initializer on first use and kept after that. */
    public static LazyValue lazyValue(Function0 initializer) {
        return new LazyValue(initializer);
    }

    /** A packed size scaled by a packed scale factor: width by the x scale, height by the y scale. */
    public static long times(long size, long scaleFactor) {
        float width = Float.intBitsToFloat((int) (size >> 32)) * Float.intBitsToFloat((int) (scaleFactor >> 32));
        float height = Float.intBitsToFloat((int) size) * Float.intBitsToFloat((int) scaleFactor);
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    /** {@link #checkNode} under the name the showcase cards use. */
    public static void startNodeOfSet(Composer composer) {
        checkNode(composer);
    }

    /**
     * Runs one server call of a section with its status shown: busy is set and the error and the
     * done message cleared at once, then the call's answer goes to result and message to done (no
     * message when null); a refusal's text goes to error, and busy is cleared either way.
     */
    public static void runWithStatus(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState busy,
            androidx.compose.runtime.MutableState error, androidx.compose.runtime.MutableState result,
            androidx.compose.runtime.MutableState done, String message, kotlin.jvm.functions.Function1 call) {
        busy.setValue(Boolean.TRUE);
        error.setValue(null);
        done.setValue(null);
        CoroutineBuildersKt.launch(scope, null, new StatusRun(call, busy, error, result, done, message), 3);
    }

    /** {@link #runWithStatus} under the name the memory switch uses. */
    public static void collect(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState busy,
            androidx.compose.runtime.MutableState error, androidx.compose.runtime.MutableState result,
            androidx.compose.runtime.MutableState done, String message, kotlin.jvm.functions.Function1 call) {
        runWithStatus(scope, busy, error, result, done, message, call);
    }

    /** {@link #updateKeyHash} under the name the caption layers call. */
    public static void commitKeyHash(Composer composer) {
        updateKeyHash(composer);
    }

    /** {@link #set} for a node setter held under its {@link CompositionKey} name. */
    public static void setValue(CompositionKey setter, Composer composer, Object value) {
        set((Function2) setter, composer, value);
    }

    /** {@link #checkNode} under the name the assistant's screens use. */
    public static void endNode(Composer composer) {
        checkNode(composer);
    }

    /** {@link #checkNode} under the name the style sheet and tool header call it by. */
    public static void updateCompositeKey(Composer composer) {
        checkNode(composer);
    }

    /** The three strings joined, under the name the overlay and export texts use. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** {@link #set(Function2, Composer, Object)} under the name ScreenContentLambda's bodies use. */
    public static void setProperty(Function2 setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    // The motion template editor's names (settings).
    /** {@link #updateKeyHash} under the name the template editor calls after setting the key hash. */
    public static void applyKeyHash(Composer composer) {
        updateKeyHash(composer);
    }
}
