package unnamed;

/**
 * A modifier node that hands work to delegate nodes: the toolkit's {@link DelegatingNode} under the
 * name the text, lazy and pointer nodes use.
 */
public abstract class StateHolderBase extends DelegatingNode {
}
