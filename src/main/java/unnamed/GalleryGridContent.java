package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The gallery grid's items: a full-width header (title, search, a chip a media type with its
 * count, the starred-only chip), the state line (loading, the error with a retry, the kept copy,
 * nothing found), then a tile an item; a tile opens the item.
 */
public final class GalleryGridContent implements Callback3 {
    private static final int HEADER_KEY = 1816603611;
    private static final int STATE_KEY = 1816603612;
    private static final int TILE_KEY = 1816603613;
    /** A full-width item: it spans all the grid's columns. */
    private static final Function1 FULL_SPAN = columns -> columns;

    private final List items;
    private final MutableState queryInput;
    private final MutableState counts;
    private final Counter refreshTick;
    private final MutableState typeFilter;
    private final MutableState starredOnly;
    private final MutableState keptAt;
    private final MutableState notice;
    private final MutableState query;
    private final MutableState selected;
    private final MutableState loading;

    public GalleryGridContent(List items, MutableState queryInput, MutableState counts, Counter refreshTick,
            MutableState typeFilter, MutableState starredOnly, MutableState keptAt, MutableState notice,
            MutableState query, MutableState selected, MutableState loading) {
        this.items = items;
        this.queryInput = queryInput;
        this.counts = counts;
        this.refreshTick = refreshTick;
        this.typeFilter = typeFilter;
        this.starredOnly = starredOnly;
        this.keptAt = keptAt;
        this.notice = notice;
        this.query = query;
        this.selected = selected;
        this.loading = loading;
    }

    @Override
    public Object invoke(Object scope) {
        LazyScope grid = (LazyScope) scope;
        grid.item("header", FULL_SPAN, null, new ComposableContent(HEADER_KEY, false, (Function3) (itemScope, c, changed) -> {
            header((Composer) c);
            return Unit.INSTANCE;
        }));
        grid.item("state", FULL_SPAN, null, new ComposableContent(STATE_KEY, false, (Function3) (itemScope, c, changed) -> {
            stateLine(itemScope, (Composer) c);
            return Unit.INSTANCE;
        }));
        if (items != null) {
            grid.items(items.size(), index -> ((Attachment) items.get((Integer) index)).key, null,
                    new ComposableContent(TILE_KEY, false, (Function4) (itemScope, index, c, changed) -> {
                        Attachment item = (Attachment) items.get((Integer) index);
                        MessageComponents.galleryTile(item, (ActionCallback3) () -> {
                            selected.setValue(item);
                            return Unit.INSTANCE;
                        }, (Composer) c, 0);
                        return Unit.INSTANCE;
                    }));
        }
        return Unit.INSTANCE;
    }

