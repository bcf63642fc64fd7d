package unnamed;

/** An animation's running state: the converter between its values and their vectors. */
public final class AnimationState {
    public final VectorConverter converter;

    public AnimationState(VectorConverter converter) {
        this.converter = converter;
    }
}
