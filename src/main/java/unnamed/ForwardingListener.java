/*
 * Forwards each output-format callback with unchanged arguments to second and then to first, so
 * the first observer sees the format only after the second listener returns.
 */
package unnamed;

import android.media.MediaFormat;

public final class ForwardingListener implements OutputFormatListener {
   public final FormatObserver first;
   public final OutputFormatListener second;

   public ForwardingListener(FormatObserver first, OutputFormatListener second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final void onOutputFormat(long a, long b, FormatHolder format, MediaFormat playback) {
      this.second.onOutputFormat(a, b, format, playback);
      this.first.onOutputFormat(a, b, format, playback);
   }
}
