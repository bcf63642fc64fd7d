package unnamed;

/** A layout node setter under the name the search and showcase lambdas use; every {@link NodeSetter} is one. */
public interface SlotKey extends NodeUpdater {
}
