/*
 * Wraps a single ScriptData reference that is fixed at construction.
 */
package unnamed;

public final class ScriptHolder {

    public ScriptHolder(ScriptData source) {
        this.source = source;
    }

    public final ScriptData source;
}
