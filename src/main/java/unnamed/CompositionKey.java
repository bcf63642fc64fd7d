package unnamed;

/** A composition local under the type name some screens declare it with; {@link LocalKey} is the one local. */
public interface CompositionKey extends KeyType {
}
