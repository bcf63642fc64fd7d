/*
 * Rebuilds text values from the plain forms that ColumnBinder saves. The kind picks a text type
 * through TYPES, and restore switches on that type, calling itself for the parts of styles,
 * shadows and locale lists. Lists are read by fixed index, so their layout must match
 * ColumnBinder.save position for position. A saved false comes back as null for every type except
 * COLOR, where ColumnMarker turns it into the unspecified colour.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.functions.Function1;

/**
 * The restore half of the text savers in {@link ColumnDefinitions}: builds back the value that the
 * paired {@link ColumnBinder} saved; false (a null value) restores null.
 */
public final class ColumnParser implements Function1<Object, Object> {
    /** The text type (a {@link ColumnBinder} type) of each parser kind. */
    private static final int[] TYPES = {ColumnBinder.OFFSET, ColumnBinder.TEXT_STYLE, ColumnBinder.DECORATION,
            ColumnBinder.SHADOW, ColumnBinder.COLOR, ColumnBinder.TEXT_UNIT, ColumnBinder.OFFSET,
            ColumnBinder.TEXT_UNIT, ColumnBinder.FONT_WEIGHT, ColumnBinder.TEXT_RANGE, ColumnBinder.LOCALE,
            ColumnBinder.LOCALE_LIST, ColumnBinder.OFFSET, ColumnBinder.TEXT_UNIT, ColumnBinder.FONT_WEIGHT,
            ColumnBinder.DECORATION, ColumnBinder.COLOR, ColumnBinder.SHADOW, ColumnBinder.TEXT_RANGE,
            ColumnBinder.COLOR, ColumnBinder.TEXT_STYLE, ColumnBinder.OFFSET, ColumnBinder.LOCALE,
            ColumnBinder.TEXT_UNIT, ColumnBinder.LOCALE_LIST, ColumnBinder.TEXT_RANGE, ColumnBinder.SHADOW,
            ColumnBinder.TEXT_STYLE, ColumnBinder.FONT_WEIGHT, ColumnBinder.DECORATION, ColumnBinder.COLOR};

    private final int type;

    public ColumnParser(int kind) {
        // Kinds run from 0 to 30, and any other kind throws here. A parser kind need not have the
        // same type as the ColumnBinder kind with the same number.
        this.type = TYPES[kind];
    }

    @Override
    public Object invoke(Object saved) {
        return restore(type, saved);
    }

    static Object restore(int type, Object saved) {
        // COLOR is left out of this check because ColumnMarker turns false into an unspecified
        // ColorValue rather than null. For example, a style saved without a shadow has false at
        // index 7, and the nested SHADOW restore returns null for it.
        if (saved == null || (Boolean.FALSE.equals(saved) && type != ColumnBinder.COLOR)) {
            return null;
        }
        switch (type) {
            case ColumnBinder.TEXT_STYLE: {
                List<?> f = (List<?>) saved;
                // The colour comes back boxed, so its packed long is unwrapped here. The arguments
                // passed as null or 0 have no slot in the saved list, so those fields are not kept
                // across a save and restore.
                return new TextStyle(((ColorValue) restore(ColumnBinder.COLOR, f.get(0))).value, (Long) f.get(1),
                        (FontWeight) restore(ColumnBinder.FONT_WEIGHT, f.get(2)), null, (Long) f.get(3),
                        (Integer) f.get(4), (Integer) f.get(5), (Long) f.get(6), null,
                        (TextShadow) restore(ColumnBinder.SHADOW, f.get(7)), null, 0);
            }
            case ColumnBinder.FONT_WEIGHT:
                return new FontWeight((Integer) saved);
            case ColumnBinder.DECORATION:
                return new TextDecoration((Integer) saved);
            case ColumnBinder.SHADOW: {
                List<?> f = (List<?>) saved;
                return new TextShadow(((ColorValue) restore(ColumnBinder.COLOR, f.get(0))).value, (Long) f.get(1),
                        (Float) f.get(2));
            }
            case ColumnBinder.COLOR:
                return ColumnMarker.DEFAULT.invoke(saved);
            case ColumnBinder.OFFSET:
                return new Offset((Long) saved);
            case ColumnBinder.TEXT_UNIT:
                return (Long) saved;
            case ColumnBinder.TEXT_RANGE: {
                List<?> f = (List<?>) saved;
                // Index 0 is the start and index 1 the end, the order in which ColumnBinder split
                // the packed range.
                return TextRanges.range((Integer) f.get(0), (Integer) f.get(1));
            }
            case ColumnBinder.LOCALE:
                return Locale.forLanguageTag((String) saved);
            // Only LOCALE_LIST reaches this case: each tag is turned back into a locale through
            // the LOCALE case.
            default: {
                List<Object> locales = new ArrayList<>();
                for (Object tag : (List<?>) saved) {
                    locales.add(restore(ColumnBinder.LOCALE, tag));
                }
                return locales;
            }
        }
    }
}
