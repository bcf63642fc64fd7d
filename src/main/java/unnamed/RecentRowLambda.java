package unnamed;

/** The callback a preview column's effect hands the newest source to. */
public interface RecentRowLambda extends Callback {
}
