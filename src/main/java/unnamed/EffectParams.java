package unnamed;

/** The values a render effect is applied with ({@link RenderEffectHolder#applyEffect}). */
public interface EffectParams {
}
