/*
 * Immutable pair of a decoded BitmapImage and a flag saying whether it was sampled, with value
 * equality on both fields.
 */
package unnamed;

public final class ImageResult {

    public ImageResult(BitmapImage image, boolean isSampled) {
        this.image = image;
        this.isSampled = isSampled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ImageResult) {
            ImageResult o = (ImageResult) other;
            boolean sameImage = this.image.equals(o.image);
            if (sameImage) {
                boolean sameSampled = this.isSampled == o.isSampled;
                if (sameSampled) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the image hash times 31 with Boolean.hashCode, which is 1231 for true and 1237
        // for false.
        int hash = this.image.hashCode();
        hash *= 31;
        int sampleHash = Boolean.hashCode(this.isSampled);
        return hash + sampleHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The text label is DecodeResult rather than the class name, so search logs for that
        // label.
        sb.append("DecodeResult(image=");
        sb.append(this.image);
        sb.append(", isSampled=");
        sb.append(this.isSampled);
        sb.append(')');
        return sb.toString();
    }

    public final BitmapImage image;
    public final boolean isSampled;
}
