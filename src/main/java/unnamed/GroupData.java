package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A group still open in an {@link ImageVectorBuilder}: its transform, clip and the children added
 * so far. It becomes a {@link VectorGroup} when the builder folds its stack.
 */
public final class GroupData {
    public final String name;
    public final float rotate;
    public final float pivotX;
    public final float pivotY;
    public final float scaleX;
    public final float scaleY;
    public final float translationX;
    public final float translationY;
    public final List clipPathData;
    public final ArrayList children = new ArrayList();

    /**
     * Bits 0 to 8 of flags replace the arguments in order with their defaults: an empty name, no
     * rotation, pivot at the origin, scale 1, no translation and no clip.
     */
    public GroupData(String name, float rotate, float pivotX, float pivotY, float scaleX, float scaleY,
            float translationX, float translationY, List clipPathData, int flags) {
        this.name = (flags & 0x01) != 0 ? "" : name;
        this.rotate = (flags & 0x02) != 0 ? 0f : rotate;
        this.pivotX = (flags & 0x04) != 0 ? 0f : pivotX;
        this.pivotY = (flags & 0x08) != 0 ? 0f : pivotY;
        this.scaleX = (flags & 0x10) != 0 ? 1f : scaleX;
        this.scaleY = (flags & 0x20) != 0 ? 1f : scaleY;
        this.translationX = (flags & 0x40) != 0 ? 0f : translationX;
        this.translationY = (flags & 0x80) != 0 ? 0f : translationY;
        this.clipPathData = (flags & 0x100) != 0 ? new ArrayList() : clipPathData;
    }
}
