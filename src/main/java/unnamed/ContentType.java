package unnamed;

import java.util.regex.Pattern;

/**
 * The grammar of a media type's "type/subtype" head (RFC 7231 tokens), which
 * MediaTypeFactory.parse checks a MIME string against before handing it to okhttp.
 */
public final class ContentType {
    private ContentType() {
    }

    private static final String TOKEN = "[a-zA-Z0-9-!#$%&'*+.^_`{|}~]+";

    public static final Pattern PATTERN = Pattern.compile(TOKEN + "/" + TOKEN);
}
