package unnamed;

/** One paragraph of a {@link ParagraphList}, laid out. */
public final class ParagraphEntry {
    public final LaidOutParagraph paragraph;

    public ParagraphEntry(LaidOutParagraph paragraph) {
        this.paragraph = paragraph;
    }
}
