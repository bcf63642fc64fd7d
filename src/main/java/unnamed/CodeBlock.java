package unnamed;

/** A block of code in an answer: its text, shown in a monospace font in a box that scrolls sideways. */
public final class CodeBlock {
    public final String code;

    public CodeBlock(String code) {
        this.code = code;
    }
}
