package unnamed;

/** A layout node setter under its short name; every {@link NodeSetter} is one. */
public interface nh0 {
}
