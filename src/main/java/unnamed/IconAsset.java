package unnamed;

/** An icon under the name the open item's view holds it by; {@link ResourceIcon} is the one icon. */
public interface IconAsset {
}
