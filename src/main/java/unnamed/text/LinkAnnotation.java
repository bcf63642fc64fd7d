package unnamed.text;

import unnamed.DrawStyle2;
import unnamed.TextDecoration;
import unnamed.TextShadow;

/**
 * The drawn part of a text style: its shadow, decoration, draw style and what it paints with.
 * (The name {@code unnamed.LinkAnnotation} is a link in annotated text.)
 */
public final class LinkAnnotation {
    public final TextShadow shadow;
    public final TextDecoration decoration;
    public final DrawStyle2 drawStyle;
    public final TextForeground shader;

    public LinkAnnotation(TextShadow shadow, TextDecoration decoration, DrawStyle2 drawStyle, TextForeground shader) {
        this.shadow = shadow;
        this.decoration = decoration;
        this.drawStyle = drawStyle;
        this.shader = shader;
    }
}
