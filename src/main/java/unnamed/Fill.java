package unnamed;

/**
 * What text or a shape is painted with: a solid {@link Brush} colour or a {@link ShaderBrush}
 * whose shader is made for the painted area's size.
 */
public interface Fill {
}
