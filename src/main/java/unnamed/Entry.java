package unnamed;

/**
 * What an {@link EntryOwner} keeps for one layout node: the condition, if any, that decides
 * whether the node's entry is enabled. Without a condition the entry counts as enabled.
 */
public class Entry {
    public Condition condition;
}
