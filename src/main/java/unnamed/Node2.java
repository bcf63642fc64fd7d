package unnamed;

/** A layer that a blur is drawn for ({@link RenderEffectWrapper}). */
public interface Node2 extends EffectTarget {
}
