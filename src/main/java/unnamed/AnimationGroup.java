package unnamed;

import java.util.ArrayList;

/**
 * A group of animations that run together (a transition) with the groups nested in it; the app's
 * animations go straight to their targets, so settling a group sets each of its animations and
 * of its nested groups to its target.
 */
public final class AnimationGroup {
    public final ArrayList<AnimationGroup> children = new ArrayList<>();
    public final ArrayList<AnimationEntry> animations = new ArrayList<>();

    /** Sets every animation of this group and of its nested groups to its target. */
    public void settle() {
        for (AnimationEntry entry : new ArrayList<>(animations)) {
            entry.snapToTarget();
        }
        for (AnimationGroup child : new ArrayList<>(children)) {
            child.settle();
        }
    }
}
