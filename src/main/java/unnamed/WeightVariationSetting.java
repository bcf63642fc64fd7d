/*
 * Font variation setting for the "wght" axis that exposes its integer weight as a float value and
 * compares by that weight.
 */
package unnamed;

public final class WeightVariationSetting implements VariationAxis {
    private static final String AXIS_NAME = "wght";
    public final int weight;

    public WeightVariationSetting(int weight) {
        this.weight = weight;
    }

    @Override
    public final float getValue() {
        return this.weight;
    }

    @Override
    public final String getAxisName() {
        return AXIS_NAME;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeightVariationSetting)) {
            return false;
        }
        return this.weight == ((WeightVariationSetting) other).weight;
    }

    @Override
    public final int hashCode() {
        // Hashes only the weight, matching equals: equal weights give equal hashes, and weights
        // 400 and 401 give hashes one apart.
        return 113071012 + this.weight;
    }

    @Override
    public final String toString() {
        return HashUtils.format(this.weight, "FontVariation.Setting(axisName='" + AXIS_NAME + "', value=", ")");
    }
}
