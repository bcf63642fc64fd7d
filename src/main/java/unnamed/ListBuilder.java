package unnamed;

import java.util.ArrayList;

/** A list being built (the genjutsu prompt's mention suggestions), then read as it is. */
public final class ListBuilder extends ArrayList<Object> {
}
