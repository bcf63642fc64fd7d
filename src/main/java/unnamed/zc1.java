package unnamed;

/** A font family under its short name; {@link FontFamily} is the one. */
public interface zc1 {
}
