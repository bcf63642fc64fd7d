package unnamed;

import kotlin.jvm.functions.Function0;
import unnamed.drawcache.NativeCanvas;

/**
 * A block run while the host watches the state it reads. Kind 16 builds a cached drawing: the
 * node's painter is called with the holder and what it returns is the holder's drawing.
 */
public final class DrawCallback implements Function0<Object> {
    public final int kind;
    public final CachedDrawNode node;
    public final DrawHolder holder;

    public DrawCallback(int kind, CachedDrawNode node, DrawHolder holder) {
        this.kind = kind;
        this.node = node;
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        Object drawn = node.painter.invoke(holder);
        if (drawn instanceof NativeCanvas) {
            holder.result = (NativeCanvas) drawn;
        }
        return kotlin.Unit.INSTANCE;
    }
}
