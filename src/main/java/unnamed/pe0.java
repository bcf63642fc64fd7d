package unnamed;

/** A dropdown menu's content scope under its short name. */
public interface pe0 {
}
