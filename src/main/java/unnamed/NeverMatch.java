/*
 * Singleton ChatApi that matches no node and whose value() throws IllegalStateException with an
 * empty message.
 */
package unnamed;

import unnamed.locals.ChatApi;

public final class NeverMatch extends ChatApi {
    public static final NeverMatch INSTANCE = new NeverMatch();

    @Override
    public final boolean matches(LayoutNode node) {
        return false;
    }

    @Override
    public final Object value() {
        throw new IllegalStateException("");
    }
}
