package unnamed;

/**
 * One item of a list whose item views are animated by a {@link ListAnimator}. Marker interface:
 * the animator only keeps items by identity and hands them back when their animation ends.
 */
public interface ViewHolderItem {
}
