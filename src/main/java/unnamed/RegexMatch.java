/*
 * Wraps one regex match and turns its groups into a list of strings.
 */
package unnamed;

import java.util.regex.MatchResult;

/** One match of a regular expression in a text. */
public final class RegexMatch {
    private final MatchResult result;

    public RegexMatch(MatchResult result) {
        this.result = result;
    }

    public GroupValues groupValues() {
        GroupValues values = new GroupValues();
        // Group 0 (the whole match) comes first, so the list holds groupCount() + 1 entries.
        for (int i = 0; i <= result.groupCount(); i++) {
            String group = result.group(i);
            // A group that took no part in the match gives null, which becomes an empty string.
            values.add(group != null ? group : "");
        }
        return values;
    }
}
