package unnamed.columns;

import unnamed.Modifier;
import unnamed.PaddingKt;

/**
 * The receiver of a column's content under the name ScreenContentLambda's bodies take it by (the
 * other {@code unnamed.LayoutScope} is a pointer-input scope): a child can take a weight of the
 * column's room left over.
 */
public interface LayoutScope {
    /** The one scope that {@code ScreenUtils.screen} hands its content. */
    LayoutScope INSTANCE = new LayoutScope() {
    };

    /** The child takes weight of the column's room left over. */
    static Modifier weight(LayoutScope scope, Modifier modifier, float weight) {
        return PaddingKt.weighted(modifier, weight);
    }
}
