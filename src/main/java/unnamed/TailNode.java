package unnamed;

public final class TailNode extends bj2 {
    /**
     * Set by O0 and cleared by P0.
     */
    public boolean attached;

    @Override
    public final void O0() {
        this.attached = true;
    }

    @Override
    public final void P0() {
        this.attached = false;
    }

    public final String toString() {
        return "<tail>";
    }
}
