package unnamed;

/**
 * Small pure steps of generated hashCode and toString code that work on floats and arbitrary
 * values: a float hash step, and the pieces that build a data class's "Name(field=value, ...)"
 * text in a {@link StringBuilder}.
 */
public final class CanvasRestore {

    private CanvasRestore() {
    }

    /** Folds a float, given first, into the hash as (hash + Float.hashCode(value)) * multiplier. */
    public static int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** Starts a toString builder holding prefix + first + middle + second + suffix. */
    public static StringBuilder builderOf(String prefix, Object first, String middle, Object second, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(middle);
        builder.append(second);
        builder.append(suffix);
        return builder;
    }

    /** Starts a toString builder for a record with a numeric id: prefix + id + middle + second. */
    public static StringBuilder startBuilder(long id, String prefix, String middle, Object second) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(id);
        builder.append(middle);
        builder.append(second);
        return builder;
    }

    /**
     * Appends four parts in order, each printed as "null" when absent; the middle of a toString
     * text, whether a call passes value, label, value, label or label, value, label, value.
     */
    public static void appendFields(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    /** Appends the last value and the closing text to a builder and returns the builder's text. */
    public static String finish(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Adds {@code amount} to the counter's number; its readers run again. */
    public static void incrementBy(Counter counter, int amount) {
        counter.setIntValue(counter.getIntValue() + amount);
    }

    /**
     * Ends a transformed part of a drawing: restores the canvas saved before it and puts back the
     * size the drawing had then.
     */
    public static void restore(PaintState state, long previousSize) {
        state.getCanvas().restore();
        state.setSize(previousSize);
    }

    /** The sheet state at this place; see {@link SheetHelpers#rememberSheetState}. */
    public static SheetStateHolder rememberSheetState(int changed, int defaults, Composer composer) {
        return SheetHelpers.rememberSheetState(changed, defaults, composer);
    }

    /** A modal bottom sheet; see {@link SheetHelpers#bottomSheet}. */
    public static void bottomSheet(kotlin.jvm.functions.Function0 onDismiss, Modifier modifier, SheetStateHolder state,
            float maxWidth, boolean gesturesEnabled, ShapeParams shape, long containerColor, long contentColor,
            long scrimColor, Object dragHandle, Object windowInsets, Object properties, ComposableContent content,
            Composer composer, int changed, int changed1, int defaults) {
        SheetHelpers.bottomSheet(onDismiss, modifier, state, maxWidth, gesturesEnabled, shape, containerColor,
                contentColor, scrimColor, dragHandle, windowInsets, properties, content, composer, changed, changed1,
                defaults);
    }

    /**
     * Stores text in state cut to its first maxLength characters, so a field keeps no more than its
     * cap. input is the text as typed and must not be null; callers pass it as text too.
     */
    public static void setLimited(String input, String text, int maxLength, androidx.compose.runtime.MutableState state) {
        java.util.Objects.requireNonNull(input, "input");
        state.setValue(kotlin.text.StringsKt.take(text, maxLength));
    }

    /** {@link MiscHelpers#applyKeyHash} under the name some screens use. */
    public static void setCompoundKey(int hash, vh1 composer, NodeSetter setter, vh1 nodeComposer) {
        MiscHelpers.applyKeyHash(hash, (Composer) composer, (NodeSetter) setter, (Composer) nodeComposer);
    }

    /** {@link Strings#concat} under the name the top-up screen's range line uses. */
    public static String concat(String first, String second, String third) {
        return Strings.concat(first, second, third);
    }

    /** {@link #concat} under the name the store and the voice call use. */
    public static String joinStrings(String first, String second, String third) {
        return concat(first, second, third);
    }

    /** {@link MiscHelpers#applyKeyHash} for a composer held under its short name. */
    public static void applyKeyHash(int hash, vh1 composer, NodeSetter setter, vh1 nodeComposer) {
        MiscHelpers.applyKeyHash(hash, (Composer) composer, (NodeSetter) setter, (Composer) nodeComposer);
    }

    /** {@link ComposerHelpers#setKeyHash} for a setter held under its {@link SlotKey} name. */
    public static void setKeyHash(int hash, Composer composer, SlotKey setter, Composer nodeComposer) {
        ComposerHelpers.setKeyHash(hash, composer, setter, nodeComposer);
    }

    /** Ends the nodes (or, for false, plain groups) opened last, innermost first. */
    public static void endNodes(Composer composer, boolean... isNode) {
        for (boolean node : isNode) {
            composer.end(node);
        }
    }

    /** {@link #setLimited} under the name the text setters use. */
    public static void apply(String input, String text, int maxLength, androidx.compose.runtime.MutableState state) {
        setLimited(input, text, maxLength, state);
    }

    /** Closes three groups in turn ({@link ComposeHelpers#endGroups}), under the desktop screen's name. */
    public static void closeGroups(Composer composer, boolean first, boolean second, boolean third) {
        ComposeHelpers.endGroups(composer, first, second, third);
    }

    /** Gives the node being set up the key hash of its place, under the purchase screens' name. */
    public static void setCompositeKeyHash(int hash, Composer composer, ComposeKey setter, Composer nodeComposer) {
        MiscHelpers.applyKeyHash(hash, composer, (NodeSetter) setter, nodeComposer);
    }

    /** {@link StateFactory#setCompositeHash} for a setter held under its {@link CompositionKey} name. */
    public static void setInt(int hash, Composer composer, CompositionKey setter, Composer nodeComposer) {
        StateFactory.setCompositeHash(hash, composer, (NodeSetter) setter, nodeComposer);
    }
}
