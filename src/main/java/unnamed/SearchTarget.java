package unnamed;

/** A showcase section's list state under the name the section's sample grid uses. */
public interface SearchTarget {
}
