package unnamed;

/**
 * An edit of one text field of a {@link TextItem} in the text-on-image editor: applied to an item,
 * it gives a copy with that field set to the new value. The kind says which field: 14 the box or
 * outline style, 15 the font key, 16 the alignment, 18 the text colour, 19 the style colour.
 */
public final class TextUpdate implements Callback3 {
    public final String value;
    public final int kind;

    public TextUpdate(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        TextItem item = (TextItem) input;
        switch (kind) {
            case 14:
                return new TextItem(item.id, item.text, item.font, item.size, item.color, value, item.styleColor,
                        item.strokeWidth, item.shadow, item.align, item.x, item.y, item.rotation);
            case 15:
                return new TextItem(item.id, item.text, value, item.size, item.color, item.style, item.styleColor,
                        item.strokeWidth, item.shadow, item.align, item.x, item.y, item.rotation);
            case 16:
                return new TextItem(item.id, item.text, item.font, item.size, item.color, item.style, item.styleColor,
                        item.strokeWidth, item.shadow, value, item.x, item.y, item.rotation);
            case 18:
                return new TextItem(item.id, item.text, item.font, item.size, value, item.style, item.styleColor,
                        item.strokeWidth, item.shadow, item.align, item.x, item.y, item.rotation);
            case 19:
                return new TextItem(item.id, item.text, item.font, item.size, item.color, item.style, value,
                        item.strokeWidth, item.shadow, item.align, item.x, item.y, item.rotation);
            default:
                throw new IllegalArgumentException("No text field for kind " + kind);
        }
    }
}
