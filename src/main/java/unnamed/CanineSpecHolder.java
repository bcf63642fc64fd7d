package unnamed;

/** The empty-slot marker's type under the name the referral and memory screens give it; {@link EmptyMarker} is the one. */
public interface CanineSpecHolder {
}
