package unnamed;

/**
 * An earlier edit that the image tools can be reopened on; {@link EditEffect} puts it back as the
 * selected item when the editor opens. Marker interface: the effect only hands it on.
 */
public interface EditEntry {
}
