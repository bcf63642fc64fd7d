package unnamed;

/**
 * An image that is decoded off the composition: its results come from its own decoder when it
 * has one, else from the decoder of its long-running state (DispatchLambda2 kind 8).
 */
public final class AsyncImage {
    public final DecodeMessage decoder;
    public final LongRunningState longRunningState;

    public AsyncImage(DecodeMessage decoder, LongRunningState longRunningState) {
        this.decoder = decoder;
        this.longRunningState = longRunningState;
    }
}
