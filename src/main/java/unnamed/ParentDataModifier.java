package unnamed;

/**
 * A modifier node that tells the parent layout how to treat its node (a weight in a row or
 * column, an alignment in a box). Nodes are asked innermost first and may refine the data that
 * inner ones gave.
 */
public interface ParentDataModifier {
    Object modifyParentData(Object parentData);
}
