package unnamed.subtitle;

import java.util.ArrayList;
import unnamed.SubtitleStyleCatalog;

/**
 * The caption style editor's state: the style templates it offers, from the style catalog. (The
 * other EditorState is a motion template's edits.)
 */
public final class EditorState {
    /** The catalog's style templates, in its order. */
    public final ArrayList items;

    public EditorState(SubtitleStyleCatalog catalog) {
        this.items = new ArrayList(catalog.templates);
    }
}
