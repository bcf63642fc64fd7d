package unnamed;

/** The composer's empty-slot marker under the name the purchase screens compare remembered values with. */
public interface SentinelValue {
}
