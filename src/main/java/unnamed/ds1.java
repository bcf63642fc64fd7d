package unnamed;

/** An icon under its short name; {@link ResourceIcon} is the one. */
public interface ds1 {
}
