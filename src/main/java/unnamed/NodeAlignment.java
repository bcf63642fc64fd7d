package unnamed;

/**
 * How the text magnifier ({@link BoundsElement}) shows: whether it is on at all and the platform
 * magnifier's corner radius and elevation, in pixels.
 */
public final class NodeAlignment {
    public final boolean enabled;
    public final float cornerRadius;
    public final float elevation;

    public NodeAlignment(boolean enabled, float cornerRadius, float elevation) {
        this.enabled = enabled;
        this.cornerRadius = cornerRadius;
        this.elevation = elevation;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NodeAlignment && ((NodeAlignment) other).enabled == enabled
                && ((NodeAlignment) other).cornerRadius == cornerRadius && ((NodeAlignment) other).elevation == elevation;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(enabled, cornerRadius, elevation);
    }
}
