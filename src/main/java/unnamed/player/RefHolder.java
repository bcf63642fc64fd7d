package unnamed.player;

import java.util.regex.Pattern;

/** A compiled pattern that the caption builder shares (runs of white space). */
public final class RefHolder {
    public final Pattern pattern;

    public RefHolder(String regex) {
        this.pattern = Pattern.compile(regex);
    }
}
