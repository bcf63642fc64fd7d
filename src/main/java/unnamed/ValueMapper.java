package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Small converters selected by variant. Each case casts its argument to the type its callers pass.
 */
public final class ValueMapper implements Callback3 {
    public final int variant;

    public ValueMapper(int variant) {
        this.variant = variant;
    }

    @Override // unnamed.Callback3
    public final Object invoke(Object obj) {
        int variant = this.variant;
        int index = 0;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                // Wraps the int in an IntValue.
                return new IntValue(((Integer) obj).intValue());
            case 1:
                return ((StateHolder) obj).label;
            case 2:
                return ((StateHolder) obj).provider.get();
            case 3:
                return new IndexKey(((Integer) obj).intValue());
            case 4:
                Builder2 builder = (Builder2) obj;
                ContentKey[] keys = ContentKeys.all;
                builder.set(ContentTags.flag, unit);
                return unit;
            case 5:
                Offset offset = (Offset) obj;
                long packed = offset.packed;
                // unspecified offsets map to the unspecified vector
                return (0x7fffffff7fffffffL & packed) != 9205357640488583168L
                        ? new Vector2(Float.intBitsToFloat((int) (packed >> 32)),
                        Float.intBitsToFloat((int) (offset.packed & 0xffffffffL))) : VectorDefaults.unspecified;
            case 6:
                Vector2 vector = (Vector2) obj;
                float x = vector.x;
                float y = vector.y;
                // This is the inverse of case 5: x's raw bits go into the high 32 bits and y's
                // into the low 32. For example, x = 1.0f puts 0x3F800000 in the high word.
                long packedVector = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                return new Offset(packedVector);
            case 7:
                return ((ValueBox) obj).value;
            case 8:
                return new LongValue(((Long) obj).longValue());
            case 9:
                // Restores a Lock from a saved list. Index 0 holds the items; index 1 holds an
                // Integer only when a range was saved, and indices 2..7 then hold the rest of it.
                List list = (List) obj;
                Lock lock = new Lock();
                // The list is pre-sized to the saved count. Items the restorer maps to null are
                // dropped, so the result can be shorter.
                List list2 = (List) list.get(0);
                ScreenHelper restorer = ItemInfo.restorer;
                ArrayList arrayList = new ArrayList(list2.size());
                int size = list2.size();
                while (index < size) {
                    ItemInfo itemInfo = (ItemInfo) ((Callback3) restorer.mapper).invoke(list2.get(index));
                    if (itemInfo != null) {
                        arrayList.add(itemInfo);
                    }
                    index++;
                }
                lock.itemsState.setValue(arrayList);
                Object obj2 = list.get(1);
                // A non-Integer at index 1 means no range: only the items are restored and
                // rangeState is left untouched.
                Integer num = obj2 instanceof Integer ? (Integer) obj2 : null;
                if (num != null) {
                    Long l = (Long) list.get(2);
                    long longValue = l.longValue();
                    String str = (String) list.get(3);
                    Integer num2 = (Integer) list.get(4);
                    int intValue = num2.intValue();
                    Long l2 = (Long) list.get(5);
                    long longValue2 = l2.longValue();
                    String str2 = (String) list.get(6);
                    Boolean bool = (Boolean) list.get(7);
                    boolean booleanValue = bool.booleanValue();
                    // valueOf throws for a kind name that is not a constant of AnchorKind.
                    AnchorKind startKind = AnchorKind.valueOf(str);
                    AnchorKind endKind = AnchorKind.valueOf(str2);
                    AnchorRange range = new AnchorRange(new Anchor(startKind, num, longValue), new Anchor(endKind, intValue, longValue2),
                            booleanValue);
                    lock.rangeState.setValue(range);
                }
                return lock;
            case 10:
                // Returns TRUE only for null.
                if (obj == null) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 11:
                // Each call returns a new Counter2, so callers do not share one instance. Cases 12
                // and 27 behave the same.
                return new Counter2(MediaTypeFactory.pack(Counters.initial));
            case 12:
                return new Counter2(MediaTypeFactory.pack(Counters.initial));
            case 13:
                // The start point is 0L, the origin. The end point packs the width into the high
                // word and 0 into the low word. The stroke width is 1 converted by toPx.
                DrawContext drawContext = (DrawContext) obj;
                // line along the top edge, from the left corner to the right corner
                DrawContext.drawLine(drawContext, ThemeColors.current().outline, 0L,
                        (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawContext.size() >> 32))) << 32
                        | Float.floatToRawIntBits(0.0F) & 0xffffffffL, drawContext.toPx(1.0F), 0, 496);
                return unit;
            case 14:
                LayoutItem layoutItem = (LayoutItem) obj;
                ValueMapper defaultMapper = LayoutItemDefaults.mapper;
                return unit;
            case 15:
                return ((LabeledOption) obj).label;
            case 16:
                // The double is rounded, turned into a string, then localized.
                return NumberFormatter.localize(String.valueOf(ListHelper.round(((Double) obj).doubleValue())));
            case 17:
                return NumberFormatter.localize(String.valueOf(ListHelper.round(((Double) obj).doubleValue())));
            case 18:
                // The fraction is scaled by 100 before rounding and the sign is appended; for
                // example, 0.256 becomes 25.6 before rounding.
                return NumberFormatter.localize(String.valueOf(ListHelper.round(((Double) obj).doubleValue() * 100.0))).concat("٪");
            case 19:
                return NumberFormatter.localize(String.valueOf(ListHelper.round(((Double) obj).doubleValue() * 100.0))).concat("٪");
            case 20:
                return ((SubTemplate) obj).value;
            case 21:
                return NumberFormatter.localize(String.valueOf(ListHelper.round(((Double) obj).doubleValue() * 100.0))).concat("٪");
            case 22:
                return NumberFormatter.localize(String.valueOf(ListHelper.round(((Double) obj).doubleValue())));
            case 23:
                return NumberFormatter.localize(String.valueOf(ListHelper.round(((Double) obj).doubleValue() * 100.0))).concat("٪");
            case 24:
                return NumberFormatter.localize(String.valueOf(ListHelper.round(((Double) obj).doubleValue())));
            case 25:
                Builder2 hintBuilder = (Builder2) obj;
                ContentKeys.setDescription(hintBuilder,
                        "\u0632\u06cc\u0631\u0646\u0648\u06cc\u0633 \u0631\u0627 \u0631\u0648\u06cc \u0648\u06cc\u062f\u06cc\u0648 \u0628\u06a9\u0634 \u062a\u0627 \u062c\u0627\u0628\u0647\u200c\u062c\u0627 \u0634\u0648\u062f\u061b \u06af\u0648\u0634\u0647\u200c\u06cc \u0631\u0627\u0633\u062a\u0634 \u0627\u0646\u062f\u0627\u0632\u0647 \u0648 \u06af\u0648\u0634\u0647\u200c\u06cc \u0686\u067e\u0634 \u0686\u0631\u062e\u0634");
                return unit;
            case 26:
                Builder2 timingBuilder = (Builder2) obj;
                ContentKeys.setDescription(timingBuilder,
                        "\u0632\u0645\u0627\u0646\u0650 \u06a9\u0644\u0645\u0647\u200c\u0647\u0627\u061b \u0645\u0631\u0632\u0647\u0627 \u0631\u0627 \u0628\u06a9\u0634 \u06cc\u0627 \u0628\u0627 \u062f\u06a9\u0645\u0647\u200c\u0647\u0627\u06cc \u0632\u06cc\u0631\u0634 \u062c\u0627\u0628\u0647\u200c\u062c\u0627 \u06a9\u0646");
                return unit;
            case 27:
                return new Counter2(MediaTypeFactory.pack(Counters.initial));
            case 28:
                return ((HeaderInfo) obj).value;
            default:
                String text = (String) obj;
                SubtitleUtils subtitleUtils = SubtitleUtils.INSTANCE;
                return SubtitleUtils.parse(text);
        }
    }
}
