package unnamed;

/**
 * How an image is scaled to a requested size when the aspect ratios differ: FILL takes the larger
 * of the width and height ratios, so the image covers the whole target (and may overflow it);
 * FIT takes the smaller, so the whole image fits inside the target.
 */
public enum ScaleMode {
    FILL,
    FIT
}
