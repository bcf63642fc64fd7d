package unnamed.regex;

import java.util.regex.Pattern;

/**
 * A regular expression compiled once (the first commit's name for it; {@code unnamed.RefHolder}
 * is the value box): callers match with {@link #pattern}.
 */
public final class RefHolder {
    /** The compiled expression. */
    public final Pattern pattern;

    public RefHolder(String regex) {
        this.pattern = Pattern.compile(regex);
    }
}
