package unnamed;

/** One value a transition animates; {@link #resetValue} is the fraction it restarts from (-2: none). */
public final class TransitionAnimation {
    public final FloatSlot resetValue = new FloatSlot();

    /** A float that a transition's child animations share. */
    public static final class FloatSlot {
        public float value = -1f;

        public void setFloat(float value) {
            this.value = value;
        }
    }
}
