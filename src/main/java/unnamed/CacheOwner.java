package unnamed;

import java.util.HashMap;

/** The owner of a list's per-item cache: what each item (by its key) keeps while it is listed. */
public final class CacheOwner {
    public final HashMap<Object, Object> store = new HashMap<>();
}
