package unnamed;

/** An icon under the name the video form's media fields give it: every {@link ResourceIcon} is one. */
public interface VectorIcon {
}
