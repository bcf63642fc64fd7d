/*
 * Pairs a channel with a separate signal channel made on construction; close sends one Unit on the
 * signal without suspending and leaves the wrapped channel untouched.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.channels.Channel;

public final class ChannelCloser implements AutoCloseable {
   public final Channel channel;
   public final EventChannel signal;

   public ChannelCloser(Channel channel) {
      this.channel = channel;
      this.signal = ChannelFactory.create(0, 7, null);
   }

   @Override
   public final void close() {
      this.signal.trySend(Unit.INSTANCE);
   }
}
