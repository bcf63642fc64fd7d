package unnamed;

import android.text.Layout;

/** How lines of text sit across their box: 1 left, 2 right, 3 center, 4 justify, 5 start, 6 end. */
public class TextAlign {
    public final int value;

    public TextAlign(int value) {
        this.value = value;
    }

    /**
     * The StaticLayout alignment for a value; left and right are absolute, so they swap under a
     * right-to-left paragraph. Zero (unset) is start.
     */
    static Layout.Alignment toLayoutAlignment(int value, LayoutDirection direction) {
        boolean rtl = direction == LayoutDirection.Rtl;
        switch (value) {
            case 1:
                return rtl ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_NORMAL;
            case 2:
                return rtl ? Layout.Alignment.ALIGN_NORMAL : Layout.Alignment.ALIGN_OPPOSITE;
            case 3:
                return Layout.Alignment.ALIGN_CENTER;
            case 6:
                return Layout.Alignment.ALIGN_OPPOSITE;
            default:
                return Layout.Alignment.ALIGN_NORMAL;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextAlign && ((TextAlign) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
