package unnamed;

/**
 * A size modifier as screens keep it in a constant, for example the one that fills the parent's
 * whole width and height ({@link SizeModifiers#FILL}).
 */
public interface FillModifier extends Modifier, ProgressRing {
}
