package unnamed;

import java.util.ArrayList;

/** A regular-expression match's groups' texts, group 0 the whole match (an unmatched group is ""). */
public final class GroupValues extends ArrayList<String> {
}
