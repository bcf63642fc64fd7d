package unnamed;

/**
 * Told when the host's input focus moves from one field's input node to another (either may be
 * null: no field had or keeps the focus).
 */
public interface VisibilityListener {
    void a(ModifierNode previous, ModifierNode current);
}
