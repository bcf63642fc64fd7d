package unnamed;

/** The values a render effect's filter is made or prepared from ({@link RenderEffectHolder}). */
public interface Params {
}
