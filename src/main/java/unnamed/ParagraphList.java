package unnamed;

import java.util.ArrayList;

/** A text laid out as paragraphs, one under the other ({@link ParagraphEntry}). */
public final class ParagraphList {
    public final ArrayList<ParagraphEntry> paragraphs = new ArrayList<>();
}
