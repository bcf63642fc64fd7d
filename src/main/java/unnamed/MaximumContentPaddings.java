package unnamed;

/**
 * The scope in which a composition local's default is worked out from other locals (the scroll
 * spec's from the context): it reads what a local holds at the place the default is asked for.
 */
public interface MaximumContentPaddings {
    /** The value the local has at this place: the nearest provider's, else its default. */
    Object currentValue(LocalKey key);
}
