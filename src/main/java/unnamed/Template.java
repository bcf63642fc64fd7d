package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A genjutsu template as the tool's list and form read it: made from the server's
 * {@link GenjutsuTemplate} (trends/genjutsu). The before clip is the template's own video, the
 * after clip its sample result, and the card's still stands in for either while they are missing.
 */
public final class Template {
    public final long id;
    public final String title;
    /** What the template does to the photos: "object-swap", or the motion copy. */
    public final String kind;
    public final int seconds;
    public final String thumbnailUrl;
    public final String beforeUrl;
    public final String afterUrl;
    public final String fallbackUrl;
    /** The category keys the template is listed under. */
    public final List<String> tags;

    public Template(GenjutsuTemplate template) {
        id = template.id;
        title = template.title;
        kind = template.operation;
        seconds = template.seconds;
        thumbnailUrl = template.thumb != null ? template.thumb : template.card;
        beforeUrl = template.video;
        afterUrl = template.preview;
        fallbackUrl = template.card != null ? template.card : template.thumb;
        tags = new ArrayList<>(template.categories);
    }

    public String displayTitle() {
        return title;
    }

    public int durationSeconds() {
        return seconds;
    }
}
