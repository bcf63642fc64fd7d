package unnamed;

/** The edit that ends composing (Compose's FinishComposingTextCommand): the composing text stays as plain text. */
public final class ChainHeader implements EditCommand {
    @Override
    public void apply(EditingBuffer buffer) {
        buffer.compositionStart = -1;
        buffer.compositionEnd = -1;
    }
}
