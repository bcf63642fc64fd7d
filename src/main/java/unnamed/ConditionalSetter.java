/*
 * Callback that sets a DrawContext2's clip to true only when enabled is false and the provider
 * returns true. When enabled is true the && short-circuits, the provider is never called, and clip
 * becomes false.
 */
package unnamed;

import kotlin.Unit;

public final class ConditionalSetter extends AbstractCodedValue implements Callback3 {
    public final boolean enabled;
    public final ActionCallback3 valueProvider;

    public ConditionalSetter(boolean enabled, ActionCallback3 valueProvider) {
        super(1);
        this.enabled = enabled;
        this.valueProvider = valueProvider;
    }

    @Override
    public final Object invoke(Object target) {
        ((DrawContext2) target).setClip(!this.enabled && ((Boolean) this.valueProvider.invoke()).booleanValue());
        return Unit.INSTANCE;
    }
}
