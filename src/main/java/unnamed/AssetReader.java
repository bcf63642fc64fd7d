package unnamed;

/**
 * Reads the text of a bundled resource by name; {@link ArabicTextLayout#preloadFonts} reads each
 * font's metrics JSON through it.
 */
public interface AssetReader {
    /** The whole text stored under the name. */
    Object readText(String name);
}
