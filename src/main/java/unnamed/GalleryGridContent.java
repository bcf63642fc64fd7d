package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The gallery grid's items: a full-width header (the first commit's SearchScreenLambda case 1:
 * title with the total and the refresh, search, the type menu with its counts, the starred-only
 * row), the state line (loading, the error with a retry, the kept copy,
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
        grid.item("header", FULL_SPAN, null, new ComposableContent(HEADER_KEY, false,
                new SearchScreenLambda((MutableState2) queryInput, (MutableState2) counts, refreshTick, (MutableState2) typeFilter,
                        (MutableState2) starredOnly)));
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
            new SettingsComposable((StateValue) starredOnly, (StateValue) query, 3).g(itemScope, composer, 0);
            composer.endReplaceableGroup();
        } else if (keptAt.getValue() != null) {
            line = "\u0646\u0633\u062e\u0647\u200c\u06cc \u0630\u062e\u06cc\u0631\u0647\u200c\u0634\u062f\u0647 (\u0628\u062f\u0648\u0646 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a)";
        }
        if (line != null) {
            InfoText.text(line, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.body, composer, 0, 0, 131066);
        }
        composer.endReplaceableGroup();
    }
}
