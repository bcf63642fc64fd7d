/*
 * Computes a value on first request and caches it: getValue runs the initializer once, stores its
 * result in value and drops the initializer, with IconHelper.UNINITIALIZED marking the
 * not-yet-computed state.
 */
package unnamed;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

public final class LazyValue implements ValueProvider, Serializable {
    public Function0 initializer;
    public Object value;

    /** Holds the initializer until the first {@link #getValue()} runs it. */
    public LazyValue(Function0 initializer) {
        this.initializer = initializer;
        this.value = IconHelper.UNINITIALIZED;
    }

    @Override // unnamed.ValueProvider
    public final Object getValue() {
        Object result;
        if (this.value == IconHelper.UNINITIALIZED) {
            Function0 initializer = this.initializer;
            result = initializer.invoke();
            this.value = result;
            // Releases the initializer once its result is stored; later calls never reach it
            // because value no longer holds the marker.
            this.initializer = null;
        } else {
            result = this.value;
        }
        return result;
    }

    @Override
    public final String toString() {
        if (this.value != IconHelper.UNINITIALIZED) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
