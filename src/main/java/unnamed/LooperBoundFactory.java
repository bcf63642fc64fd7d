/*
 * Factory contract that produces DRM session references per format once attached to a looper;
 * DEFAULTS holds a shared DrmSessionFactory.
 */
package unnamed;

import android.os.Looper;

public interface LooperBoundFactory {
   DrmSessionFactory DEFAULTS = new DrmSessionFactory();

   DrmSessionReference createRequest(PlaybackInfo events, FormatHolder format);

   void attach(Looper looper, PlayerIdHolder playerId);

   int getPriority(FormatHolder format);

   default void onStart() {
   }

   default void onStop() {
   }
}
