package unnamed;

/** A layout-node setter under the name the header and post list grab-bag holds it by; {@link NodeSetter} is one. */
public interface ComposeFunctionType extends NodeUpdater {
}
