package unnamed;

/**
 * An ordered history (chat turns, text blocks, page entries) that screens observe: the
 * {@link MessageList} under the name its callers use, without a type argument.
 */
public final class StyleHistory extends MessageList<Object> {
    /** The sentence a speaker says over the texts; its field shows while it is not blank (ComposeContentLambda case 13). */
    public String quote = "";
}
