package unnamed;

/**
 * One setting of a variable font: the four-letter axis tag (such as "wght") and its value.
 */
public interface VariationAxis {
    String getAxisName();

    float getValue();
}
