/*
 * Platform EdgeEffect that also keeps a threshold and a pending delta; every absorb, pull and
 * release clears the delta before the platform effect handles the event.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class GlowEdgeEffect extends EdgeEffect {
    public final float thresholdPx;
    public float pendingDelta;

    public GlowEdgeEffect(Context context) {
        super(context);
        // One density unit in pixels: a density of 2.75 gives 2.75.
        this.thresholdPx = DefaultDensity.of(context).density * 1.0f;
    }

    @Override
    public final void onAbsorb(int i) {
        this.pendingDelta = 0.0f;
        super.onAbsorb(i);
    }

    @Override
    public final void onPull(float f) {
        this.pendingDelta = 0.0f;
        super.onPull(f);
    }

    @Override
    public final void onPull(float f, float f2) {
        this.pendingDelta = 0.0f;
        super.onPull(f, f2);
    }

    @Override
    public final void onRelease() {
        this.pendingDelta = 0.0f;
        super.onRelease();
    }
}
