package unnamed;

import androidx.compose.runtime.MutableState;

/** One animated value of an {@link AnimationGroup}: its state and the target it heads for. */
public final class AnimationEntry {
    public final MutableState value;
    public Object target;

    public AnimationEntry(MutableState value, Object target) {
        this.value = value;
        this.target = target;
    }

    /** Puts the value at its target. */
    public void snapToTarget() {
        value.setValue(target);
    }
}
