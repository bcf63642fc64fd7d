/*
 * Maps single values for callers that hold it as a callback, with no state besides the variant.
 * invoke boxes numbers into value types, packs and unpacks two floats in a long, rebuilds a Lock
 * from a saved list, produces localized number and percentage text and tags builders. apply checks
 * responses, builds string summaries of images, maps and bytes, URL query pieces and digit text,
 * and creates small views and transition pairs.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import unnamed.AndroidCompositionLocals_androidKt;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Small converters selected by variant. Each case casts its argument to the type its callers pass.
 * invoke() and apply() hold two separate tables of variants: the same number picks a different
 * converter in each, so a mismatched variant and argument fails with ClassCastException.
 */
public final class ValueMapper implements Callback3 {
    public final int variant;

    public ValueMapper(int variant) {
        this.variant = variant;
    }

    /**
     * obj is cast per variant. The default branch catches every variant above 28 and any negative
     * one, and expects a String.
     */
    @Override // unnamed.Callback3
    public final Object invoke(Object obj) {
        int variant = this.variant;
        int index = 0;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                return new IntValue(((Integer) obj).intValue());
            case 1:
                return ((LabeledOption) obj).label;
            case 2:
                return ((java.util.function.Supplier) obj).get();
            case 3:
                return new IndexKey(((Integer) obj).intValue());
            case 4:
                Builder2 builder = (Builder2) obj;
                builder.set(ContentTags.flag, unit);
                return unit;
            case 5:
                Offset offset = (Offset) obj;
                // x sits in the high 32 bits and y in the low 32, each as raw float bits. The mask
                // clears both sign bits before the comparison, so the pattern also matches with
                // either sign bit set.
                long packed = offset.packedValue;
                // unspecified offsets map to the unspecified vector
                return (0x7fffffff7fffffffL & packed) != 9205357640488583168L
                        ? new Vector2(Float.intBitsToFloat((int) (packed >> 32)),
                        Float.intBitsToFloat((int) (offset.packedValue & 0xffffffffL))) : Vector2.UNSPECIFIED;
            case 6:
                Vector2 vector = (Vector2) obj;
                float x = vector.x;
                float y = vector.y;
                // Inverse of variant 5: x goes to the high 32 bits, and the & 0xffffffffL keeps
                // y's sign extension from overwriting them. For example, y = -1.0f has raw bits
                // 0xbf800000, which without the mask would fill the upper half with ones.
                long packedVector = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                return new Offset(packedVector);
            case 7:
                return ((ValueBox) obj).value;
            case 8:
                return new LongValue(((Long) obj).longValue());
            case 9:
                // Rebuilds a Lock from a saved list. Element 0 is the item list and element 1 an
                // optional Integer. Only when element 1 is an Integer are elements 2 to 7 read, as
                // Long, enum name, Integer, Long, enum name and Boolean, to form the range.
                List list = (List) obj;
                Lock lock = new Lock();
                List list2 = (List) list.get(0);
                ArrayList arrayList = new ArrayList(list2.size());
                int size = list2.size();
                while (index < size) {
                    // Entries that are neither ItemInfo nor String are dropped, so the restored
                    // list can be shorter than the saved one.
                    ItemInfo itemInfo = restoreItem(list2.get(index));
                    if (itemInfo != null) {
                        arrayList.add(itemInfo);
                    }
                    index++;
                }
                lock.itemsState.setValue(arrayList);
                Object obj2 = list.get(1);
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
                    // AnchorKind.valueOf throws IllegalArgumentException for a name that is not
                    // one of its constants, and a wrong element type fails its cast, so an altered
                    // list aborts the restore.
                    AnchorKind startKind = AnchorKind.valueOf(str);
                    AnchorKind endKind = AnchorKind.valueOf(str2);
                    AnchorRange range = new AnchorRange(new Anchor(startKind, num, longValue), new Anchor(endKind, intValue, longValue2),
                            booleanValue);
                    lock.rangeState.setValue(range);
                }
                return lock;
            case 10:
                // True only for null input.
                if (obj == null) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 11:
                // Each call returns a new Counter2, so callers that store the result get separate
                // counters; variants 12 and 27 do the same.
                return new Counter2(MediaTypeFactory.pack(Counters.initial));
            case 12:
                return new Counter2(MediaTypeFactory.pack(Counters.initial));
            case 13:
                // The start point 0L is the origin; the end point takes the width's raw bits from
                // the high half of size() with y 0, and the stroke width is 1 converted to pixels.
                DrawContext drawContext = (DrawContext) obj;
                // line along the top edge, from the left corner to the right corner
                DrawContext.drawLine(drawContext, ThemePresets.getCurrentTheme().outline, 0L,
                        (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawContext.size() >> 32))) << 32
                        | Float.floatToRawIntBits(0.0F) & 0xffffffffL, drawContext.toPx(1.0F), 0, 496);
                return unit;
            case 14:
                return unit;
            case 15:
                return ((LabeledOption) obj).label;
            case 16:
                // Rounds the Double and localizes its text; variants 17, 22 and 24 do the same.
                return NumberFormatter.localize(String.valueOf(ListHelper.round(((Double) obj).doubleValue())));
            case 17:
                return NumberFormatter.localize(String.valueOf(ListHelper.round(((Double) obj).doubleValue())));
            case 18:
                // Percent form: the value is multiplied by 100 before rounding, so 0.25 enters the
                // rounding as 25.0, and the percent sign is appended after localization; variants
                // 19, 21 and 23 match.
                return NumberFormatter.localize(String.valueOf(ListHelper.round(((Double) obj).doubleValue() * 100.0))).concat("٪");
            case 19:
                return NumberFormatter.localize(String.valueOf(ListHelper.round(((Double) obj).doubleValue() * 100.0))).concat("٪");
            case 20:
                return ((SubTemplate) obj).name;
            case 21:
                return NumberFormatter.localize(String.valueOf(ListHelper.round(((Double) obj).doubleValue() * 100.0))).concat("٪");
            case 22:
                return NumberFormatter.localize(String.valueOf(ListHelper.round(((Double) obj).doubleValue())));
            case 23:
                return NumberFormatter.localize(String.valueOf(ListHelper.round(((Double) obj).doubleValue() * 100.0))).concat("٪");
            case 24:
                return NumberFormatter.localize(String.valueOf(ListHelper.round(((Double) obj).doubleValue())));
            case 25:
                // Stores a fixed description text on the builder; variant 26 does the same with a
                // different text.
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
                // Expects a String; any other type fails the cast.
                String text = (String) obj;
                return SubtitleUtils.normalizePersian(text);
        }
    }

    /**
     * The second table, for callers that pass a ValueMapper as a mapping callback with apply().
     */
    public final Object apply(Object obj) {
        // The same variant number picks a different branch here than in invoke. The default branch
        // covers 29 and above and any negative value, and expects a ViewModel.
        Unit unit = Unit.INSTANCE;
        String str = null;
        int i = 0;
        switch (this.variant) {
            case 0:
                ResponseStatus status = (ResponseStatus) obj;
                // False only for a non-null status with code 2; null gives true.
                return Boolean.valueOf(!(status != null && status.code == 2));
            case 1:
                return unit;
            case 2:
                BrandProduct brandProduct = (BrandProduct) obj;
                // getClass throws NullPointerException for a null argument before any field is
                // read, and serves the same purpose in the other branches that call it.
                brandProduct.getClass();
                return brandProduct.productName;
            case 3:
                DrawContext2 layerBackdrop2 = (DrawContext2) obj;
                layerBackdrop2.getClass();
                // Variants 3 and 4 do the same thing and set alpha -1.0f on the draw context.
                layerBackdrop2.setAlpha(-1.0f);
                return unit;
            case 4:
                DrawContext2 layerBackdrop22 = (DrawContext2) obj;
                layerBackdrop22.getClass();
                layerBackdrop22.setAlpha(-1.0f);
                return unit;
            case 5:
                return Boolean.TRUE;
            case 6:
                return ((RequestBuilder) obj).build();
            case 7:
                return obj;
            case 8:
                LocalsMap locals = (LocalsMap) obj;
                LocalKey localResources = AndroidCompositionLocals_androidKt.LocalConfiguration;
                locals.getClass();
                ComposerHelpers.getLocal(locals, localResources);
                // Returns the Resources of the Context read from the LocalContext entry of the
                // locals map.
                return ((Context) ComposerHelpers.getLocal(locals, AndroidCompositionLocals_androidKt.LocalContext)).getResources();
            case 9:
                return ((RequestBuilder) obj).build();
            case 10:
                Builder2 state2 = (Builder2) obj;
                state2.set(ContentTags.primaryFlag, unit);
                return unit;
            case 11:
                Builder2 state3 = (Builder2) obj;
                state3.set(ContentTags.secondaryFlag, unit);
                return unit;
            case 12:
                HostView hostView = (HostView) obj;
                // Posts the view's own postTarget to the view.
                hostView.post(hostView.postTarget);
                return unit;
            case 13:
                return unit;
            case 14:
                View view = (View) obj;
                return unit;
            case 15:
                Context context = (Context) obj;
                context.getClass();
                ImageView imageView = new ImageView(context);
                // Creates a new ImageView on each call, scaled with CENTER_CROP so its image fills
                // the view and the excess is cropped.
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return imageView;
            case 16:
                Wrapper2 marker = (Wrapper2) obj;
                // True for anything that is not a Marker, null included.
                return Boolean.valueOf(!(marker instanceof Marker));
            case 17:
                Map.Entry it = (Map.Entry) obj;
                it.getClass();
                try {
                    // Builds one query piece with a leading &, key and value both URL-encoded as
                    // UTF-8; for key "a b" and value "c" it gives &a+b=c. Both must be Strings.
                    return "&" + URLEncoder.encode((String) it.getKey(), "UTF-8") + "=" + URLEncoder.encode((String) it.getValue(), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    // UnsupportedEncodingException is checked; sneakyThrow rethrows it unchanged,
                    // and the throw keyword lets the compiler treat the branch as finished.
                    throw sneakyThrow(e);
                }
            case 18:
                if (obj instanceof ImageData) {
                    // Images are summarized as img:, byte count and content hash instead of their
                    // bytes, so two arrays with equal content give equal text; a 3-byte image
                    // starts with img:3:.
                    byte[] bArr = ((ImageData) obj).bytes;
                    return "img:" + bArr.length + ":" + Arrays.hashCode(bArr);
                }
                if (obj instanceof Map) {
                    // Map entries are filtered, then rendered by variant 20 and joined with commas.
                    return ListUtils.joinToString(ListUtils.filter((Iterable) ((Map) obj).entrySet(), entry -> ((Map.Entry) entry).getValue() != null), ",", null, null,
                            entry -> new ValueMapper(20).apply(entry), 30);
                }
                // Anything else, null included, goes through String.valueOf, so null gives the
                // text null.
                return String.valueOf(obj);
            case 19:
                // Formats one byte as two lowercase hex digits. A negative byte is shown unsigned,
                // so -1 gives ff and 10 gives 0a.
                return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(((Byte) obj).byteValue())}, 1));
            case 20:
                Map.Entry it2 = (Map.Entry) obj;
                it2.getClass();
                Object value = it2.getValue();
                Object key = it2.getKey();
                // Same image summary as variant 18, applied to the entry value only; the key is
                // printed as is.
                if (value instanceof ImageData) {
                    byte[] bArr2 = ((ImageData) value).bytes;
                    str = "img:" + bArr2.length + ":" + Arrays.hashCode(bArr2);
                } else {
                    str = String.valueOf(value);
                }
                return key + "=" + str;
            case 21:
                QueueInfo info = (QueueInfo) obj;
                info.getClass();
                return unit;
            case 22:
                // Maps each ASCII digit to its Extended Arabic-Indic counterpart
                String l = String.valueOf(((Long) obj).longValue());
                ArrayList arrayList = new ArrayList(l.length());
                while (i < l.length()) {
                    // Expects a non-negative value: each digit character minus 48 indexes the
                    // ten-character digit string, so 305 gives the digits for 3, 0 and 5. A minus
                    // sign would give a negative index, and charAt would throw.
                    arrayList.add(Character.valueOf("۰۱۲۳۴۵۶۷۸۹".charAt(l.charAt(i) - 48)));
                    i++;
                }
                return ListUtils.joinToString(arrayList, "", null, null, null, 62);
            case 23:
                // Hash only, without the byte count that variants 18 and 24 include.
                return String.valueOf(Arrays.hashCode(((ImageData) obj).bytes));
            case 24:
                byte[] bArr3 = ((ImageData) obj).bytes;
                return "img:" + bArr3.length + ":" + Arrays.hashCode(bArr3);
            case 25:
                // Builds a new enter and exit pair on each call, from a fade-in and a fade-out
                // value.
                SizeValue enter = ValueFactory.fadeIn(ListHelper.defaults(180, 6, null), 2);
                TextStyleValue exit = ValueFactory.fadeOut(ListHelper.defaults(120, 6, null), 2);
                return new PairHolder(enter, exit);
            case 26:
                Builder2 state5 = (Builder2) obj;
                state5.getClass();
                // Stores a fixed description text on the builder.
                ContentKeys.setDescription(state5, "دستیار هوشمند");
                return unit;
            case 27:
                CharSource input = (CharSource) obj;
                input.getClass();
                String text = input.text();
                // Text starting with an ASCII capital (A to Z, since '[' follows 'Z') or an ASCII
                // lowercase letter (a to z, since '{' follows 'z') is returned as is. Any other
                // first character sends the text through NumberFormatter.format, so "abc" comes
                // back unchanged. Empty text goes to ThrowHelper.throwNoSuchElement.
                if (text.length() != 0) {
                    char charAt = text.charAt(0);
                    if ('A' <= charAt && charAt < '[') {
                        return input.text();
                    }
                    String text2 = input.text();
                    if (text2.length() != 0) {
                        char charAt2 = text2.charAt(0);
                        if ('a' > charAt2 || charAt2 >= '{') {
                            return NumberFormatter.format(input.text());
                        }
                        return input.text();
                    }
                }
                ThrowHelper.throwNoSuchElement("Char sequence is empty.");
                return str;
            case 28:
                // Returns obj unchanged, as variant 7 does.
                return obj;
            default:
                // obj must be a ViewModel; apart from the null check through getClass, nothing is
                // done.
                ViewModel viewModel = (ViewModel) obj;
                viewModel.getClass();
                return unit;
        }
    }

    // A saved item back as an ItemInfo: its text alone, or the ItemInfo itself; null for anything else.
    private static ItemInfo restoreItem(Object saved) {
        if (saved instanceof ItemInfo) {
            return (ItemInfo) saved;
        }
        if (saved instanceof String) {
            return new ItemInfo((String) saved);
        }
        return null;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original exception propagates as it is.
        throw (T) thrown;
    }
}
