package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

/**
 * One Callback whose behaviour is chosen by kind; each switch branch casts the argument to the
 * type that kind expects, so a mismatched kind and argument fails with ClassCastException.
 */
public final class ValueMapper implements Callback {
    public final int kind;

    public ValueMapper(int i) {
        this.kind = i;
    }

    /**
     * This constructor ignores the builder and always selects kind 17, the query-parameter
     * encoder.
     */
    public ValueMapper(QueryBuilder queryBuilder) {
        this.kind = 17;
    }

    @Override // unnamed.Callback
    public final Object apply(Object obj) {
        Unit unit = Unit.INSTANCE;
        String str = null;
        int i = 0;
        switch (this.kind) {
            case 0:
                ResponseStatus status = (ResponseStatus) obj;
                // A null status counts as true; only a non-null status with code 2 yields false.
                return Boolean.valueOf(!(status != null && status.code == 2));
            case 1:
                Builder2 state = (Builder2) obj;
                Modifier modifier2 = Defaults2.modifier;
                return unit;
            case 2:
                BrandProduct brandProduct = (BrandProduct) obj;
                brandProduct.getClass();
                return brandProduct.productName;
            case 3:
                DrawContext2 layerBackdrop2 = (DrawContext2) obj;
                layerBackdrop2.getClass();
                layerBackdrop2.setOpacity(-1.0f);
                return unit;
            case 4:
                DrawContext2 layerBackdrop22 = (DrawContext2) obj;
                layerBackdrop22.getClass();
                layerBackdrop22.setOpacity(-1.0f);
                return unit;
            case 5:
                LocalCache derivedStateObservers = (LocalCache) obj;
                Class cls = AndroidOwner.reflectedClass;
                return Boolean.TRUE;
            case 6:
                FrameRequest request = (FrameRequest) obj;
                return ScreenHelper.build(request);
            case 7:
                return (ViewHolderFactory) obj;
            case 8:
                LocalValues locals = (LocalValues) obj;
                ResourcesLocal localResources = AndroidCompositionLocals_androidKt.a;
                locals.getClass();
                CompositionUtils.getLocal(locals, localResources);
                return ((Context) CompositionUtils.getLocal(locals, AndroidCompositionLocals_androidKt.b)).getResources();
            case 9:
                FrameRequest request2 = (FrameRequest) obj;
                return ScreenHelper.build(request2);
            case 10:
                Builder2 state2 = (Builder2) obj;
                ContentKey[] contentKeyArr = ContentKeys.keys;
                state2.set(ContentTags.primaryFlag, unit);
                return unit;
            case 11:
                Builder2 state3 = (Builder2) obj;
                ContentKey[] contentKeyArr2 = ContentKeys.keys;
                state3.set(ContentTags.secondaryFlag, unit);
                return unit;
            case 12:
                HostView hostView = (HostView) obj;
                hostView.getHandler().post(new PostTask(hostView.postTarget, 4));
                return unit;
            case 13:
                Builder2 state4 = (Builder2) obj;
                ValueMapper mapper = HostView.defaultMapper;
                return unit;
            case 14:
                View view = (View) obj;
                return unit;
            case 15:
                Context context = (Context) obj;
                context.getClass();
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return imageView;
            case 16:
                Wrapper2 marker = (Wrapper2) obj;
                return Boolean.valueOf(!(marker instanceof Marker));
            case 17:
                Map.Entry it = (Map.Entry) obj;
                it.getClass();
                try {
                    // Each entry becomes "&key=value" with both parts URL-encoded, so joined
                    // entries form a query string; a non-String key or value fails the cast.
                    return "&" + URLEncoder.encode((String) it.getKey(), "UTF-8") + "=" + URLEncoder.encode((String) it.getValue(), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    // UTF-8 is always supported, so this is not expected to run; the checked
                    // exception is rethrown unwrapped.
                    throw sneakyThrow(e);
                }
            case 18:
                // Image bytes are summarised by length and content hash instead of being printed,
                // so equal byte arrays give equal strings.
                if (obj instanceof ImageData) {
                    byte[] bArr = ((ImageData) obj).bytes;
                    return ConcatHelper.concat(bArr.length, Arrays.hashCode(bArr), "img:", ":");
                }
                if (obj instanceof Map) {
                    // Map entries are filtered, then rendered by kind 20 and joined with commas.
                    return ListUtils.joinToString(ListUtils.filter((Iterable) ((Map) obj).entrySet(), new EntryFilter(8)), ",", null, null, new ValueMapper(20), 30);
                }
                return String.valueOf(obj);
            case 19:
                // Formats one byte as two lowercase hex digits; a negative byte such as -1 prints
                // as "ff".
                return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(((Byte) obj).byteValue())}, 1));
            case 20:
                Map.Entry it2 = (Map.Entry) obj;
                it2.getClass();
                Object value = it2.getValue();
                Object key = it2.getKey();
                // Same image summary as kind 18, applied to the entry value only; the key is
                // printed as is.
                if (value instanceof ImageData) {
                    byte[] bArr2 = ((ImageData) value).bytes;
                    str = ConcatHelper.concat(bArr2.length, Arrays.hashCode(bArr2), "img:", ":");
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
                    arrayList.add(Character.valueOf("۰۱۲۳۴۵۶۷۸۹".charAt(l.charAt(i) - 48)));
                    i++;
                }
                return ListUtils.joinToString(arrayList, "", null, null, null, 62);
            case 23:
                return String.valueOf(Arrays.hashCode(((ImageData) obj).bytes));
            case 24:
                byte[] bArr3 = ((ImageData) obj).bytes;
                return ConcatHelper.concat(bArr3.length, Arrays.hashCode(bArr3), "img:", ":");
            case 25:
                ModelRequest request3 = (ModelRequest) obj;
                request3.getClass();
                ColorValue color = ValueFactory.color(ListHelper.defaults(180, 6, null), 2);
                TextStyleValue textStyle = ValueFactory.textStyle(ListHelper.defaults(120, 6, null), 2);
                return new PairHolder(color, textStyle);
            case 26:
                Builder2 state5 = (Builder2) obj;
                state5.getClass();
                ContentKeys.put(state5, "دستیار هوشمند");
                return unit;
            case 27:
                CharSource input = (CharSource) obj;
                input.getClass();
                String text = input.text();
                // An empty text falls through to the NoSuchElement throw below.
                if (text.length() != 0) {
                    char charAt = text.charAt(0);
                    // Text starting with an ASCII capital A to Z is returned unchanged; '[' is the
                    // character after 'Z'.
                    if ('A' <= charAt && charAt < '[') {
                        return input.text();
                    }
                    String text2 = input.text();
                    if (text2.length() != 0) {
                        char charAt2 = text2.charAt(0);
                        // Text starting with anything other than a lowercase ASCII letter (a to z,
                        // '{' follows 'z') is passed to NumberFormatter; lowercase starts are
                        // returned unchanged.
                        if ('a' > charAt2 || charAt2 >= '{') {
                            return NumberFormatter.format(input.text());
                        }
                        return input.text();
                    }
                }
                ThrowHelper.throwNoSuchElement("Char sequence is empty.");
                // Not reached when the helper throws; it only satisfies the return type.
                return str;
            case 28:
                ValueSource it3 = (ValueSource) obj;
                return it3;
            default:
                ViewModel viewModel = (ViewModel) obj;
                viewModel.getClass();
                TextStyles.stateOf(viewModel);
                return unit;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original checked exception propagates as is; the
        // declared RuntimeException return lets callers write "throw".
        throw (T) thrown;
    }
}
