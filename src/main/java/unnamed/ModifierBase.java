package unnamed;

/**
 * Abstract subclass that adds nothing to ModifierElementBase.
 */
public abstract class ModifierBase extends ModifierElementBase {
}
