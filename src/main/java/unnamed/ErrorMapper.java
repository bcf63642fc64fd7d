package unnamed;

import android.util.Log;

/**
 * Small shared helpers: null-safe equality, closing with a pending failure, int comparison and
 * logging.
 */
public final class ErrorMapper {

    private ErrorMapper() {
    }

    /** Null-safe equality: true when both are null or first.equals(second). */
    public static boolean objectsEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** {@link #objectsEqual} under the name the screens and lambdas call. */
    public static boolean defaultFlags(Object first, Object second) {
        return objectsEqual(first, second);
    }

    /** {@link #objectsEqual} under the name the chat's reply row calls. */
    public static boolean n(Object first, Object second) {
        return objectsEqual(first, second);
    }

    /**
     * The sign-in code step's line for the channel that the server says the code went by (its
     * "via" answer): Bale when the answer is the given channel, else SMS; the number follows it.
     */
    public static String mapResponse(String via, String bale) {
        return objectsEqual(via, bale) ? "کد را در بله فرستادیم به" : "کد را پیامک کردیم به";
    }

    /** A copy of the list, so that later changes to the source leave the copy alone. */
    public static java.util.List copyList(java.util.Collection source) {
        return new java.util.ArrayList(source);
    }

    /** Compares two ints, returning a negative number, zero or a positive number. */
    public static int compareInts(int first, int second) {
        return Integer.compare(first, second);
    }

    /**
     * Closes the resource after a block; a failure while closing is added as suppressed to the
     * block's own failure, or, when the block succeeded, thrown as it is. Null is ignored.
     */
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        if (cause == null) {
            try {
                resource.close();
            } catch (Exception e) {
                ErrorMapper.<RuntimeException>rethrow(e);
            }
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }

    /** Rethrows a checked close failure unchanged, without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable failure) throws T {
        throw (T) failure;
    }

    /** Logs a warning under the tag. */
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    /** Logs an error with its throwable under the tag. */
    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    /** Stands for "no value yet" where null is a value of its own, as for the last value of a flow. */
    public static final Object nullValue = new Object();

    /**
     * A multi-line outlined text field for a longer text (a scene's prompt): the value, with the
     * placeholder in the muted colour while it is empty and the note under it when given (left out
     * by bit 3 of defaults). It is at least minHeight dp tall; each edit goes to onValueChange cut to
     * maxChars characters (no limit when maxChars is 0 or less).
     */
    public static void placeholderLayout(int minHeight, int maxChars, int changed, int defaults,
            Callback onValueChange, Composer composer, String value, String placeholder, String note) {
        composer.startRestartGroup(-1906403717);
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        ThemeState type = (ThemeState) composer.consume(ThemeKey.LOCAL);
        String hint = (defaults & 8) == 0 ? note : null;
        kotlin.jvm.functions.Function1 limited = edited -> {
            String text = String.valueOf(edited);
            return onValueChange.invoke(maxChars > 0 && text.length() > maxChars ? text.substring(0, maxChars) : text);
        };
        kotlin.jvm.functions.Function2 placeholderText = placeholder == null ? null : (c, ignored) -> {
            TextComposable.text(placeholder, null, theme.textMuted, 0L, null, null, 0L, null, 0L, 0, true, 0, 0,
                    type.bodyLarge, (Composer) c, 0, 0, 0);
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2 noteText = hint == null ? null : (c, ignored) -> {
            TextComposable.text(hint, PaddingKt.padding(EmptyModifier.INSTANCE, 0f, 4f, 0f, 0f), theme.textSecondary,
                    0L, null, null, 0L, null, 0L, 0, true, 0, 0, type.bodySmall, (Composer) c, 0, 0, 0);
            return kotlin.Unit.INSTANCE;
        };
        Modifier field = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), minHeight, 0f, 2);
        TextFields.outlinedTextField(value != null ? value : "", limited, field, true, null, null, placeholderText,
                null, null, noteText, false, null, null, null, false, 0, 0, null, null, null, composer, 0, 0, 0, 0);
        composer.endRestartGroup().block = (next, ignored) -> {
            placeholderLayout(minHeight, maxChars, ComposeUtils.updateChangedFlags(changed | 1), defaults,
                    onValueChange, (Composer) next, value, placeholder, note);
            return kotlin.Unit.INSTANCE;
        };
    }

