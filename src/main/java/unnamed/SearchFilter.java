package unnamed;

/** A showcase section under the name the section's sample grid uses. */
public interface SearchFilter {
}
