package unnamed;

/** The scope of one lazy list item's content under the name the item renderers give it; see {@link ComposeOwner}. */
public interface ListScope extends ComposeOwner {
}
