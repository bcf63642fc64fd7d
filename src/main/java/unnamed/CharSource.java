package unnamed;

import java.util.regex.Matcher;

/** One match of a regular expression ({@link IsPressed#find}): the text matched and its groups. */
public final class CharSource {
    private final GroupList groups = new GroupList();
    private final String text;
    private final IndexRange range;

    CharSource(Matcher matcher) {
        this.text = matcher.group();
        this.range = new IndexRange(matcher.start(), matcher.end() - 1);
        for (int i = 0; i <= matcher.groupCount(); i++) {
            String group = matcher.group(i);
            groups.add(group == null ? "" : group);
        }
    }

    /** The whole match first, then each group's text ("" for a group that took no part). */
    public GroupList groupValues() {
        return groups;
    }

    public String text() {
        return text;
    }

    /** Where the match stands in the searched text: its first and last index. */
    public IndexRange range() {
        return range;
    }
}
