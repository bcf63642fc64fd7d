package unnamed;

/**
 * A modifier node that draws in its layout layer's bounds. It draws before the content unless it
 * calls {@link DrawContext#drawContent()} itself to put the content under part of its drawing.
 */
public interface DrawModifier {
    void draw(DrawContext scope);
}
