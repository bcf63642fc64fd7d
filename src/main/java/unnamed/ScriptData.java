package unnamed;

/**
 * Marker interface for the script data a {@link ScriptHolder} keeps; its users need only the type.
 */
public interface ScriptData {
}
