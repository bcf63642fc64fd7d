package unnamed;

/** The empty slot marker's type under its short name; {@link EmptyMarker} is the one. */
public interface h8 {
}
