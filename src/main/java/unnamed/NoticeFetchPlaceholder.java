package unnamed;

/** The space the scaffold's bars take around its content, as the tabbed scaffold is handed it. */
public interface NoticeFetchPlaceholder extends PaddingValues {
}
