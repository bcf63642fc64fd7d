/*
 * Subtitle helpers that turn transcript words and timings into timed segments and turn a list
 * item's settings into layout values. Text is compared through normalizePersian, which folds
 * letter variants and digits and drops marks and punctuation. alignWordTimings uses it to match
 * words against per-character timings, while distributeByLength instead splits a range by word
 * length. buildStyle and computeVideoSize derive sizes, margins and output dimensions from the
 * frame size, with half-way rounding done by roundHalfUp and times by roundToMillis.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public final class SubtitleUtils {
    public static final SubtitleUtils INSTANCE = new SubtitleUtils();
    /**
     * Font key to a (family, black weight) pair; buildStyle falls back to the "vazirmatn" entry
     * for unknown keys.
     */
    public static final HashMap fontAliases;
    public static final Set sentenceEnders;
    public static final Set animationStyles;
    /**
     * Arabic letter variants mapped to the single form that normalizePersian keeps, so differently
     * typed spellings of a word compare equal.
     */
    public static final Map persianCharMap;

    static {
        ValuePair[] pairArr = new ValuePair[3];
        Boolean notBlack = Boolean.FALSE;
        pairArr[0] = new ValuePair("vazirmatn", new ValuePair("Vazirmatn", notBlack));
        Boolean black = Boolean.TRUE;
        pairArr[1] = new ValuePair("vazirmatn-black", new ValuePair("Vazirmatn", black));
        pairArr[2] = new ValuePair("lalezar", new ValuePair("Lalezar", notBlack));
        Map mapOf = MapUtils.mapOf(pairArr);
        fontAliases = new HashMap<>(mapOf);
        sentenceEnders = ComposableHelper.setOf(new String[]{".", "!", "?", "\u061f", "\u061b", "\u2026"});
        animationStyles = ComposableHelper.setOf(new String[]{"classic", "karaoke", "reveal", "pop", "bounce", "highlight", "neon", "heavy", "big", "slide"});
        persianCharMap = MapUtils.mapOf(new ValuePair("\u064a", "\u06cc"), new ValuePair("\u0649", "\u06cc"), new ValuePair("\u0643", "\u06a9"),
                new ValuePair("\u0629", "\u0647"), new ValuePair("\u06c0", "\u0647"), new ValuePair("\u0623", "\u0627"),
                new ValuePair("\u0625", "\u0627"), new ValuePair("\u0622", "\u0627"));
    }

    // Maps each word onto the per-character timings when both spell the same normalized text; otherwise null.
    public static ArrayList alignWordTimings(List list, List list2, double d, double d2) {
        // Empty words are dropped first, so they get no segment in the output.
        ArrayList arrayList = new ArrayList();
        for (Object next : list) {
            if (((String) next).length() > 0) {
                arrayList.add(next);
            }
        }
        // Returns null when there are no timings or no non-empty words.
        if (list2 == null || list2.isEmpty() || arrayList.isEmpty()) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        // For every normalized code point, the index of the timing it came from.
        ArrayList arrayList2 = new ArrayList();
        int i8 = 0;
        int i = 0;
        for (Object next2 : list2) {
            int i2 = i + 1;
            // Guard for an index that has overflowed past Integer.MAX_VALUE.
            if (i < 0) {
                CollectionUtils2.throwIndexOverflow();
                throw null;
            }
            // Each timing's text is normalized and concatenated, and every code point it yields
            // records that timing's index; e.g. timings "ab" and "c" give text "abc" and indices
            // [0, 0, 1].
            String normalizePersian = normalizePersian(((WordTiming) next2).text);
            sb.append(normalizePersian);
            int codePointCount = normalizePersian.codePointCount(0, normalizePersian.length());
            for (int i3 = 0; i3 < codePointCount; i3++) {
                arrayList2.add(Integer.valueOf(i));
            }
            i = i2;
        }
        // Words are joined with no separator after each passes through RoleTransform(29);
        // alignment goes on only if this equals the timing text exactly, and an empty timing text
        // also yields null.
        String joinToString$default = ListUtils.joinToString(arrayList, "", null, null, new RoleTransform(29), 30);
        if (sb.length() == 0 || !sb.toString().equals(joinToString$default)) {
            return null;
        }
        ArrayList arrayList3 = new ArrayList();
        int i4 = 0;
        // Running end of the previous word, starting at the range start d.
        double d4 = d;
        for (Object next3 : arrayList) {
            String str = (String) next3;
            String normalizePersian2 = normalizePersian(str);
            int codePointCount2 = normalizePersian2.codePointCount(0, normalizePersian2.length());
            double d3;
            double d5;
            // A word that normalizes to nothing gets a zero-length span at the current cursor and
            // consumes no code points.
            if (codePointCount2 == 0) {
                d3 = d4;
                d5 = d3;
            } else {
                // Start comes from the timing that owns the word's first code point and end from
                // the one that owns its last; with indices [0, 0, 1], word "ab" spans timing 0 and
                // "c" spans timing 1.
                d5 = ((WordTiming) list2.get(((Number) arrayList2.get(i4)).intValue())).start;
                i4 += codePointCount2;
                d3 = ((WordTiming) list2.get(((Number) arrayList2.get(i4 - 1)).intValue())).end;
            }
            // Start is kept at or after the previous end and inside [d, d2]; end is at least that
            // start and at most d2. E.g. d=0, d2=5, previous end 1.2 and raw start 1.0 give start
            // 1.2.
            double max = Math.max(d, Math.min(d2, Math.max(d5, d4)));
            d4 = Math.max(max, Math.min(d2, d3));
            arrayList3.add(new WordTiming(str, roundToMillis(max), roundToMillis(d4)));
        }
        // Stretch each segment up to the start of the next one.
        ArrayList arrayList4 = new ArrayList(IterableUtils.collectionSizeOrDefault(arrayList3));
        for (Object next4 : arrayList3) {
            int i9 = i8 + 1;
            if (i8 < 0) {
                CollectionUtils2.throwIndexOverflow();
                throw null;
            }
            WordTiming timedSegment = (WordTiming) next4;
            // Ends only grow, up to the next segment's start when that is later, and the last
            // segment ends exactly at d2; e.g. end 1.8 followed by start 2.1 becomes 2.1.
            arrayList4.add(new WordTiming(timedSegment.text, timedSegment.start, roundToMillis(i9 < arrayList3.size() ? Math.max(timedSegment.end, ((WordTiming) arrayList3.get(i9)).start) : d2)));
            i8 = i9;
        }
        return arrayList4;
    }

    public static SubtitleStyle buildStyle(ListItem item, int width, int height) {
        String placement = item.position;
        String effect = item.mode;
        HashMap map = fontAliases;
        ValuePair pair = (ValuePair) map.get(item.font);
        if (pair == null) {
            // Unknown or missing font keys fall back to the regular Vazirmatn entry.
            pair = (ValuePair) MapUtils.getValue("vazirmatn", map);
        }
        String family = (String) pair.first;
        boolean booleanValue = (Boolean) pair.second;
        // Scale factor of the shorter side against 1080: 1920x1080 gives 1.0, and 720x1280 gives
        // about 0.667.
        double min = Math.min(width, height) / 1080.0;
        double w = width;
        double h = height;
        // Landscape means width above 1.15 times height; square covers the band where neither side
        // exceeds the other by more than 15%, and the rest is portrait.
        boolean landscape = w > h * 1.15;
        boolean square = !landscape && h <= 1.15 * w;
        // E.g. 1920x1080 at size 1: 78 × 1.0 × 0.82 = 63.96, rounded to 64 at the end.
        double fontSize = 78.0 * min * (landscape ? 0.82 : 1.0) * item.size;
        // The bottom margin is 8%, 10% or 20% of height for landscape, square and portrait.
        double bottomMargin = landscape ? h * 0.08 : (square ? 0.1 : 0.2) * h;
        String baseFont;
        if (booleanValue) {
            baseFont = "Vazirmatn Black";
        } else {
            baseFont = family;
        }
        int bold;
        // bold stays -1 only for the regular Vazirmatn weight; the black weight and other families
        // use 0.
        if (ErrorMapper.objectsEqual(family, "Vazirmatn") && !booleanValue) {
            bold = -1;
        } else {
            bold = 0;
        }
        int placementAlignment;
        // Placement maps to alignment 8 for top, 5 for middle and 2 for anything else.
        if (placement.equals("top")) {
            placementAlignment = 8;
        } else if (placement.equals("middle")) {
            placementAlignment = 5;
        } else {
            placementAlignment = 2;
        }
        // Top placement always uses 8% of height; every other placement uses the shape-dependent
        // bottom margin.
        int marginV = (int) roundHalfUp(placement.equals("top") ? h * 0.08 : bottomMargin);
        int marginH = (int) roundHalfUp(90.0 * min);
        int maxWords = landscape ? 7 : 5;
        int maxChars = landscape ? 42 : 30;
        double outline = item.outline * min;
        double shadow = item.shadow * min;
        String fontName;
        int borderStyle = 1;
        // Alignment used when no explicit vertical position is set.
        int styleAlignment = placementAlignment;
        // Effects not listed keep the base values; single and big also set styleAlignment 5, which
        // only applies when no yPos is given.
        switch (effect) {
            case "single":
                // Keeps Lalezar if chosen, otherwise forces Vazirmatn Black, and shows one word at
                // a time at 1.9 times the size.
                fontName = ErrorMapper.objectsEqual(family, "Lalezar") ? "Lalezar" : "Vazirmatn Black";
                fontSize *= 1.9;
                outline = 3.0 * min + outline;
                shadow = 2.0 * min + shadow;
                maxChars = 40;
                bold = 0;
                maxWords = 1;
                styleAlignment = 5;
                break;
            case "big":
                fontSize *= 1.4;
                maxWords = 3;
                maxChars = 18;
                shadow += min;
                outline += min;
                fontName = baseFont;
                styleAlignment = 5;
                break;
            case "box":
                outline = 18.0 * min;
                shadow = 0.0;
                fontName = baseFont;
                // box switches to border style 4 with a thick outline and no shadow.
                borderStyle = 4;
                break;
            case "fade":
            case "minimal":
                // fade keeps size and outline, while minimal shrinks to 0.82 and uses a thin fixed
                // outline; both allow more words and characters per line.
                fontSize *= !effect.equals("minimal") ? 1.0 : 0.82;
                outline = effect.equals("minimal") ? 2.0 * min : outline;
                maxWords = landscape ? 9 : 6;
                maxChars = landscape ? 52 : 34;
                shadow = min;
                fontName = baseFont;
                break;
            case "neon":
                outline = 4.0 * min;
                shadow = 0.0;
                fontName = baseFont;
                break;
            case "heavy":
                fontSize *= 1.12;
                outline = 3.0 * min + outline;
                shadow = 2.0 * min + shadow;
                maxWords = 4;
                bold = 0;
                fontName = "Vazirmatn Black";
                break;
            default:
                fontName = baseFont;
                break;
        }
        int alignment = 2;
        Number verticalPosition = item.yPos;
        if (verticalPosition != null) {
            // An explicit vertical position, clamped to [0.04, 0.96], is measured from the top and
            // turned into a bottom margin, with alignment held at 2; e.g. y 0.25 on height 1920
            // gives margin 1440.
            marginV = (int) roundHalfUp((1.0 - Math.max(0.04, Math.min(0.96, verticalPosition.doubleValue()))) * h);
        } else {
            alignment = styleAlignment;
        }
        Number maxWordsOverride = item.maxWords;
        if (maxWordsOverride != null) {
            // An override keeps at least one word and raises the character limit to at least 7 per
            // word; e.g. 6 words allow at least 42 characters.
            maxWords = Math.max(1, maxWordsOverride.intValue());
            maxChars = Math.max(maxChars, maxWords * 7);
        }
        Number horizontalPosition = item.xPos;
        int centerX;
        if (horizontalPosition != null) {
            // The horizontal position is clamped like the vertical one and scaled by width;
            // without it the center is width / 2.
            centerX = (int) roundHalfUp(Math.max(0.04, Math.min(0.96, horizontalPosition.doubleValue())) * w);
        } else {
            centerX = width / 2;
        }
        int maxHalfWidth = width / 2 - marginH;
        int rightSpace = width - centerX;
        // Half the text width is the smaller of half the frame minus marginH and 95% of the
        // distance to the nearer edge. E.g. width 1080, scale 1, x 0.2: center 216, right space
        // 864, halfWidth min(450, 205) = 205, so the left margin is 11 and the right margin is
        // 659.
        int halfWidth = Math.min(maxHalfWidth, (int) Math.floor(Math.min(centerX, rightSpace) * 0.95));
        // Rotation is clamped to [-180, 180] and rounded to one decimal place.
        return new SubtitleStyle(min, fontName, bold, (int) roundHalfUp(fontSize), alignment, marginV, marginH, maxWords, maxChars, outline, shadow, borderStyle, centerX, centerX - halfWidth, rightSpace - halfWidth,
                roundHalfUp(Math.max(-180.0, Math.min(180.0, item.rotate)) * 10.0) / 10.0);
    }

    public static ValuePair computeVideoSize(int width, int height, Integer maxDimension, String mode) {
        ValuePair[] ratios = new ValuePair[4];
        ratios[0] = new ValuePair("9:16", Double.valueOf(0.5625d));
        ratios[1] = new ValuePair("4:5", Double.valueOf(0.8d));
        ratios[2] = new ValuePair("1:1", Double.valueOf(1.0d));
        ratios[3] = new ValuePair("16:9", Double.valueOf(1.7777777777777777d));
        // Named modes map to width/height ratios; any other mode keeps the source ratio, with
        // height floored at 1 so the division never divides by zero.
        Double d = (Double) MapUtils.mapOf(ratios).get(mode);
        double ratio;
        if (d != null) {
            ratio = d.doubleValue();
        } else {
            ratio = (double) width / Math.max(1, height);
        }
        // The shorter output side is the smaller of maxDimension, which must not be null, and the
        // source's shorter side.
        double min = Math.min((double) maxDimension.intValue(), (double) Math.min(width, height));
        ValuePair size;
        // For ratios of 1 or more the shorter side is the height, otherwise it is the width.
        if (ratio >= 1.0d) {
            size = new ValuePair(Double.valueOf(ratio * min), Double.valueOf(min));
        } else {
            size = new ValuePair(Double.valueOf(min), Double.valueOf(min / ratio));
        }
        double doubleValue = ((Number) size.first).doubleValue();
        double doubleValue2 = ((Number) size.second).doubleValue();
        // Only scales down, so the longer side stays at most 1920; e.g. mode 16:9 with a shorter
        // side of 1440 gives 2560x1440, scaled by 0.75 to 1920x1080.
        double min2 = Math.min(1.0d, 1920.0d / Math.max(doubleValue, doubleValue2));
        // Both sides are rounded to even values of at least 2.
        Integer outWidth = Math.max(2, ((int) roundHalfUp(doubleValue * min2 / 2.0d)) * 2);
        Integer outHeight = Math.max(2, ((int) roundHalfUp(doubleValue2 * min2 / 2.0d)) * 2);
        return new ValuePair(outWidth, outHeight);
    }

    // Unifies Arabic/Persian letter forms and digits, strips diacritics and punctuation, and lower-cases.
    public static String normalizePersian(String str) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        // Walks by code point so surrogate pairs are never split.
        while (i < str.length()) {
            int codePointAt = str.codePointAt(i);
            i += Character.charCount(codePointAt);
            char[] chars = Character.toChars(codePointAt);
            String str2 = new String(chars);
            if (persianCharMap.containsKey(str2)) {
                str2 = (String) MapUtils.getValue(str2, persianCharMap);
            } else if (1776 <= codePointAt && codePointAt < 1786) {
                str2 = String.valueOf((char) (codePointAt - 1728));
            } else if (1632 <= codePointAt && codePointAt < 1642) {
                str2 = String.valueOf((char) (codePointAt - 1584));
            }
            sb.append(str2);
        }
        String sb2 = sb.toString();
        // Removes the Arabic marks U+064B to U+065F, superscript alef U+0670 and tatweel U+0640.
        Pattern diacritics = Pattern.compile("[\\u064B-\\u065F\\u0670\\u0640]");
        String replace = diacritics.matcher(sb2).replaceAll("");
        Pattern compile = Pattern.compile("[^\\p{L}\\p{N}]+");
        // Then drops every run of characters that are not letters or digits, spaces included, so
        // "Ab, c!" becomes "Abc" before lower-casing.
        String replaceAll = compile.matcher(replace).replaceAll("");
        // Locale.ROOT keeps lower-casing independent of the device locale.
        String lowerCase = replaceAll.toLowerCase(Locale.ROOT);
        return lowerCase;
    }

    // Rounds half away from zero.
    public static long roundHalfUp(double n) {
        // E.g. 2.5 gives 3 and -2.5 gives -3, where Math.round would give -2.
        if (n >= 0.0d) {
            return (long) Math.floor(n + 0.5d);
        }
        return -((long) Math.floor(-n + 0.5d));
    }

    public static double roundToMillis(double n) {
        // Rounds to three decimals, half away from zero; e.g. 0.0625 gives 0.063.
        return ((double) roundHalfUp(n * 1000.0d)) / 1000.0d;
    }

    // Splits the time range across words in proportion to their code point counts.
    public static ArrayList distributeByLength(List list, double d, double d2) {
        // Empty words are dropped and get no segment.
        ArrayList arrayList = new ArrayList();
        for (Object next : list) {
            if (((String) next).length() > 0) {
                arrayList.add(next);
            }
        }
        int i = 0;
        for (Object next : arrayList) {
            String str = (String) next;
            // Every word weighs at least 1 in the total.
            i += Math.max(1, str.codePointCount(0, str.length()));
        }
        Integer valueOf = Integer.valueOf(i);
        // A non-positive total falls back to 1 so the division never divides by zero; with no
        // words the loop below adds nothing.
        if (i <= 0) {
            valueOf = null;
        }
        int total = valueOf != null ? valueOf.intValue() : 1;
        ArrayList arrayList2 = new ArrayList(IterableUtils.collectionSizeOrDefault(arrayList));
        double d3 = d;
        for (Object next : arrayList) {
            String str = (String) next;
            // The unrounded cursor carries forward, so rounding never piles up; e.g. "ab" and
            // "cde" over 0 to 5 give 0 to 2 and 2 to 5.
            double max = (d2 - d) * Math.max(1, str.codePointCount(0, str.length())) / total + d3;
            arrayList2.add(new WordTiming(str, roundToMillis(d3), roundToMillis(max)));
            d3 = max;
        }
        return arrayList2;
    }
}
