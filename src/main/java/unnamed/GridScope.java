package unnamed;

/** The scope of one lazy grid item's content under the name the item renderers give it; see {@link ComposeOwner}. */
public interface GridScope extends ComposeOwner {
}
