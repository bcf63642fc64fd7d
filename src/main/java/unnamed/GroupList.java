package unnamed;

import java.util.ArrayList;

/** The texts of a match's groups ({@link CharSource#groupValues}), the whole match at index 0. */
public final class GroupList extends ArrayList<String> {
}