    /**
     * A video sample's still: the image at still over the modifier's bounds (the card plays
     * nothing itself; its play badge opens the video), or the bounds left empty without one.
     */
    public static void zeroValue(String videoUrl, String still, Modifier modifier, boolean muted, Composer composer, int changed, int defaults) {
        if (still != null) {
            composer.startReplaceableGroup(1);
            ImageLoader.image(still, null, modifier, null, composer);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(2);
            Boxes.emptyBox(modifier, composer, 0);
            composer.endReplaceableGroup();
        }
    }

    /** A list of this call site that the composition observes, made the first time (a showcase section's picks). */
    public static ListStateHolder rememberList(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.INSTANCE) {
            remembered = new MessageList();
            composer.updateRememberedValue(remembered);
        }
        return (ListStateHolder) remembered;
    }

    /** The float converter of the fling's animation state (its velocity as a one-float vector). */
    public static final FloatVectorConverter fillPair = new FloatVectorConverter();

    /** A canvas: an empty layout of modifier's size that onDraw draws on (the bottom bar's icons). */
    public static void fontConfig(Modifier modifier, Callback3 onDraw, Composer composer, int changed) {
        ComposerHelpers.startLayout(composer, LayoutNode.DEFAULT_POLICY, modifier.then(new DrawBlockElement(onDraw)));
        composer.endNode();
    }

    /**
     * One field of a tool's form by its type (ErrorMapper.kt's FormFieldInput, which is not in yet):
     * a choice for "select", an on/off button for "checkbox", for "image" a button that starts the
     * system's picker (the picked content goes to onImagePick with the field's name), else an
     * outlined text field under the field's label. Each edit goes to onValueChange with the name.
     */
    public static void RenderFormField(FormField field, Object value, ImageData image, SuspendFunction onValueChange,
            SuspendFunction onImagePick, Composer composer, int changed) {
        String name = field.name;
        String text = value == null ? "" : value.toString();
        composer.startReplaceGroup(field.type.hashCode());
        switch (field.type) {
            case "select":
                ScrollHelper.choiceField(field.label, field.options, text, (kotlin.jvm.functions.Function1) key -> onValueChange.invoke(name, key),
                        null, null, null, null, false, composer, 0, 16);
                break;
            case "checkbox": {
                boolean on = Boolean.TRUE.equals(value);
                ThemeEntry theme = ThemePresets.getCurrentTheme();
                ScrollHelper.actionButton(field.label, () -> onValueChange.invoke(name, !on), null, on ? theme.accent : theme.textMuted,
                        true, composer, 0, 4);
                break;
            }
            case "image": {
                ResultLauncher picker = CollectionUtils2.rememberLauncher(new PickContentContract(PickContentContract.GET_CONTENT, false),
                        (Callback) uri -> uri == null ? kotlin.Unit.INSTANCE : onImagePick.invoke(name, uri), composer);
                ScrollHelper.actionButton(image == null ? field.label : field.label + " \u2713", () -> {
                    picker.launch("image/*");
                    return kotlin.Unit.INSTANCE;
                }, null, 0L, true, composer, 0, 12);
                break;
            }
            default: {
                ThemeState type = (ThemeState) composer.consume(ThemeKey.LOCAL);
                kotlin.jvm.functions.Function2 label = (next, flags) -> {
                    TextComposable.text(field.label, null, ThemePresets.getCurrentTheme().textSecondary, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, type.bodySmall, (Composer) next, 0, 0, 0);
                    return kotlin.Unit.INSTANCE;
                };
                TextFields.outlinedTextField(text, (kotlin.jvm.functions.Function1) next -> onValueChange.invoke(name, next),
                        SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), true, null, label, null, null, null, null, false, null,
                        null, null, !field.type.equals("textarea"), 0, 0, null, (ShapeParams) ThemePresets.mediumShape, null,
                        composer, 0, 0, 0, 0x400000);
            }
        }
        composer.endReplaceGroup();
    }

    /**
     * Where a selection's magnifier centres for the handle at character offset: the offset's place
     * on its line, kept within the width the constraints allow, and the middle of that line, as two
     * packed floats.
     */
    public static long computeSnapOffset(unnamed.select.TextLayout selection, long constraints, int offset) {
        android.text.Layout layout = selection.layout;
        int line = layout.getLineForOffset(offset);
        float x = Math.max(0f, Math.min(layout.getPrimaryHorizontal(offset), Constraints.getMaxWidth(constraints)));
        float y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        return IsPressed.pack(x, y);
    }

    /** {@link #objectsEqual} under the name the image maker's model and ratio checks call. */
    public static boolean areEqual(Object first, Object second) {
        return objectsEqual(first, second);
    }
}
