package unnamed;

/** An animation of a group made only when first used: {@link #entry} is null until then. */
public final class ChildAnimation {
    public AnimationEntry entry;
}
