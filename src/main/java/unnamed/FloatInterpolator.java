package unnamed;

/**
 * One step along an axis: takes a delta and returns how much of it was used. A scroll scope
 * takes pixels this way and returns the pixels it actually scrolled; a fling moves through one.
 */
public interface FloatInterpolator {
    float interpolate(float delta);
}
