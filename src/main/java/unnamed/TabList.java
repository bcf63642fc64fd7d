package unnamed;

/** A list of tabs as (key, label) {@link Pair}s; {@link OptionList} is the one there is. */
public interface TabList extends java.util.List {
}
