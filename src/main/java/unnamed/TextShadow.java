package unnamed;

/**
 * The shadow setting of a text style. TextStyle2 only keeps and copies it when merging styles, so
 * this is a marker interface: nothing is read from it here.
 */
public interface TextShadow {
}
