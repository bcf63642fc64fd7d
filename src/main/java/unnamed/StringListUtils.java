/*
 * Parses a string into a list with PathParser and never returns null: a null string or a null
 * parse result both give Kotlin's shared EmptyList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;

public abstract class StringListUtils {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        int value = ColorUtils.stable;
    }

    public static final List parseList(String str) {
        if (str != null) {
            List items = PathParser.parse(str);
            if (items != null) {
                return items;
            }
        }
        return EmptyList.INSTANCE;
    }
}
