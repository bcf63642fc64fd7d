package unnamed;

/**
 * An arrangement that rows and columns can both use (center, space between, space evenly): it
 * places children along either axis and reports the fixed gap it keeps between them.
 */
public interface ArrangementSpacing {

    /** The fixed gap in dp between neighbouring children; 0 when the arrangement spreads them itself. */
    float getSpacing();
}
