package unnamed;

import java.util.ArrayList;

/** The list that text builders add their lines to, one after the other. */
public final class LineList extends ArrayList {
}
