package unnamed;

/** The scope of one lazy list item's content under the name the ask list's rows take it by; see {@link ComposeOwner}. */
public interface ItemScope extends ComposeOwner {
}
