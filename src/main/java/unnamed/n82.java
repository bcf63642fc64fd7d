package unnamed;

import java.util.List;
import java.util.RandomAccess;
import java.util.function.Function;

/**
 * The mapped view of {@link m82} over a random-access list, so that callers that check for
 * RandomAccess index it directly.
 */
public final class n82 extends m82 implements RandomAccess {
    public n82(List backing, Function function) {
        super(backing, function);
    }
}
