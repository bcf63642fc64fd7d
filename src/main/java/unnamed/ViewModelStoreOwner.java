package unnamed;

/** Something that keeps view models (an activity), found from its views by tag. */
public interface ViewModelStoreOwner extends ViewModelOwner {
    ViewModelStore getViewModelStore();
}
