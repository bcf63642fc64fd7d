package unnamed;

/**
 * Common root of the modifier element classes. It declares no members: subclasses only use it
 * as a shared supertype (marker base class).
 */
public abstract class ModifierElementBase {
}
