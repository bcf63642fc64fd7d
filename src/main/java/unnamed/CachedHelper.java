package unnamed;

/**
 * A helper object kept in a cache and handed to its users; those compiled so far need only the
 * type, so it declares no members yet.
 */
public class CachedHelper {
}
