package unnamed;

/**
 * A piece of text marked with its kind: a web link ("url"), an email address ("email") or a phone
 * number (any other kind); ActionTask3 case 14 hands it to the matching callback.
 */
public final class TaggedText {
    public final String kind;
    public final String text;

    public TaggedText(String kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    public boolean isPrimaryKind() {
        return "url".equals(kind);
    }

    public boolean isSecondaryKind() {
        return "email".equals(kind);
    }
}
