package unnamed;

/**
 * How far a graphics layer's drawing may reach outside its bounds. Marker interface: the
 * graphics-layer element only carries it to its node and compares and prints it; no file reads
 * its parts.
 */
public interface Outsets {
}
