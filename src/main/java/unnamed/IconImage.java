package unnamed;

/** An icon under the type name the subtitle screens hold it by; {@link ResourceIcon} is the one. */
public interface IconImage {
}
