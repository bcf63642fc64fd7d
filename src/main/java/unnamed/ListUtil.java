package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Precondition checks and a list copy shared by the players, parsers and collections.
 */
public final class ListUtil {

    private ListUtil() {
    }

    /** Throws IllegalArgumentException when the condition is false. */
    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /** Throws IllegalStateException when the condition is false. */
    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    /** Returns the value, or throws IllegalStateException when it is null. */
    public static <T> T checkStateNotNull(T value) {
        if (value == null) {
            throw new IllegalStateException();
        }
        return value;
    }

    /** Throws IndexOutOfBoundsException unless 0 <= index < size. */
    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException();
        }
    }

    /** Throws IllegalArgumentException when an exclusive end index lies past the size. */
    public static void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            throw new IllegalArgumentException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    /** Throws IllegalArgumentException with the message when parsed data fails the condition. */
    public static void checkParser(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Copies the elements into a new list, in iteration order. */
    public static <T> List<T> toList(Iterable<? extends T> items) {
        ArrayList<T> list = new ArrayList<>();
        for (T item : items) {
            list.add(item);
        }
        return list;
    }

    /**
     * A dialog's body with the caller's content (an image or icon) on top and the title and the
     * message under it, centred in a padded column.
     */
    public static void render(int changed, ComposableContent content, Composer composer, String title, String message) {
        composer.startRestartGroup(ACTION_DIALOG_KEY);
        dialogColumn(composer, () -> content.invoke(composer, 0), title, message, null);
        composer.endRestartGroup().block = (next, ignored) -> {
            render(ComposeUtils.updateChangedFlags(changed | 1), content, (Composer) next, title, message);
            return kotlin.Unit.INSTANCE;
        };
    }

    /**
     * A dialog's body with the title and the message first and the caller's content (its actions)
     * under them, centred in a padded column.
     */
    public static void renderContentBelow(int changed, ComposableContent content, Composer composer, String title,
            String message) {
        composer.startRestartGroup(ACTION_DIALOG_KEY + 1);
        dialogColumn(composer, null, title, message, () -> content.invoke(composer, 0));
        composer.endRestartGroup().block = (next, ignored) -> {
            renderContentBelow(ComposeUtils.updateChangedFlags(changed | 1), content, (Composer) next, title, message);
            return kotlin.Unit.INSTANCE;
        };
    }

    private static final int ACTION_DIALOG_KEY = 1403868430;

    /** The padded, centred column of a dialog body: above, the title, the message, below. */
    private static void dialogColumn(Composer composer, Runnable above, String title, String message, Runnable below) {
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        ThemeState type = (ThemeState) composer.consume(ThemeKey.LOCAL);
        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(VerticalArrangement.TOP,
                HorizontalAlignment.CENTER, composer, 0), PaddingKt.padding(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), 16f));
        if (above != null) {
            above.run();
        }
        TextComposable.text(title, PaddingKt.padding(EmptyModifier.INSTANCE, 0f, 8f, 0f, 8f), theme.textPrimary, 0L,
                null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, type.titleMedium, composer, 0, 0, 0);
        TextComposable.text(message, PaddingKt.padding(EmptyModifier.INSTANCE, 0f, 0f, 0f, 12f), theme.textSecondary,
                0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, type.bodyMedium, composer, 0, 0, 0);
        if (below != null) {
            below.run();
        }
        composer.endNode();
    }

    /**
     * Studio's music screen (kind left out: "music") or sound-effect screen ("sfx") under the tool
     * panel's header, as PanelContentLambda kind 1 calls it; bit 4 of defaults leaves the draft out,
     * bit 8 the kind. See {@link AudioScreenKt#audioScreen}.
     */
    public static void renderAudioScreen(ApiClient api, ContentStyle header, PromptDetails draft, String kind,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(AUDIO_SCREEN_KEY);
        AudioScreenKt.audioScreen(api, header, (defaults & 4) != 0 ? null : draft,
                (defaults & 8) != 0 || kind == null ? "music" : kind, composer);
        composer.endRestartGroup().block = (next, ignored) -> {
            renderAudioScreen(api, header, draft, kind, (Composer) next, ComposeUtils.updateChangedFlags(changed | 1), defaults);
            return kotlin.Unit.INSTANCE;
        };
    }

    private static final int AUDIO_SCREEN_KEY = 1655033000;

    /** Constraints of the bounds in pixels (see {@link Constraints#pack}). */
    public static long fixedConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return Constraints.pack(minWidth, maxWidth, minHeight, maxHeight);
    }

    private static final int BACK_ROW_KEY = 1655033104;

    /** A full-width «بازگشت» button that calls onBack, under a list that was opened from another. */
    public static void h(ActionCallback3 onBack, Composer composer, int changed) {
        composer.startRestartGroup(BACK_ROW_KEY);
        UiKit.secondaryButton("بازگشت", onBack, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE),
                ThemePresets.getCurrentTheme().textSecondary, true, composer, 0, 0);
        composer.endRestartGroup().block = (next, ignored) -> {
            h(onBack, (Composer) next, ComposeUtils.updateChangedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
        };
    }

    /** The items of {@code list} as they stand now, taken once (a form's answers read them so). */
    public static Snapshot snapshotOf(List list) {
        return new Snapshot(new IndexedList(list));
    }

    /** A list's items taken at one moment. */
    public static final class Snapshot {
        public final IndexedList items;

        Snapshot(IndexedList items) {
            this.items = items;
        }
    }
}
