package unnamed;

/** What a render effect is made for ({@link RenderEffectHolder}); a {@link Node2} is one. */
public interface EffectTarget {
}
