package unnamed;

/**
 * An incremental change event that a {@link TimestampMapper} stamps with a sequence number before
 * handing it on. Marker interface: the mapper only needs the type, the events carry their own data.
 */
public interface DeltaEvent {
}