    /** Title and total, the search field, the type chips with their counts and the starred-only chip. */
    private void header(Composer composer) {
        ThemeState type = (ThemeState) composer.consume(ThemeKey.TYPOGRAPHY);
        Map countMap = counts.getValue() instanceof Map ? (Map) counts.getValue() : null;
        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(new SpacedArrangement(8.0F, false, new SpacingAlignment(false)),
                HorizontalAlignment.START, composer, 0), SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE));
        Object total = countMap != null ? countMap.get("all") : null;
        String title = "\u0633\u0627\u062e\u062a\u0647\u200c\u0647\u0627\u06cc \u0645\u0646";
        if (total != null) {
            title = title + " (" + DigitFormatter.toLocalDigits(String.valueOf(total)) + ")";
        }
        InfoText.text(title, null, ThemePresets.colors().primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.headline,
                composer, 0, 0, 131066);
        TextFields.outlinedTextField((String) queryInput.getValue(), (Function1) value -> {
            queryInput.setValue(value);
            return Unit.INSTANCE;
        }, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), true, null, null, (kotlin.jvm.functions.Function2) (c, changed) -> {
            InfoText.text("\u062c\u0633\u062a\u062c\u0648 \u062f\u0631 \u0633\u0627\u062e\u062a\u0647\u200c\u0647\u0627", null,
                    ThemePresets.colors().secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.body, (Composer) c, 0, 0, 131066);
            return Unit.INSTANCE;
        }, null, null, null, false, null, null, null, true, 1, 1, null, null, null, composer, 0, 0, 0, 1 << 5 | 1 << 21 | 1 << 22);
        ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(new SpacedArrangement(6.0F, true, new SpacingAlignment(11)),
                VerticalAlignment.CENTER_VERTICALLY, composer, 0), SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE));
        for (Object entry : MessageComponents.typeLabels.entrySet()) {
            String key = (String) ((Map.Entry) entry).getKey();
            String label = (String) ((Map.Entry) entry).getValue();
            // The counts are of all items; with starred-only on they would not match what shows.
            Object count = countMap != null && !((Boolean) starredOnly.getValue()) ? countMap.get(key.isEmpty() ? "all" : key) : null;
            if (count != null) {
                label = label + " " + DigitFormatter.toLocalDigits(String.valueOf(count));
            }
            composer.startMovableGroup(HEADER_KEY, key);
            MessageComponents.filterChip(typeIcon(key), label, new WeightModifier(1.0F, true), key.equals(typeFilter.getValue()),
                    (ActionCallback3) () -> {
                        typeFilter.setValue(key);
                        return Unit.INSTANCE;
                    }, composer, 0);
            composer.endMovableGroup();
        }
        boolean starred = (Boolean) starredOnly.getValue();
        MessageComponents.filterChip(starred ? IconSet.STAR : IconSet.STAR_OUTLINE,
                "\u0633\u062a\u0627\u0631\u0647\u200c\u062f\u0627\u0631\u0647\u0627", new WeightModifier(1.0F, true), starred,
                (ActionCallback3) () -> {
                    starredOnly.setValue(!(Boolean) starredOnly.getValue());
                    return Unit.INSTANCE;
                }, composer, 0);
        composer.endNode();
        composer.endNode();
    }

    /**
     * Loading, the load's error with a retry (a new refresh tick), the kept copy's note, or the
     * empty state (SettingsComposable's panel: nothing found for the search, no starred items yet,
     * or nothing made yet).
     */
    private void stateLine(Object itemScope, Composer composer) {
        ThemeState type = (ThemeState) composer.consume(ThemeKey.TYPOGRAPHY);
        long color = ThemePresets.colors().secondaryText;
        String error = (String) notice.getValue();
        if (error != null) {
            composer.startReplaceableGroup(1);
            InfoText.text(error, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.body, composer, 0, 0, 131066);
            UiKit.secondaryButton("\u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646", (ActionCallback3) () -> {
                refreshTick.set(refreshTick.get() + 1);
                return Unit.INSTANCE;
            }, EmptyModifier.INSTANCE, 0L, false, composer, 0, 24);
            composer.endReplaceableGroup();
            return;
        }
        composer.startReplaceableGroup(2);
        String line = null;
        if (items == null || (Boolean) loading.getValue()) {
            line = "\u062f\u0631 \u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u06cc\u0631\u06cc\u2026";
        } else if (items.isEmpty()) {
            composer.startReplaceableGroup(3);
            new SettingsComposable((ip2) starredOnly, (ip2) query, 3).g(itemScope, composer, 0);
            composer.endReplaceableGroup();
        } else if (keptAt.getValue() != null) {
            line = "\u0646\u0633\u062e\u0647\u200c\u06cc \u0630\u062e\u06cc\u0631\u0647\u200c\u0634\u062f\u0647 (\u0628\u062f\u0648\u0646 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a)";
        }
        if (line != null) {
            InfoText.text(line, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.body, composer, 0, 0, 131066);
        }
        composer.endReplaceableGroup();
    }

    /** The chip icon of a media type; all types together get the sparkle. */
    private static ResourceIcon typeIcon(String key) {
        switch (key) {
            case "image":
                return IconSet.IMAGE;
            case "video":
                return IconSet.VIDEO;
            case "audio":
                return IconSet.AUDIO;
            case "text":
                return IconSet.TEXT;
            default:
                return IconSet.SPARKLE;
        }
    }
}
