/*
 * Holds the platform scroll friction, read at class load, and the deceleration rate
 * ln(0.78)/ln(0.9), about 2.358. flingDecayOffset is that rate minus 1.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ScrollPhysicsConstants {
   public static final float scrollFriction = ViewConfiguration.getScrollFriction();
   public static final double DECELERATION_RATE = Math.log(0.78D) / Math.log(0.9D);
   public static final double flingDecayOffset = ScrollPhysicsConstants.DECELERATION_RATE - 1.0D;
}
