package unnamed;

/**
 * An edit of one number of a {@link TextItem} in the text-on-image editor, as a slider sets it:
 * applied to an item, it gives a copy with that number set. The kind says which: 1 the outline
 * width, 2 the font size, 3 the rotation in degrees, 4 the shadow offset.
 */
public final class FloatUpdate implements Callback3 {
    public final float value;
    public final int kind;

    public FloatUpdate(float value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        TextItem item = (TextItem) input;
        switch (kind) {
            case 1:
                return new TextItem(item.id, item.text, item.font, item.size, item.color, item.style, item.styleColor,
                        value, item.shadow, item.align, item.x, item.y, item.rotation);
            case 2:
                return new TextItem(item.id, item.text, item.font, value, item.color, item.style, item.styleColor,
                        item.strokeWidth, item.shadow, item.align, item.x, item.y, item.rotation);
            case 3:
                return new TextItem(item.id, item.text, item.font, item.size, item.color, item.style, item.styleColor,
                        item.strokeWidth, item.shadow, item.align, item.x, item.y, value);
            case 4:
                return new TextItem(item.id, item.text, item.font, item.size, item.color, item.style, item.styleColor,
                        item.strokeWidth, value, item.align, item.x, item.y, item.rotation);
            default:
                throw new IllegalArgumentException("No number field for kind " + kind);
        }
    }
}
