package unnamed;

import android.view.View;

/**
 * Takes back what an effect added: kind 10 a nested group from its {@link AnimationGroup}, 11 a
 * made-on-use animation and 12 an animation from its group, 14 a view from its
 * {@link ViewAttacher}.
 */
public final class Disposal implements CleanupTask {
    public final int kind;
    public final Object owner;
    public final Object item;

    public Disposal(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void run() {
        switch (kind) {
            case 10:
                ((AnimationGroup) owner).children.remove(item);
                return;
            case 11: {
                AnimationEntry entry = ((ChildAnimation) item).entry;
                if (entry != null) {
                    ((AnimationGroup) owner).animations.remove(entry);
                }
                return;
            }
            case 12:
                ((AnimationGroup) owner).animations.remove(item);
                return;
            case 14:
                ((ViewAttacher) owner).detach((View) item);
                return;
            default:
                throw new IllegalStateException("Disposal kind " + kind);
        }
    }
}
