package unnamed;

/** The owner of kept screen state under the name the text overlay editor reads it by; see {@link ViewModelStoreOwner}. */
public interface ViewModelOwner {
}
