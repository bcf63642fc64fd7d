/*
 * A one-argument callback whose behaviour is fixed by kind at construction. invoke casts the
 * argument to the type that case expects and either performs a side effect and returns Unit, or
 * returns a derived value such as a key string, a Job, a scroll spec or a transition pair. Any
 * kind not listed, including negative ones, behaves like 28.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.Unit;

import android.content.Context;

import unnamed.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

public final class SwitchFunction implements Callback3 {

    public final int kind;

    public SwitchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object) {
        int i = kind;
        LayoutNode node = null;
        // found stays null outside case 16, so case 19 returns null for an element that is not a
        // Job.
        Object found = null;
        int index = 0;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            // Kinds 6, 10, 13 and 18 each set a kind or mode of 0 on a builder; kind 9 only
            // null-checks it.
            case 0:
                ((ViewModel) object).dispose();
                return unit;
            case 1:
                AnimatedScope scope = (AnimatedScope) object;
                // The offset is the upper 32 bits of the target's packed size, taken by shifting
                // right 32, and alpha starts at 0.
                scope.set(ListHelper.offsetKey, (int) (scope.target().packedSize() >> 32));
                scope.set(ListHelper.alphaKey, 0.0f);
                return unit;
            case 2:
                LineMetrics lineMetrics = (LineMetrics) object;
                int i2 = TextDefaults.marker;
                return unit;
            case 3:
                // Returns the Long unchanged.
                return (Long) object;
            case 4:
                ((Releasable) object).release();
                return unit;
            case 5:
                MaximumContentPaddings maximumContentPaddings = (MaximumContentPaddings) object;
                LocalKey themeColorKey = AndroidCompositionLocals_androidKt.LocalContext;
                maximumContentPaddings.getClass();
                Object spec;
                // Devices reporting the leanback feature get the pivot scroll spec; all others get
                // the default one.
                if (!((Context) maximumContentPaddings.currentValue(themeColorKey)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    ScrollSpecs.companion.getClass();
                    spec = DefaultScrollSpec.instance;
                } else {
                    spec = PivotScrollSpec.instance;
                }
                return spec;
            case 6:
                ContentKeys.setKind((Builder2) object, 0);
                return unit;
            case 7:
                CompositeKey compositeKey = (CompositeKey) object;
                compositeKey.getClass();
                return HashUtils.concat(compositeKey.first, "|", compositeKey.second);
            case 8:
                Map.Entry entry = (Map.Entry) object;
                entry.getClass();
                // Prefixes the entry key with "t|", so key 7 gives "t|7".
                String str = "t|" + entry.getKey();
                return str;
            case 9:
                ((Builder2) object).getClass();
                return unit;
            case 10:
                Builder2 builder = (Builder2) object;
                builder.getClass();
                ContentKeys.setMode(builder, 0);
                return unit;
            case 11:
                KeyedEntry keyedEntry = (KeyedEntry) object;
                keyedEntry.getClass();
                return keyedEntry.key;
            case 12:
                ChatModel valuedEntry = (ChatModel) object;
                valuedEntry.getClass();
                return valuedEntry.value;
            case 13:
                Builder2 builder2 = (Builder2) object;
                builder2.getClass();
                ContentKeys.setMode(builder2, 0);
                return unit;
            case 14:
                ModifierNode stateRecord = (ModifierNode) object;
                stateRecord.getClass();
                HoverIconNode mutableRecord = (HoverIconNode) stateRecord;
                // Marks the node inactive before releasing it, then answers false.
                mutableRecord.active = false;
                ComposerHelpers.release(mutableRecord);
                return Boolean.FALSE;
            case 15:
                String text = (String) object;
                text.getClass();
                ArrayList chars = new ArrayList(text.length());
                for (; index < text.length(); index++) {
                    int ch = text.charAt(index);
                    // Extended Arabic-Indic digits become ASCII digits.
                    if (1776 <= ch && ch < 1786) {
                        // Subtracting 1728 maps 1776 to 1785 onto 48 to 57, so U+06F0 becomes '0'
                        // and U+06F9 becomes '9'; other characters pass through unchanged.
                        ch -= 1728;
                        ch = (char) ch;
                    }
                    chars.add(Character.valueOf((char) ch));
                }
                return ListUtils.joinToString(chars, "", null, null, null, 62);
            case 16:
                Object logger = object;
                // Only a LayoutNode argument is checked, and a deactivated one is reported through
                // fail; any other object passes.
                if (logger instanceof LayoutNode) {
                    node = (LayoutNode) logger;
                    found = node;
                }
                if (found != null && node.deactivated) {
                    Failures.fail("Apply is called on deactivated node " + logger);
                }
                return unit;
            case 17:
                // True for every element that is not a ComposedModifier.
                return Boolean.valueOf(!((ModifierElement) object instanceof ComposedModifier));
            case 18:
                Builder2 builder3 = (Builder2) object;
                builder3.getClass();
                ContentKeys.setMode(builder3, 0);
                return unit;
            case 19:
                CoroutineContext.Element contextElement = (CoroutineContext.Element) object;
                // Returns the element when it is a Job, otherwise null.
                if (contextElement instanceof kotlinx.coroutines.Job) {
                    return (kotlinx.coroutines.Job) contextElement;
                }
                return found;
            case 20:
                // Negated half of the value, with Java division truncating toward zero: 7 gives -3
                // and -7 gives 3. Kind 21 does the same.
                return -((Integer) object).intValue() / 2;
            case 21:
                return -((Integer) object).intValue() / 2;
            case 22:
                AvDefaultValues avDefaultValues = (AvDefaultValues) object;
                avDefaultValues.getClass();
                // Pairs a fade-in built on tween(160, 6) with a fade-out built on tween(100, 6).
                EnterTransitionSpec enter = ValueFactory.fadeIn(ListHelper.tween(160, 6, null), 2);
                ExitTransitionSpec exit = ValueFactory.fadeOut(ListHelper.tween(100, 6, null), 2);
                return new PairHolder(enter, exit);
            case 23:
                return ComposeVoiceUiHelpers.isSupportedSaveableValue(object);
            case 24:
                ((String) object).getClass();
                return null;
            case 25:
                ResponseStatus responseStatus = (ResponseStatus) object;
                // Any status answers true.
                return Boolean.TRUE;
            case 26:
                ComposableContent configEntry = (ComposableContent) object;
                return unit;
            case 27:
                String str2 = (String) object;
                str2.getClass();
                // Names in a fixed four-name set are fully upper-cased. A name of up to three
                // characters that contains a digit is also fully upper-cased. Any other non-empty
                // name gets only its first character upper-cased, and an empty name stays empty.
                // All case changes use Locale.ROOT, so "ab1" gives "AB1" and "hello" gives
                // "Hello".
                if (!ComposableHelper.setOf(new String[]{"gpt", "glm", "o3", "o4"}).contains(str2)) {
                    if (str2.length() <= 3) {
                        int i3 = 0;
                        while (true) {
                            if (i3 >= str2.length()) {
                                break;
                            } else if (Character.isDigit(str2.charAt(i3))) {
                                String upperCase = str2.toUpperCase(Locale.ROOT);
                                upperCase.getClass();
                                return upperCase;
                            } else {
                                i3++;
                            }
                        }
                    }
                    if (str2.length() > 0) {
                        String valueOf = String.valueOf(str2.charAt(0));
                        valueOf.getClass();
                        String upperCase2 = valueOf.toUpperCase(Locale.ROOT);
                        upperCase2.getClass();
                        str2 = upperCase2 + str2.substring(1);
                    }
                    return str2;
                }
                String upperCase3 = str2.toUpperCase(Locale.ROOT);
                upperCase3.getClass();
                return upperCase3;
            case 28:
                Counters counters = (Counters) object;
                counters.getClass();
                // The argument is only null-checked; the result packs the shared static counter
                // into a new value on every call.
                return new PackedValue(MediaTypeFactory.pack(Counters.counter));
            // Every kind not listed returns the same packed counter value as kind 28.
            default:
                Counters counters2 = (Counters) object;
                counters2.getClass();
                return new PackedValue(MediaTypeFactory.pack(Counters.counter));
        }
    }
}
