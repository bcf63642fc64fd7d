package unnamed;

/**
 * Receives the DRM session events of a media source. It asks for no methods of its own: an
 * implementer is registered on a source's DRM event dispatcher through a {@link TargetHolder}.
 */
public interface Target {
}
