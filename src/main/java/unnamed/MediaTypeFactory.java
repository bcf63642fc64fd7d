package unnamed;

import android.view.View;
import android.view.ViewParent;
import java.util.regex.Matcher;
import okhttp3.MediaType;

/**
 * Static helpers; holds the view-tree owner lookups (an activity tags its decor view with itself as
 * lifecycle, view-model-store and saved-state owner, and views below find it by walking up).
 */
public final class MediaTypeFactory {
    private static final int FIELD_LAYOUT_KEY = 1403867805;

    private MediaTypeFactory() {
    }

    /** The lifecycle owner tagged on {@code view} or the nearest ancestor, or null. */
    public static ComponentRegistry getLifecycleOwner(View view) {
        return (ComponentRegistry) findTagUp(view, R.id.tag_lifecycle_owner);
    }

    /** The value tagged under {@code key} on {@code view} or its nearest ancestor that has one. */
    public static Object findTagUp(View view, int key) {
        View current = view;
        while (current != null) {
            Object tag = current.getTag(key);
            if (tag != null) {
                return tag;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    /** A grid item's span of columns packed as a {@link PackedValue} holds it. */
    public static long pack(int columns) {
        return columns;
    }

    /** A new int state starting at {@code value}, in the runtime's snapshot state. */
    public static Counter intState(int value) {
        return new Counter(value);
    }

    /**
     * The okhttp media type of a MIME string such as "image/png"; throws IllegalArgumentException
     * when its type/subtype head is not of the media-type grammar.
     */
    public static MediaType parse(String mime) {
        Matcher head = ContentType.PATTERN.matcher(mime);
        if (!head.lookingAt()) {
            throw new IllegalArgumentException("No subtype found for: \"" + mime + '"');
        }
        return MediaType.get(mime);
    }

    /** A filled text field, as {@link TextFields#textField}. */
    public static void textField(String value, kotlin.jvm.functions.Function1 onValueChange, UiModifier modifier,
            boolean enabled, TextStyle textStyle, kotlin.jvm.functions.Function2 label,
            kotlin.jvm.functions.Function2 placeholder, kotlin.jvm.functions.Function2 leadingIcon,
            kotlin.jvm.functions.Function2 trailingIcon, kotlin.jvm.functions.Function2 supportingText,
            boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object interactionSource, CornerShape shape,
            FieldColors colors, Composer composer, int changed, int changed1, int changed2, int defaults) {
        TextFields.textField(value, onValueChange, (Modifier) modifier, enabled, textStyle, label, placeholder, leadingIcon,
                trailingIcon, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions,
                singleLine, maxLines, minLines, interactionSource, (ShapeParams) shape, colors, composer, changed, changed1,
                changed2, defaults);
    }

    /**
     * Appends one element of a joined text: through {@code transform} when one is given, else a
     * char sequence or char as it is, else its string form.
     */
    public static void appendElement(StringBuilder sb, Object element, kotlin.jvm.functions.Function1 transform) {
        if (transform != null) {
            sb.append((CharSequence) String.valueOf(transform.invoke(element)));
        } else if (element == null || element instanceof CharSequence) {
            sb.append((CharSequence) element);
        } else if (element instanceof Character) {
            sb.append(((Character) element).charValue());
        } else {
            sb.append((CharSequence) element.toString());
        }
    }

    /**
     * A text field's inner layout from its parts (as {@link TextFields} lays out its own): the
     * container behind it all, and over it a row of the leading slot, a column and the trailing
     * slot; the column holds the label, a row of the prefix, the field with the placeholder over
     * it and the suffix, and then the supporting text, inside the padding. The label sits above the
     * field at all times, so its position and progress and the measured-label callback are taken
     * for the callers' sake only, as the app's own fields do not float their labels either.
     * {@link ParamsInvoker} composes it again.
     */
    public static void render(SuspendFunction textField, Action3 label, SuspendFunction placeholder,
            SuspendFunction leading, SuspendFunction trailing, SuspendFunction prefix, SuspendFunction suffix,
            boolean singleLine, AttachedAlignment labelPosition, StyleSpec labelProgress, Callback3 onLabelMeasured,
            ComposableContent container, SuspendFunction supporting, PaddingSpec padding, Composer composer,
            int changed, int changed1) {
        composer.startRestartGroup(FIELD_LAYOUT_KEY);
        ComposerHelpers.startLayout(composer, BoxLayout.measurePolicy(BoxAlignment.TOP_START, true), EmptyModifier.INSTANCE);
        container.invoke(composer, 0);
        ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(HorizontalArrangement.START,
                VerticalAlignment.CENTER_VERTICALLY, composer, 0), EmptyModifier.INSTANCE);
        TextFields.slot(composer, leading);
        Modifier inner = new WeightModifier(1f, true);
        if (padding instanceof PaddingValues) {
            PaddingValues values = (PaddingValues) padding;
            inner = PaddingKt.padding(inner, values.calculateLeftPadding(LayoutDirection.Ltr), values.calculateTopPadding(),
                    values.calculateRightPadding(LayoutDirection.Ltr), values.calculateBottomPadding());
        }
        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(VerticalArrangement.TOP, HorizontalAlignment.START,
                composer, 0), inner);
        if (label != null) {
            composer.startReplaceGroup(1);
            label.invoke(RowScopeInstance.INSTANCE, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(0);
            composer.endReplaceGroup();
        }
        ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(HorizontalArrangement.START,
                VerticalAlignment.CENTER_VERTICALLY, composer, 0), EmptyModifier.INSTANCE);
        TextFields.slot(composer, prefix);
        ComposerHelpers.startLayout(composer, BoxLayout.measurePolicy(BoxAlignment.TOP_START, false),
                new WeightModifier(1f, true));
        TextFields.slot(composer, placeholder);
        textField.invoke(composer, 0);
        composer.endNode();
        TextFields.slot(composer, suffix);
        composer.endNode();
        TextFields.slot(composer, supporting);
        composer.endNode();
        TextFields.slot(composer, trailing);
        composer.endNode();
        composer.endNode();
        composer.endRestartGroup().block = new ParamsInvoker(textField, label, placeholder, leading, trailing, prefix,
                suffix, singleLine, labelPosition, labelProgress, onLabelMeasured, container, supporting, padding,
                changed, changed1);
    }

    /**
     * Runs block while the host of node's layout node watches the snapshot state it reads; when
     * one of them changes, node hears it ({@code onAttachNode}). Off a host, block just runs.
     */
    public static void runWithCallback(ModifierNode node, kotlin.jvm.functions.Function0 block) {
        LayoutNode layoutNode = node.layoutNode;
        if (layoutNode == null || layoutNode.owner == null) {
            block.invoke();
            return;
        }
        layoutNode.owner.getSnapshotObserver().observer.observeReads(node, READS_CHANGED, block);
    }

    /** Tells a node that the state it read changed (one function, so the observer keeps one map for all nodes). */
    private static final kotlin.jvm.functions.Function1<Object, kotlin.Unit> READS_CHANGED = changed -> {
        ((unnamed.drawcache.ObservingNode) changed).onAttachNode();
        return kotlin.Unit.INSTANCE;
    };

    /** {@link TransformOrigins#of}: a layer's pivot as fractions of its width and height. */
    public static long origin(float x, float y) {
        return TransformOrigins.of(x, y);
    }

    /** An outlined text field, as {@link TextFields#outlinedTextField}, for a shape held under its {@link TypographyTokens} name. */
    public static void renderInputField(String value, kotlin.jvm.functions.Function1 onValueChange, Modifier modifier,
            boolean enabled, TextStyle textStyle, kotlin.jvm.functions.Function2 label,
            kotlin.jvm.functions.Function2 placeholder, kotlin.jvm.functions.Function2 leadingIcon,
            kotlin.jvm.functions.Function2 trailingIcon, kotlin.jvm.functions.Function2 supportingText,
            boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object interactionSource, TypographyTokens shape,
            FieldColors colors, Composer composer, int changed, int changed1, int changed2, int defaults) {
        TextFields.outlinedTextField(value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon,
                trailingIcon, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions,
                singleLine, maxLines, minLines, interactionSource, (ShapeParams) shape, colors, composer, changed, changed1,
                changed2, defaults);
    }
}
