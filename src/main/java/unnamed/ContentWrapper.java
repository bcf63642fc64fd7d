package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A host's content as it composes it (kind 28): the content runs while its
 * {@link CompositionHost} is not disposed; owners are the view's owners it was set under (null when
 * the lifecycle composes the last content again).
 */
public final class ContentWrapper implements Function2 {
    public final int kind;
    public final Function2 content;
    public final CompositionHost host;
    public final ViewTreeOwners owners;

    public ContentWrapper(int kind, Function2 content, CompositionHost host, ViewTreeOwners owners) {
        this.kind = kind;
        this.content = content;
        this.host = host;
        this.owners = owners;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (!host.disposed) {
            content.invoke(composer, changed);
        }
        return Unit.INSTANCE;
    }
}
