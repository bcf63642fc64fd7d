package unnamed;

/**
 * Closing only sends a value on the signal; the channel is just stored.
 */
public final class ChannelCloser implements o74 {
   public final c74 channel;
   public final r20 signal;

   public ChannelCloser(c74 channel) {
      this.channel = channel;
      this.signal = u9.f(0, 7, null);
   }

   @Override
   public final void close() {
      this.signal.c(fi4.a);
   }
}
