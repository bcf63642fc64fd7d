package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The clean-up of a DispatchLambda2 effect; kind says what is undone: 2 takes an async image's
 * channel entry off the decoder it was attached to, 3 stops an infinite transition playing a
 * value.
 */
public final class CaseScope implements DisposableEffectResult {
    private final int kind;
    private final Object owner;
    private final Object item;

    public CaseScope(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void dispose() {
        if (kind == 3) {
            ((FrameTicker) owner).remove((InfiniteValue) item);
            return;
        }
        AsyncImage image = (AsyncImage) owner;
        AsyncChannel channel = (AsyncChannel) item;
        if (image.decoder != null) {
            image.decoder.detach(channel.entry);
            return;
        }
        DecodeMessage edit = image.longRunningState.resolve().edit;
        for (Object entry : channel.queue.entries) {
            edit.detach(entry);
        }
        channel.queue.entries.clear();
    }
}
