package unnamed;

import android.graphics.RenderEffect;

/**
 * An effect on a graphics layer's pixels (a blur, for instance) held as a value: specs with equal
 * parameters are equal, and each makes the platform {@link RenderEffect} it describes on demand.
 */
public abstract class RenderEffectSpec {
    /** Makes the platform effect for these parameters. */
    public abstract RenderEffect createRenderEffect();
}
