/*
 * When invoked with a composer, this callback calls MediaElementsKt.MediaSection again with every
 * argument captured at construction, so the section can be redrawn by itself. It shares no state
 * and keeps nothing between calls.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Reruns a clips or sounds field with its arguments. */
public final class MediaSectionRestarter implements Function2<Object, Object, Object> {
    private final ApiClient api;
    private final String kind;
    private final String title;
    private final String help;
    private final int maxItems;
    private final int maxSeconds;
    private final List items;
    private final Callback requestAt;
    private final Callback onChange;
    /**
     * The changed flags of the call being restarted, reused unchanged on every invoke.
     */
    private final int changed;

    public MediaSectionRestarter(ApiClient api, String kind, String title, String help, int maxItems, int maxSeconds, List items,
            Callback requestAt, Callback onChange, int changed) {
        this.api = api;
        this.kind = kind;
        this.title = title;
        this.help = help;
        this.maxItems = maxItems;
        this.maxSeconds = maxSeconds;
        this.items = items;
        this.requestAt = requestAt;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument is ignored. changed | 1 forces the lowest bit on (4 becomes 5)
        // before updateChangedFlags adjusts it.
        MediaElementsKt.MediaSection(api, kind, title, help, maxItems, maxSeconds, items, requestAt, onChange, (Composer2) composer,
                ComposeUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
