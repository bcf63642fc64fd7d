/*
 * Ripple drawable that, when built without a mask, reports itself projected only while its own
 * dirty bounds are being computed.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

public final class ProjectableRipple extends RippleDrawable {
    public ColorValue callback;
    public boolean projected;
    public final boolean useColorDrawable;

    public ProjectableRipple(boolean z) {
        // Passing true adds a ColorDrawable as the mask; passing false leaves the ripple unmasked.
        super(ColorStateList.valueOf(-16777216), null, z ? new ColorDrawable(-1) : null);
        this.useColorDrawable = z;
    }

    @Override // android.graphics.drawable.RippleDrawable, android.graphics.drawable.Drawable
    public final Rect getDirtyBounds() {
        // projected is raised only around super.getDirtyBounds and cleared right after, so
        // isProjected returns false at every other time.
        if (!this.useColorDrawable) {
            this.projected = true;
        }
        Rect dirtyBounds = super.getDirtyBounds();
        this.projected = false;
        return dirtyBounds;
    }

    @Override // android.graphics.drawable.RippleDrawable
    public final boolean isProjected() {
        return this.projected;
    }
}
