package unnamed;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;

/**
 * A part of a screen that gives its state as a Bundle when the activity saves; it is the provider
 * that {@link SavedStateRegistry} calls, so {@link #invoke()} hands on to {@link #saveState()}.
 */
public interface StateSaver extends Function0<Bundle> {
    /** The Bundle to keep for this part. */
    Bundle saveState();

    @Override
    default Bundle invoke() {
        return saveState();
    }
}
