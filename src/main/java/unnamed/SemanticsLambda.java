package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A node's role for accessibility under the name the showcase cards use (kind 0 a button, 4 a tab);
 * as a semantics block it sets that role on the node it describes.
 */
public final class SemanticsLambda implements Function1 {
    public final int role;

    public SemanticsLambda(int role) {
        this.role = role;
    }

    @Override
    public Object invoke(Object builder) {
        ((Builder2) builder).set(ContentTags.ROLE, role);
        return Unit.INSTANCE;
    }
}
