package unnamed;

/** The empty-slot marker under the type name the subtitle screens hold it by; {@link EmptyMarker} is the one. */
public interface DefaultSpec {
}
