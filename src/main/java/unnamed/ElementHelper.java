package unnamed;

/**
 * Small helpers of the subtitle screens: the retry counter remembered at the composer's slot, the
 * opening of a layout node's group, and the three-part progress and limit texts.
 */
public final class ElementHelper {
    private ElementHelper() {
    }

    /**
     * A counter starting at initial, stored in the composer's current slot so later passes read the
     * same one back (the caller only reads the slot).
     */
    public static Counter createCounter(int initial, Composer composer) {
        return StateFactory.rememberCounter(initial, composer);
    }

    /**
     * Opens the group of a layout node and says whether the composer is inserting, that is whether
     * the caller must make the node (createNode) rather than take up the existing one (useNode).
     * nodeKind is the node companion the callers name; the node itself comes from their factory.
     */
    public static boolean startNodeInserting(Object nodeKind, Composer composer) {
        composer.startReusableNode();
        return composer.inserting;
    }

    /** The three parts joined, such as a label, a localized number and a unit sign. */
    public static String join3(String first, String second, String third) {
        return first + second + third;
    }

    /** Hands a new layout node its key hash (setHash), then closes the node's first updates. */
    public static void applyKeyHash(int keyHash, Composer composer, NodeSetter setHash, Composer updater) {
        MiscHelpers.applyKeyHash(keyHash, composer, setHash, updater);
    }
}
