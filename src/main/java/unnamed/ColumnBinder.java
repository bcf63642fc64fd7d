/*
 * Turns text values into plain savable forms for the text savers. A binder is made with a kind,
 * which TYPES maps to one of ten text types, and i passes the value to save, which switches on
 * that type. Styles, shadows and locale lists call save again for their parts, so a null part
 * becomes false inside the saved list. ColumnParser reads each list back by the same field
 * positions.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The save half of the text savers in {@link ColumnDefinitions}: its kind picks the text type, and
 * a value of that type is saved as a plain list of its fields (see {@link ColumnParser}).
 */
public final class ColumnBinder implements kg1 {
    static final int TEXT_STYLE = 0, FONT_WEIGHT = 1, DECORATION = 2, SHADOW = 3, COLOR = 4, OFFSET = 5,
            TEXT_UNIT = 6, TEXT_RANGE = 7, LOCALE = 8, LOCALE_LIST = 9;

    /** The text type of each binder kind. */
    private static final int[] TYPES = {TEXT_STYLE, FONT_WEIGHT, DECORATION, SHADOW, COLOR, OFFSET, TEXT_UNIT,
            TEXT_RANGE, LOCALE, LOCALE_LIST, COLOR, OFFSET, TEXT_UNIT, TEXT_STYLE, FONT_WEIGHT, DECORATION, SHADOW,
            TEXT_RANGE, COLOR, OFFSET, LOCALE, LOCALE_LIST, TEXT_UNIT, TEXT_RANGE, SHADOW, TEXT_STYLE, FONT_WEIGHT,
            DECORATION, COLOR, OFFSET, TEXT_UNIT};

    private final int type;

    public ColumnBinder(int kind) {
        // Kinds run from 0 to 30, and any other kind throws here. The numbering is not shared with
        // ColumnParser: binder kind 0 is TEXT_STYLE, but parser kind 0 is OFFSET.
        this.type = TYPES[kind];
    }

    @Override
    public Object i(Object scope, Object value) {
        return save(type, scope, value);
    }

    static Object save(int type, Object scope, Object value) {
        // A null value saves as false, including a null part of a style or shadow. ColumnParser
        // reads false back as null, except for COLOR, where it becomes the unspecified colour.
        if (value == null) {
            return false;
        }
        switch (type) {
            case TEXT_STYLE: {
                TextStyle style = (TextStyle) value;
                // Positions 0 to 7 hold colour, font size, weight, letter spacing, align,
                // direction, line height and shadow, and ColumnParser reads them by these exact
                // indexes. The colour is boxed first so that the COLOR case can take it as an
                // object.
                return new ArrayList<Object>(Arrays.asList(save(COLOR, scope, new ColorValue(style.color)),
                        style.fontSize, save(FONT_WEIGHT, scope, style.fontWeight), style.letterSpacing,
                        style.textAlign, style.textDirection, style.lineHeight, save(SHADOW, scope, style.shadow)));
            }
            case FONT_WEIGHT:
                return ((FontWeight) value).weight;
            case DECORATION:
                return ((TextDecoration) value).mask;
            case SHADOW: {
                TextShadow shadow = (TextShadow) value;
                return new ArrayList<Object>(Arrays.asList(save(COLOR, scope, new ColorValue(shadow.color)),
                        shadow.offset, shadow.blurRadius));
            }
            case COLOR:
                return ComposeFunction.MODE_8.i(scope, value);
            case OFFSET:
                return ((Offset) value).packedValue;
            case TEXT_UNIT:
                return (Long) value;
            case TEXT_RANGE: {
                long range = (Long) value;
                // The start comes from the high 32 bits, so a range from 3 to 7 saves as the list
                // [3, 7].
                return new ArrayList<Object>(Arrays.asList((int) (range >> 32), TextRanges.end(range)));
            }
            case LOCALE:
                return ((Locale) value).toLanguageTag();
            // Only LOCALE_LIST reaches this case, and each locale is saved as its language tag
            // through the LOCALE case.
            default: {
                List<Object> tags = new ArrayList<>();
                for (Object locale : (List<?>) value) {
                    tags.add(save(LOCALE, scope, locale));
                }
                return tags;
            }
        }
    }
}
