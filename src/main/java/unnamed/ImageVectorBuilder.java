/*
 * Collects vector paths into a stack of groups and turns them into a ResourceIcon. The constructor
 * seeds the stack with a root group, and addPath appends to the group on top of the stack. build
 * folds every group above the root into its parent, then wraps the root and marks the builder
 * consumed. Each entry point checks consumed and reports through ErrorReporter once build has run.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ImageVectorBuilder {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;

    /**
     * Stack of open groups with the root at index 0. The last element receives new paths.
     */
    public final ArrayList groups;
    public final GroupData root;

    /**
     * Set by build. Later addPath or build calls reach the single-use error report.
     */
    public boolean consumed;

    public ImageVectorBuilder(float defaultWidth,
                              float defaultHeight,
                              float viewportWidth,
                              float viewportHeight,
                              long tintColor,
                              int tintBlendMode,
                              boolean autoMirror,
                              int flags) {
        // Each flag bit swaps its argument for a fixed default. 0x20 gives an unspecified tint,
        // 0x01 an empty name instead of the fixed icon name, 0x40 blend mode 5, and 0x80 no
        // auto-mirroring. Example: flags 0xA0 keeps the name and blend mode but clears the tint
        // and the mirroring.
        long tint = (flags & 0x20) != 0
                ? ColorValue.UNSPECIFIED
                : tintColor;

        String name = (flags & 0x01) != 0
                ? ""
                : "Filled.ArrowDropDown";

        int blendMode = (flags & 0x40) != 0
                ? 5
                : tintBlendMode;

        boolean mirror = (flags & 0x80) != 0
                ? false
                : autoMirror;

        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = tint;
        this.tintBlendMode = blendMode;
        this.autoMirror = mirror;

        this.groups = new ArrayList();
        // The same root object is kept in root and at the bottom of groups, so build reaches it
        // either way.
        GroupData rootGroup = new GroupData(
                null,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                null,
                1023);
        this.root = rootGroup;
        this.groups.add(rootGroup);
    }

    public static void addPath(ImageVectorBuilder builder,
                               List pathData,
                               Brush fill,
                               Brush stroke,
                               float strokeAlpha,
                               int strokeCap,
                               int strokeJoin,
                               int flags) {
        if ((flags & 2) != 0) {
            int defaultFill = VectorPath.DEFAULT_STYLE;
        }
        // Flag bits pick defaults here too. 0x20 drops the stroke, 0x80 zeroes the alpha, 0x100
        // and 0x200 zero the cap and the join, and 0x400 raises the miter limit from 1 to 4.
        Brush realStroke = (flags & 0x20) != 0 ? null : stroke;
        float realAlpha = (flags & 0x80) != 0 ? 0.0f : strokeAlpha;
        int realCap = strokeCap;
        if ((flags & 0x100) != 0) {
            int defaultCap = VectorPath.DEFAULT_STYLE;
            realCap = 0;
        }
        int realJoin = strokeJoin;
        if ((flags & 0x200) != 0) {
            int defaultJoin = VectorPath.DEFAULT_STYLE;
            realJoin = 0;
        }
        float miterLimit = (flags & 0x400) != 0 ? 4.0f : 1.0f;

        if (builder.consumed) {
            ErrorReporter.report(
                    "ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }

        // The path joins whichever group is last in the stack, which is the root while the stack
        // holds one entry.
        ArrayList groups = builder.groups;
        ((GroupData) groups.get(groups.size() - 1))
                .children.add(new VectorPath(
                "",
                pathData,
                0,
                fill,
                1.0f,
                realStroke,
                1.0f,
                realAlpha,
                realCap,
                realJoin,
                miterLimit,
                0.0f,
                1.0f,
                0.0f));
    }

    public final ResourceIcon build() {
        if (this.consumed) {
            ErrorReporter.report(
                    "ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }

        // Folds from the top down. With groups root, A and B, B becomes a VectorGroup child of A,
        // then A becomes a child of root, leaving only root.
        while (this.groups.size() > 1) {
            if (this.consumed) {
                ErrorReporter.report(
                        "ImageVector.Builder is single use, create a new instance to create a new ImageVector");
            }
            GroupData removed =
                    (GroupData) this.groups.remove(this.groups.size() - 1);
            ArrayList parentChildren =
                    ((GroupData) this.groups.get(this.groups.size() - 1)).children;
            parentChildren.add(new VectorGroup(
                    removed.name,
                    removed.rotate,
                    removed.pivotX,
                    removed.pivotY,
                    removed.scaleX,
                    removed.scaleY,
                    removed.translationX,
                    removed.translationY,
                    removed.clipPathData,
                    removed.children));
        }

        int defaultFlags = ResourceIcon.defaultFlags;

        GroupData r = this.root;
        // The root is converted last, after it has received every folded child, so the icon
        // carries the whole tree.
        VectorGroup rootGroup = new VectorGroup(
                r.name,
                r.rotate,
                r.pivotX,
                r.pivotY,
                r.scaleX,
                r.scaleY,
                r.translationX,
                r.translationY,
                r.clipPathData,
                r.children);

        int blendMode = this.tintBlendMode;
        boolean autoMirror2 = this.autoMirror;
        String name = this.name;
        float w = this.defaultWidth;
        float h = this.defaultHeight;
        float vw = this.viewportWidth;
        float vh = this.viewportHeight;
        long tint = this.tintColor;

        ResourceIcon imageVector =
                new ResourceIcon(name, w, h, vw, vh, rootGroup,
                        tint, blendMode, autoMirror2);

        // consumed is set only after the icon exists. Any later call on this instance reaches the
        // error report.
        this.consumed = true;
        return imageVector;
    }

}
