/*
 * Turns subtitle lines into timed word groups and draws the group active at a playback time as
 * styled, animated text in a composable tree. buildLines picks each line's display text by a mode
 * string, gives every word a time span, and packs words into display lines by word count,
 * character count and sentence-ending punctuation, giving one block per usable subtitle.
 * renderAnimatedLine takes those blocks and a current time, finds the block, line and word in
 * play, and works out mode-specific opacity, scale, offset and per-word span styles. It then emits
 * an outline layer, a fill layer and an optional caption drawn by renderCaptionLayer. Colors come
 * from parseHexColor, which falls back to white, and fonts come from a map that
 * rememberFontFamilies caches in the composer.
 */
package unnamed;

import unnamed.player.RefHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public abstract class TextAnimationsKt {

    /**
     * Shared whitespace matcher: normalizeText and selectTokens read its pattern field as a
     * compiled Pattern, so every run of whitespace collapses to one space in the same way in both
     * places.
     */
    public static final RefHolder whitespaceRegex;

    /**
     * Multiplies v by f in double precision and passes the float product to toDp. For example, v =
     * 18 and f = 2 hand 36 to toDp.
     */
    public static final float scaledDimension(FloatContext floatContext0, float f, double v) {
        return floatContext0.toDp(((float)(v * ((double)f))));
    }

    /**
     * Multiplies the base value by the scale factor and by the font's sizeScale before converting.
     * For example, v = 40, f = 1.5 and sizeScale 0.585 pass about 35.1; a font with a smaller
     * sizeScale gets a smaller unit for the same style size.
     */
    public static final long scaledTextUnit(FloatContext floatContext0, float f, FontEntry fontEntry0, double v) {
        return ((ev0) floatContext0).u0(((float)(v * ((double)f) * ((double)fontEntry0.sizeScale))));
    }

    static {
        whitespaceRegex = new RefHolder("\\s+");
    }

    /**
     * Builds one LyricBlock per subtitle line, in input order, using mode s ("source", "both" or
     * another value). Lines whose normalized text is empty, or whose end is not after their start,
     * are dropped. z turns on digit conversion, and subtitleStyle0 supplies the maxWords and
     * maxChars limits used for line packing.
     */
    public static final ArrayList buildLines(List list0, String s, boolean z, SubtitleStyle subtitleStyle0) {
        ArrayList arrayList0 = new ArrayList();
        for(SubtitleLine subtitleLine0: (List<SubtitleLine>)list0) {
            String s1 = StringChecksKt.trim(subtitleLine0.source).toString();
            // In "source" mode the translation is treated as empty; s2 is only read below to
            // decide whether a caption is attached.
            String s2 = s.equals("source") ? "" : StringChecksKt.trim(subtitleLine0.translation).toString();
            String s3 = TextAnimationsKt.normalizeText(subtitleLine0, s);
            LyricBlock lyricBlock0 = null;
            if(s3.length() != 0) {
                double v = subtitleLine0.endSeconds;
                double v1 = subtitleLine0.startSeconds;
                // A zero or negative duration produces no block, so the per-word timings below
                // always span a positive interval.
                if(!(v <= v1)) {
                    SubtitleUtils subtitleUtils0 = SubtitleUtils.INSTANCE;
                    // The result is null when neither stored token list matches the displayed
                    // text; alignWordTimings then gets no tokens.
                    List list1 = TextAnimationsKt.selectTokens(subtitleLine0, s);
                    // normalizeText has already collapsed whitespace; trimming again removes any
                    // single space left at either end before the split.
                    String s4 = StringChecksKt.trim(s3).toString();
                    Pattern pattern0 = Pattern.compile("\\s+");
                    String s5 = pattern0.matcher(s4).replaceAll(" ");
                    List lines;
                    if(s5.length() == 0 || v <= v1) {
                        lines = EmptyItems.INSTANCE;
                    }
                    else {
                        if(z) {
                            // Replace ASCII digits with Persian digits
                            ArrayList arrayList1 = new ArrayList(s5.length());
                            // Each char in the range 48..57 is shifted by 0x6C0 and all other
                            // chars pass through unchanged. For example, '7' (55) becomes 55 +
                            // 0x6C0 = 1783.
                            for(int v2 = 0; v2 < s5.length(); ++v2) {
                                int v3 = s5.charAt(v2);
                                arrayList1.add(Character.valueOf((0x30 > v3 || v3 >= 58 ? ((char)v3) : ((char)(v3 + 0x6C0)))));
                            }
                            s5 = ListUtils.joinToString(arrayList1, "", null, null, null, 62);
                        }
                        // Splitting on one space works because runs of whitespace were collapsed
                        // to a single space above.
                        List list2 = StringChecksKt.split(s5, new char[]{' '});
                        // Aligned timings are preferred; when alignment returns null,
                        // distributeByLength spreads the same words across the line's start-to-end
                        // span.
                        ArrayList list3 = SubtitleUtils.alignWordTimings(list2, list1, v1, v);
                        if(list3 == null) {
                            list3 = SubtitleUtils.distributeByLength(list2, v1, v);
                        }
                        int v4 = subtitleStyle0.maxWords;
                        int v5 = subtitleStyle0.maxChars;
                        ArrayList arrayList2 = new ArrayList();
                        ArrayList list4 = new ArrayList();
                        // Greedy packing: each word joins the open line unless a break rule fires
                        // first, in which case the open line is closed and the word starts a new
                        // one. The first word always goes into an empty line, so no line is ever
                        // empty, and a single word longer than maxChars still gets a line of its
                        // own.
                        for(Object object1: list3) {
                            WordTiming timedWord0 = (WordTiming)object1;
                            if(!list4.isEmpty()) {
                                int v6 = 0;
                                // v6 counts each word already in the line as its code points plus
                                // one separator. For example, ["hi", "you"] gives 3 + 4 = 7;
                                // adding "there" makes v7 = 12, which breaks the line when
                                // maxChars is 10.
                                for(Object object2: list4) {
                                    SubtitleUtils subtitleUtils1 = SubtitleUtils.INSTANCE;
                                    String s7 = ((WordTiming)object2).text;
                                    v6 += s7.codePointCount(0, s7.length()) + 1;
                                }
                                String s8 = timedWord0.text;
                                int v7 = v6 + s8.codePointCount(0, s8.length());
                                String s9 = ((WordTiming)ListUtils.last(list4)).text;
                                Set set0 = SubtitleUtils.sentenceEnders;
                                // Start a new line when the current one is full or its last word ends a sentence
                                if(list4.size() >= v4 || v7 > v5 || set0.contains((s9.length() == 0 ? "" : new String(Character.toChars((s9.codePointBefore(s9.length()))))))) {
                                    arrayList2.add(list4);
                                    list4 = new ArrayList();
                                }
                            }
                            list4.add(timedWord0);
                        }
                        // Flushes the last open line; it is non-empty whenever at least one timed
                        // word was produced.
                        if(!list4.isEmpty()) {
                            arrayList2.add(list4);
                        }
                        lines = arrayList2;
                    }
                    // A caption is attached only in "both" mode with a non-empty translation. In
                    // that case normalizeText shows the translation, and the source text becomes
                    // the caption.
                    String s6 = s.equals("both") && s2.length() > 0 ? s1 : null;
                    // The block keeps the subtitle's full start-to-end span even if the word lines
                    // cover less of it, or none of it.
                    lyricBlock0 = new LyricBlock(v1, v, lines, s6);
                }
            }
            if(lyricBlock0 != null) {
                arrayList0.add(lyricBlock0);
            }
        }
        return arrayList0;
    }

    public static final long parseColor(String s) {
        // Same as parseHexColor with full alpha.
        return TextAnimationsKt.parseHexColor(s, 1.0f);
    }

    /**
     * Strips one leading '#', parses the rest as base-16, and uses only the low 24 bits as red,
     * green and blue, so a leading alpha byte in 8-digit input is ignored. For example, "#FF8000"
     * gives r = 255, g = 128, b = 0. The alpha f is applied afterwards. Any exception thrown by
     * parsing or color building, such as on non-hex text, is caught and replaced with white at
     * alpha f.
     */
    public static final long parseHexColor(String s, float f) {
        Object object1;
        try {
            String s1 = StringChecksKt.removePrefix(s, "#");
            ModifierUtils.checkRadix(16);
            long v1 = Long.parseLong(s1, 16);
            long v2 = ColorUtils.withAlpha(f, TextStyles.rgbColor(((int)(v1 >> 16 & 0xFFL)), ((int)(v1 >> 8 & 0xFFL)), ((int)(v1 & 0xFFL))));
            object1 = new ColorUtils(v2);
        }
        catch(Throwable throwable0) {
            object1 = new FailureResult(throwable0);
        }
        // The white fallback is built on every call, then chosen only when the attempt ended in a
        // FailureResult.
        long v3 = ColorUtils.withAlpha(f, ColorUtils.white);
        ColorUtils colorUtils0 = new ColorUtils(v3);
        return ((ColorUtils)(object1 instanceof FailureResult ? colorUtils0 : object1)).value;
    }

    /**
     * Uses the trimmed source text unless the mode is not "source" and the trimmed translation is
     * non-empty; the chosen text then has its whitespace runs collapsed to single spaces.
     */
    public static final String normalizeText(SubtitleLine subtitleLine0, String s) {
        String s1 = StringChecksKt.trim(subtitleLine0.source).toString();
        if(!s.equals("source")) {
            String s4 = StringChecksKt.trim(subtitleLine0.translation).toString();
            if(s4.length() != 0) {
                s1 = s4;
            }
        }
        String s6 = ((Pattern)TextAnimationsKt.whitespaceRegex.pattern).matcher(s1).replaceAll(" ");
        return s6;
    }

    /**
     * Returns token timings only when they describe exactly the displayed text. wordTimes is used
     * when its recorded text equals the normalized display text; the words list is used when the
     * display text equals the normalized source. Otherwise the result is null.
     */
    public static final List selectTokens(SubtitleLine subtitleLine0, String s) {
        String s1 = TextAnimationsKt.normalizeText(subtitleLine0, s);
        List list0 = subtitleLine0.wordTimes;
        if(list0 != null && ErrorMapper.objectsEqual(subtitleLine0.wordTimesText, s1)) {
            return list0;
        }
        String s2 = StringChecksKt.trim(subtitleLine0.source).toString();
        String s3 = ((Pattern)TextAnimationsKt.whitespaceRegex.pattern).matcher(s2).replaceAll(" ");
        return s1.equals(s3) ? subtitleLine0.words : null;
    }

    /**
     * Elapsed time over duration, clamped to 0..1. A non-positive duration counts as complete (1)
     * instead of dividing by zero. For example, 0.06 over 0.12 gives 0.5, and a negative elapsed
     * time gives 0.
     */
    public static final float progressFraction(double v, double v1) {
        if(v1 <= 0.0) {
            return 1.0f;
        }
        return (float)RangeUtils.clamp(v / v1, 0.0, 1.0);
    }

    /**
     * The map of three named font entries is built only when the composer slot still holds the
     * empty sentinel, and stored there. Later recompositions get the same map back without
     * rebuilding it.
     */
    public static final Map rememberFontFamilies(Composer composer0) {
        Object object0 = composer0.rememberedValue();
        if(object0 == DefaultSpecHolder.empty) {
            ValuePair[] namedValues0 = new ValuePair[3];
            // The last three arguments feed createFontEntry's size ratio: 2048 / (2200 + 1300) ≈
            // 0.585 for the first two entries and 1000 / (979 + 588) ≈ 0.638 for the third.
            FontEntry fontEntry0 = TextAnimationsKt.createFontEntry(0x7F09000A, 0x800, 2200, 1300);
            namedValues0[0] = new ValuePair("Vazirmatn", fontEntry0);
            FontEntry fontEntry1 = TextAnimationsKt.createFontEntry(0x7F090009, 0x800, 2200, 1300);
            namedValues0[1] = new ValuePair("Vazirmatn Black", fontEntry1);
            FontEntry fontEntry2 = TextAnimationsKt.createFontEntry(0x7F090008, 1000, 979, 588);
            namedValues0[2] = new ValuePair("Lalezar", fontEntry2);
            object0 = MapUtils.mapOf(namedValues0);
            composer0.updateRememberedValue(object0);
        }
        return (Map)object0;
    }

    /**
     * Wraps the resource in a FontFamily with sizeScale = v1 / (v2 + v3), computed in float. A
     * zero denominator gives infinity or NaN rather than an exception.
     */
    public static final FontEntry createFontEntry(int v, int v1, int v2, int v3) {
        FontFamily fontHandle0 = new FontFamily(v, null);
        return new FontEntry(fontHandle0, (((float)v1) / ((float)(v2 + v3))));
    }

    /**
     * Draws the subtitle for time v. In "blocks" mode all work goes to
     * PlayerWidgets.drawLyricBlock. Otherwise the method finds the active block and line, styles
     * each word by mode and its timing relative to v, and emits nested layout nodes for the text
     * layers and the caption. v1 and v2 are only passed on to drawLyricBlock and to the restart
     * lambdas. v3 carries the caller's change flags.
     */
    public static final void renderAnimatedLine(double v, double v1, float f, int v2, int v3, Callback3 function30, Composer composer0, SubtitleStyle subtitleStyle0, EasingType lineLayout0, ListItem listItem0, List list0) {
        BoxAlignment topStart = CompositionKeys.topStart;
        BoxAlignment center = CompositionKeys.center;
        String s = listItem0.mode;
        String s1 = subtitleStyle0.font;
        // Every exit path must end this restart group and register an AnimatedLineRestart with the
        // same arguments; a distinct trailing int marks which exit produced it.
        composer0.startRestartGroup(424588503);
        // Each parameter adds a pair of flag bits to the caller's flags: the higher bit when the
        // composer reports the value changed, the lower bit when it did not.
        int v4 = v3 | (composer0.changed(list0) ? 32 : 16) | (composer0.changed(listItem0) ? 256 : 128) | (composer0.changed(subtitleStyle0) ? 2048 : 1024)
                | (composer0.changed(f) ? 16384 : 8192) | (composer0.changed(v) ? 131072 : 65536) | (composer0.changed(v2) ? 8388608 : 4194304)
                | (composer0.changed(v1) ? 67108864 : 33554432) | (composer0.changedInstance(lineLayout0) ? 536870912 : 268435456);
        RestartScope scopeUpdateScope0;
        // The body is skipped and the group jumped over when the masked flags match the
        // all-unchanged pattern; otherwise it runs.
        if(composer0.shouldExecute(v4 & 1, (v4 & 0x12492493) != 306783378)) {
            // "blocks" mode hands everything to drawLyricBlock with the flags remapped to that
            // function's layout, then returns early.
            if(ErrorMapper.objectsEqual(s, "blocks")) {
                composer0.startReplaceGroup(237990040);
                PlayerWidgets.drawLyricBlock(v, v1, f, v2,
                        0x7FFFE & v4 | v4 >> 3 & 0x380000 | 0xC00000 | 0xE000000 & v4 | 0x40000000 | 0x70000000 & v4,
                        function30, composer0, subtitleStyle0, lineLayout0, listItem0, list0);
                composer0.endReplaceGroup();
                scopeUpdateScope0 = composer0.endRestartGroup();
                if(scopeUpdateScope0 != null) {
                    scopeUpdateScope0.updateScope(new AnimatedLineRestart(list0, listItem0, subtitleStyle0, f, v, function30, v2, v1, lineLayout0, v3, 0));
                }
                return;
            }
            // An empty replace group keeps the group structure the same whichever branch runs, so
            // the composer can match groups across recompositions.
            composer0.startReplaceGroup(238100555);
            composer0.endReplaceGroup();
            FloatContext floatContext0 = (FloatContext)composer0.consume(Locals.density);
            Map map0 = TextAnimationsKt.rememberFontFamilies(composer0);
            // Picks the first block with start <= v < end. The half-open interval means a block
            // ending exactly where the next starts does not also match at the boundary.
            Iterator iterator0 = list0.iterator();
            Object object0;
            while(true) {
                if(iterator0.hasNext()) {
                    Object object1 = iterator0.next();
                    LyricBlock lyricBlock0 = (LyricBlock)object1;
                    if(v >= lyricBlock0.start && v < lyricBlock0.end) {
                        object0 = object1;
                        break;
                    }
                    continue;
                }
                object0 = null;
                break;
            }

            LyricBlock lyricBlock1 = (LyricBlock)object0;
            List list2;
            if(lyricBlock1 == null) {
                list2 = null;
            }
            else {
                // Within the block, picks the first line whose first word has started and whose
                // last word has not ended. A gap between lines leaves this null, and nothing is
                // drawn. Lines built by buildLines always hold at least one word.
                Iterator iterator1 = lyricBlock1.lines.iterator();
                Object object2;
                while(true) {
                    if(!iterator1.hasNext()) {
                        object2 = null;
                        break;
                    }
                    Object object3 = iterator1.next();
                    List list5 = (List)object3;
                    if(v >= ((WordTiming)ListUtils.first(list5)).start() && v < ((WordTiming)ListUtils.last(list5)).end) {
                        object2 = object3;
                        break;
                    }
                }
                list2 = (List)object2;
            }
            EmptyValue emptyValue0 = DefaultSpecHolder.empty;
            // No active line: a ResetCallback wrapping the callback is remembered once and passed
            // to ResetFocusRequester, and the method exits without drawing any text.
            if(lyricBlock1 == null || list2 == null) {
                composer0.startReplaceGroup(238448623);
                Object object4 = composer0.rememberedValue();
                if(object4 == emptyValue0) {
                    object4 = new ResetCallback(function30, 6);
                    composer0.updateRememberedValue(object4);
                }
                ComposeHelpers.ResetFocusRequester(((ActionCallback3)object4), composer0);
                composer0.endReplaceGroup();
                scopeUpdateScope0 = composer0.endRestartGroup();
                if(scopeUpdateScope0 != null) {
                    scopeUpdateScope0.updateScope(new AnimatedLineRestart(list0, listItem0, subtitleStyle0, f, v, function30, v2, v1, lineLayout0, v3, 1));
                }
                return;
            }
            composer0.startReplaceGroup(238506283);
            composer0.endReplaceGroup();
            double v54 = ((WordTiming)ListUtils.first(list2)).start();
            double v55 = ((WordTiming)ListUtils.last(list2)).end;
            // Index of the last word that has already started
            ListIterator listIterator0 = list2.listIterator(list2.size());
            int v57;
            while(true) {
                if(!listIterator0.hasPrevious()) {
                    v57 = -1;
                    break;
                }
                if(((WordTiming)listIterator0.previous()).start() <= v) {
                    v57 = listIterator0.nextIndex();
                    break;
                }
            }

            // The -1 "none started" result is raised to 0, so the index is always valid for list2.
            int v27 = RangeUtils.atLeast(v57, 0);
            // Font lookup order: the remembered local map, then FontRegistry.fonts, then the first
            // local entry as the default.
            FontEntry fontEntry1 = (FontEntry)map0.get(s1);
            if(fontEntry1 == null) {
                FontRegistry fontRegistry0 = FontRegistry.INSTANCE;
                fontEntry1 = (FontEntry)FontRegistry.fonts.get(s1);
                if(fontEntry1 == null) {
                    fontEntry1 = (FontEntry)MapUtils.getValue("Vazirmatn", map0);
                }
            }
            // The item opacity becomes the alpha of both the inactive color (v59) and the active
            // color (v60).
            float f1 = (float)listItem0.opacity;
            long v59 = TextAnimationsKt.parseHexColor(listItem0.color, f1);
            long v60 = TextAnimationsKt.parseHexColor(listItem0.active, f1);
            // Time since the line began and time left until it ends; the fade curves below read
            // these two values.
            double v61 = v - v54;
            double v62 = v55 - v;
            // Line-wide alpha, line-wide scale and vertical offset, all read later by the
            // WaveDrawFunction layer. Modes not listed in the switch keep alpha and scale at 1.
            FloatHolder floatHolder0 = new FloatHolder();
            floatHolder0.value = 1.0f;
            FloatHolder floatHolder1 = new FloatHolder();
            floatHolder1.value = 1.0f;
            DoubleHolder offsetHolder0 = new DoubleHolder();
            // Dispatch on hashCode and then confirm with equals. Most modes set alpha to the
            // smaller of a fade-in and a fade-out progress. For example, in "fade" at 0.11 s into
            // a line with 1 s left, the fade-in is 0.11 / 0.22 = 0.5 and the fade-out is 1, so
            // alpha is 0.5.
            switch(s.hashCode()) {
                case 97739: {
                    if(!s.equals("box")) {
                        break;
                    }
                    floatHolder0.value = Math.min(TextAnimationsKt.progressFraction(v61, 0.12), TextAnimationsKt.progressFraction(v62, 0.08));
                    break;
                }
                case 3027047: {
                    if(!s.equals("blur")) {
                        break;
                    }
                    floatHolder0.value = Math.min(TextAnimationsKt.progressFraction(v61, 0.26), TextAnimationsKt.progressFraction(v62, 0.14));
                    break;
                }
                case 3092207: {
                    if(!s.equals("drop")) {
                        break;
                    }
                    // The offset starts at -70 × scale and reaches 0 after 0.22 s. For example,
                    // with scale 1 at 0.11 s it is (1 - 0.5) × -70 = -35.
                    offsetHolder0.value = (1.0f - TextAnimationsKt.progressFraction(v61, 0.22)) * (subtitleStyle0.scale * -70.0);
                    floatHolder0.value = Math.min(TextAnimationsKt.progressFraction(v61, 0.16), TextAnimationsKt.progressFraction(v62, 0.1));
                    break;
                }
                case 3135100: {
                    if(!s.equals("fade")) {
                        break;
                    }
                    floatHolder0.value = Math.min(TextAnimationsKt.progressFraction(v61, 0.22), TextAnimationsKt.progressFraction(v62, 0.16));
                    break;
                }
                case 3744723: {
                    if(!s.equals("zoom")) {
                        break;
                    }
                    // Line scale grows from 0.72 to 1.0 over the first 0.2 s.
                    floatHolder1.value = 0.72f + 0.28f * TextAnimationsKt.progressFraction(v61, 0.2);
                    floatHolder0.value = Math.min(TextAnimationsKt.progressFraction(v61, 0.12), TextAnimationsKt.progressFraction(v62, 0.1));
                    break;
                }
                case 109526449: {
                    // Slide-in applies only while the first word is current: the offset eases from
                    // 50 × scale to 0 over 0.18 s and alpha rises over 0.15 s. Once a later word
                    // is current, the defaults stay.
                    if(s.equals("slide") && v27 == 0) {
                        offsetHolder0.value = (1.0f - TextAnimationsKt.progressFraction(v61, 0.18)) * (50.0 * subtitleStyle0.scale);
                        floatHolder0.value = TextAnimationsKt.progressFraction(v61, 0.15);
                    }
                    break;
                }
                default: {
                    break;
                }
            }

            Iterable iterable0;
            // "single" mode shows only the current word, so its current index inside that one-item
            // list is 0.
            if(ErrorMapper.objectsEqual(s, "single")) {
                iterable0 = CollectionUtils2.listOfSingle(list2.get(v27));
            }
            else {
                iterable0 = list2;
            }
            int v9;
            if(ErrorMapper.objectsEqual(s, "single")) {
                v9 = 0;
            }
            else {
                v9 = v27;
            }
            SpannedBuilder spannedBuilder0 = new SpannedBuilder();
            int v11 = 0;
            // Builds the annotated text word by word, putting a space before every word after the
            // first. Each word gets its own pushed style, so span ranges line up with word
            // boundaries.
            for(Object object7: iterable0) {
                int v12 = v11 + 1;
                if(v11 < 0) {
                    CollectionUtils2.throwIndexOverflow();
                    throw null;
                }
                WordTiming timedWord0 = (WordTiming)object7;
                if(v11 > 0) {
                    spannedBuilder0.text.append(' ');
                }
                // Time since this word started; it is negative for words still ahead of v.
                double v13 = v - timedWord0.start();
                WordSpanStyle wordSpanStyle0;
                // The style chain, in order. "single" and modes outside animationStyles use the
                // plain inactive color. Later words in "reveal" are transparent. Earlier words use
                // the active color in "karaoke" and the inactive color otherwise. Other later
                // words use the inactive color. Only the current word reaches the mode-specific
                // branches.
                if(ErrorMapper.objectsEqual(s, "single")) {
                    wordSpanStyle0 = new WordSpanStyle(v59, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534);
                }
                else {
                    SubtitleUtils subtitleUtils0 = SubtitleUtils.INSTANCE;
                    if(!SubtitleUtils.animationStyles.contains(s)) {
                        wordSpanStyle0 = new WordSpanStyle(v59, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534);
                    }
                    else if(v11 > v9 && ErrorMapper.objectsEqual(s, "reveal")) {
                        int v15 = ColorUtils.stable;
                        long v16 = ColorUtils.transparent;
                        wordSpanStyle0 = new WordSpanStyle(v16, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534);
                    }
                    else if(v11 < v9) {
                        long v14 = ErrorMapper.objectsEqual(s, "karaoke") ? v60 : v59;
                        wordSpanStyle0 = new WordSpanStyle(v14, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534);
                    }
                    else if(v11 > v9) {
                        wordSpanStyle0 = new WordSpanStyle(v59, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534);
                    }
                    else if(ErrorMapper.objectsEqual(s, "highlight")) {
                        long v23 = TextAnimationsKt.parseHexColor(listItem0.highlight, f1);
                        // "highlight" passes the parsed highlight color in the first slot and the
                        // active color in another slot.
                        wordSpanStyle0 = new WordSpanStyle(v23, 0L, null, null, null, null, null, 0L, null, null, null, v60, null, null, 63486);
                    }
                    else if(ErrorMapper.objectsEqual(s, "pop")) {
                        double v24 = subtitleStyle0.textSize();
                        // "pop" grows the current word from 1.0 to 1.16 × text size over 0.09 s.
                        // For example, at 0.045 s the factor is 1 + 0.5 × 0.16 = 1.08.
                        long v25 = TextAnimationsKt.scaledTextUnit(floatContext0, f, fontEntry1, (TextAnimationsKt.progressFraction(v13, 0.09) * 0.16 + 1.0) * v24);
                        wordSpanStyle0 = new WordSpanStyle(v60, v25, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65532);
                    }
                    else if(!ErrorMapper.objectsEqual(s, "karaoke") && !ErrorMapper.objectsEqual(s, "heavy")) {
                        if(ErrorMapper.objectsEqual(s, "bounce")) {
                            // Bounce goes up from 0.6 to 1.22 in the first 0.09 s, then settles to
                            // 1.0 over the next 0.08 s. For example, at 0.045 s the factor is 0.5
                            // × 0.62 + 0.6 = 0.91; at 0.13 s it is 1.22 - 0.5 × 0.22 = 1.11.
                            double v26 = v13 < 0.09 ? TextAnimationsKt.progressFraction(v13, 0.09) * 0.62 + 0.6 : 1.22 - TextAnimationsKt.progressFraction(v13 - 0.09, 0.08) * 0.22;
                            long v28 = TextAnimationsKt.scaledTextUnit(floatContext0, f, fontEntry1, subtitleStyle0.textSize() * v26);
                            wordSpanStyle0 = new WordSpanStyle(v60, v28, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65532);
                        }
                        else if(ErrorMapper.objectsEqual(s, "reveal")) {
                            // The current "reveal" word fades in over 0.14 s, and its alpha is
                            // capped by the item opacity.
                            long v29 = ColorUtils.withAlpha(TextAnimationsKt.progressFraction(v13, 0.14) * f1, v60);
                            wordSpanStyle0 = new WordSpanStyle(v29, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534);
                        }
                        else if(ErrorMapper.objectsEqual(s, "neon")) {
                            // "neon" keeps the current word in the inactive color but 8 % larger;
                            // its glow comes from the shadow set up further down.
                            long v30 = ColorUtils.withAlpha(f1, v59);
                            long v31 = TextAnimationsKt.scaledTextUnit(floatContext0, f, fontEntry1, subtitleStyle0.textSize() * 1.08);
                            wordSpanStyle0 = new WordSpanStyle(v30, v31, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65532);
                        }
                        else {
                            wordSpanStyle0 = new WordSpanStyle(v60, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534);
                        }
                    }
                    else {
                        // "karaoke" and "heavy" enlarge the current word from 1.0 to 1.1 × text
                        // size over 0.09 s.
                        double v17 = subtitleStyle0.textSize();
                        long v18 = TextAnimationsKt.scaledTextUnit(floatContext0, f, fontEntry1, (TextAnimationsKt.progressFraction(v13, 0.09) * 0.1 + 1.0) * v17);
                        wordSpanStyle0 = new WordSpanStyle(v60, v18, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65532);
                    }
                }
                // popTo runs in finally so the style stack returns to its earlier depth even if
                // append throws.
                int v32 = spannedBuilder0.pushStyle(wordSpanStyle0);
                try {
                    spannedBuilder0.append(timedWord0.text);
                }
                finally {
                    spannedBuilder0.popTo(v32);
                }
                v11 = v12;
            }
            ItemInfo annotatedText1 = spannedBuilder0.toAnnotatedString();
            // "single" adds a pop-in on top of the line scale: 0.7 rising to 1.08 over 0.09 s,
            // then easing back to 1.0 over 0.07 s. For example, at 0.045 s the factor is 0.89; at
            // 0.125 s it is 1.08 - 0.5 × 0.08 = 1.04.
            if(ErrorMapper.objectsEqual(s, "single")) {
                // Pop-in scale of the current word
                float f3 = floatHolder1.value;
                double v63 = v - ((WordTiming)list2.get(v27)).start();
                WordTiming timedWord1 = (WordTiming)list2.get(v27);
                floatHolder1.value = (v63 < 0.09 ? TextAnimationsKt.progressFraction(v - timedWord1.start(), 0.09) * 0.38f + 0.7f : 1.08f - TextAnimationsKt.progressFraction(v - timedWord1.start() - 0.09, 0.07) * 0.08f) * f3;
            }
            long v33;
            // Outline color: "neon" uses the active color, and every other mode uses black at the
            // item opacity.
            if(ErrorMapper.objectsEqual(s, "neon")) {
                v33 = v60;
            }
            else {
                int v34 = ColorUtils.stable;
                v33 = ColorUtils.withAlpha(f1, ColorUtils.black);
            }
            FontFamily fontHandle0 = fontEntry1.family;
            long v35 = TextAnimationsKt.scaledTextUnit(floatContext0, f, fontEntry1, subtitleStyle0.textSize());
            long v36 = TextAnimationsKt.scaledTextUnit(floatContext0, f, fontEntry1, subtitleStyle0.textSize() * 1.05);
            float f2 = g72.b;
            j72 lineStyle0 = new j72(f2);
            BooleanHolder booleanHolder0 = fb4.b(0L, v35, null, fontHandle0, 0L, 3, 3, v36, lineStyle0, 15499229);
            // Stroke width is twice the style outline, times the scale factor f.
            double d7 = subtitleStyle0.outline * 2.0;
            double d8 = f;
            DrawSettings drawSettings0 = new DrawSettings((float)(d7 * d8), 0.0f, 0, 1, null, 22);
            double d9 = subtitleStyle0.shadow;
            float f4 = 0.0f;
            TextShadow textShadow0;
            // A shadow is built when the style shadow is positive or the mode is "neon". Neon uses
            // the active color at 0.8 × opacity with no offset and a blur of 8 × scale × f. Other
            // modes use black at 0.61 × opacity, offset by shadow × f on both axes, with no blur.
            if(!(d9 > 0.0) && !ErrorMapper.objectsEqual(s, "neon")) {
                textShadow0 = null;
            }
            else {
                float f7;
                if(ErrorMapper.objectsEqual(s, "neon")) {
                    f7 = 0.8f;
                }
                else {
                    int v37 = ColorUtils.stable;
                    v60 = ColorUtils.black;
                    f7 = 0.61f;
                }
                long v38 = ColorUtils.withAlpha(f7 * f1, v60);
                long v39;
                if(ErrorMapper.objectsEqual(s, "neon")) {
                    v39 = 0L;
                }
                else {
                    float f5 = (float)(subtitleStyle0.shadow * d8);
                    float f6 = (float)(subtitleStyle0.shadow * d8);
                    long v40 = Float.floatToRawIntBits(f5);
                    // Pack the x and y offsets into one long
                    v39 = Float.floatToRawIntBits(f6) & 0xFFFFFFFFL | v40 << 0x20;
                }
                float f8 = ErrorMapper.objectsEqual(s, "neon") ? ((float)(subtitleStyle0.scale * 8.0 * d8)) : 0.0f;
                textShadow0 = new TextShadow(v38, v39, f8);
            }
            // Stroke style for the outline layer: the base text style with the outline color, the
            // optional shadow and the stroke draw settings.
            BooleanHolder booleanHolder1 = BooleanHolder.copy(booleanHolder0, v33, 0L, null, null, 0L, textShadow0, drawSettings0, 0, 0, 0L, null, 16752638);
            String s2 = annotatedText1.text;
            Iterable iterable1 = annotatedText1.annotations;
            if(iterable1 == null) {
                iterable1 = EmptyItems.INSTANCE;
            }
            int v41 = CollectionSizes.sizeOrDefault(iterable1);
            ArrayList arrayList0 = new ArrayList(v41);
            // The outline layer keeps each word's span range but resets the span's color fields to
            // unspecified, so the layer's single outline color applies to every word.
            for(Range2 styleRange0: (Iterable<Range2>)iterable1) {
                WordSpanStyle wordSpanStyle1 = (WordSpanStyle)styleRange0.item;
                int v43 = ColorUtils.stable;
                WordSpanStyle wordSpanStyle2 = WordSpanStyle.copy(wordSpanStyle1, EmptyValue.unspecified(), EmptyValue.unspecified(), 63486);
                int v44 = styleRange0.start;
                int v45 = styleRange0.end;
                arrayList0.add(new Range2(wordSpanStyle2, v44, v45, ""));
            }
            ItemInfo annotatedText2 = new ItemInfo(s2, arrayList0);
            int v46 = subtitleStyle0.align;
            // Vertical bias for the origin: align 5 gives 0.5, align 8 gives 0, and any other
            // value gives 1.
            if(v46 != 5) {
                if(v46 != 8) {
                    f4 = 1.0f;
                }
            }
            else {
                f4 = 0.5f;
            }
            long v42 = MediaTypeFactory.origin(0.5f, f4);
            double v47 = subtitleStyle0.rotate;
            Modifier modifier0 = CenterAlignment.empty;
            Modifier modifier1;
            // With no rotation, the modifier stays empty. Otherwise a ShadowCallback built from
            // the style and origin is remembered and made again when the style's changed bit
            // (0x800 within 0x1C00) is set or the origin changes.
            if(v47 == 0.0) {
                composer0.startReplaceGroup(7849407);
                composer0.endReplaceGroup();
                modifier1 = modifier0;
            }
            else {
                composer0.startReplaceGroup(7846758);
                boolean z = (v4 & 0x1C00) == 0x800 | composer0.changed(v42);
                Object object8 = composer0.rememberedValue();
                if(z || object8 == emptyValue0) {
                    object8 = new ShadowCallback(subtitleStyle0, v42, 2);
                    composer0.updateRememberedValue(object8);
                }
                modifier1 = ModifierUtils.withLayer(modifier0, ((Callback3)object8));
                composer0.endReplaceGroup();
            }
            int v48 = subtitleStyle0.align;
            // Box placement: align 5 centers, align 8 pins to the top center, and every other
            // value pins to the bottom center.
            BoxAlignment boxAlignment0 = v48 != 5 ? (v48 != 8 ? CompositionKeys.bottomCenter : CompositionKeys.topCenter) : center;
            int v49 = subtitleStyle0.align;
            Modifier modifier2;
            // Vertical margin: align 8 pads the top by marginV, other non-5 values pad the bottom,
            // and align 5 adds no vertical padding.
            if(v49 != 5) {
                int v50 = subtitleStyle0.marginV;
                float f9;
                int v51;
                float f10;
                if(v49 != 8) {
                    f9 = TextAnimationsKt.scaledDimension(floatContext0, f, v50);
                    v51 = 7;
                    f10 = 0.0f;
                    modifier2 = modifier0;
                }
                else {
                    modifier2 = modifier0;
                    f10 = TextAnimationsKt.scaledDimension(floatContext0, f, v50);
                    f9 = 0.0f;
                    v51 = 13;
                }
                modifier0 = TextStyles.paddingSides(modifier2, 0.0f, f10, 0.0f, f9, v51);
            }
            else {
                modifier2 = modifier0;
            }
            Modifier modifier3;
            // "box" mode puts a rounded background behind the text, using the parsed box color at
            // a fraction of the opacity, a corner radius of 6 × scale, and inner padding of 18 ×
            // scale.
            if(ErrorMapper.objectsEqual(s, "box")) {
                modifier3 = TextStyles.paddingAll(RecyclerHelper.background(TextAnimationsKt.parseHexColor(listItem0.box, f1 * 0.8117647f), modifier2, ShapeFactory.rounded(TextAnimationsKt.scaledDimension(floatContext0, f, subtitleStyle0.scale * 6.0))),
                        TextAnimationsKt.scaledDimension(floatContext0, f, subtitleStyle0.scale * 18.0));
            }
            else {
                modifier3 = modifier2;
            }
            // Outer modifier: alignment and vertical margin, then horizontal marginLr padding,
            // then a layer from WaveDrawFunction that reads the alpha, scale and offset holders
            // filled in above.
            Modifier modifier4 = ModifierUtils.withLayer(DefaultDensity.wrap(TextStyles.paddingSymmetric(ShapeHelper.INSTANCE.align(modifier2, boxAlignment0).then(modifier0), TextAnimationsKt.scaledDimension(floatContext0, f, subtitleStyle0.marginLr), TextAnimationsKt.scaledDimension(floatContext0, f, 0.0))),
                    new WaveDrawFunction(floatHolder0, floatHolder1, offsetHolder0, f));
            HorizontalAlign horizontalAlign0 = CompositionKeys.centerHorizontally;
            // Column measure policy that centers its children horizontally; the caption and text
            // box become its children.
            ColumnPolicy columnPolicy0 = ColumnLayout.columnPolicy(ComposeHelpers.topArrangement, horizontalAlign0, composer0, 48);
            int v52 = Long.hashCode(RecyclerHelper.currentKeyHash(composer0));
            LocalsMap localValues0 = composer0.compositionLocalMap();
            Modifier modifier5 = CollectionUtils2.materialize(composer0, modifier4);
            // Standard node emission: create a node while inserting, otherwise reuse the existing
            // one, then set the measure policy, local map, key hash and modifier in that order.
            composer0.startReusableNode();
            boolean z1 = composer0.isInserting();
            NodeFactory nodeFactory0 = UiNodes.factory;
            if(z1) {
                composer0.createNode(nodeFactory0);
            }
            else {
                composer0.useNode();
            }
            NodeSetter nodeSetter0 = CompositionKeys.setMeasurePolicy;
            ComposerHelpers.set(nodeSetter0, composer0, columnPolicy0);
            NodeSetter nodeSetter1 = CompositionKeys.setLocalMap;
            ComposerHelpers.set(nodeSetter1, composer0, localValues0);
            Integer integer0 = v52;
            NodeSetter nodeSetter2 = CompositionKeys.setKeyHash;
            ComposerHelpers.set(nodeSetter2, composer0, integer0);
            ComposerHelpers.commitKeyHash(composer0);
            NodeSetter nodeSetter3 = CompositionKeys.setModifier;
            ComposerHelpers.set(nodeSetter3, composer0, modifier5);
            String s3 = lyricBlock1.caption;
            // With align 2 the caption is emitted before the text, so it sits above it in the
            // column; otherwise it is emitted after the text.
            if(s3 != null && subtitleStyle0.align == 2) {
                composer0.startReplaceGroup(952730928);
                MeasurePolicy measurePolicy0 = DrawHelper.boxMeasurePolicy(topStart, false);
                int v53 = Long.hashCode(RecyclerHelper.currentKeyHash(composer0));
                LocalsMap localValues1 = composer0.compositionLocalMap();
                Modifier modifier6 = CollectionUtils2.materialize(composer0, modifier1);
                composer0.startReusableNode();
                if(composer0.isInserting()) {
                    composer0.createNode(nodeFactory0);
                }
                else {
                    composer0.useNode();
                }
                ComposerHelpers.set(nodeSetter0, composer0, measurePolicy0);
                ComposerHelpers.set(nodeSetter1, composer0, localValues1);
                ev3.n(v53, composer0, nodeSetter2, composer0);
                ComposerHelpers.set(nodeSetter3, composer0, modifier6);
                TextAnimationsKt.renderCaptionLayer(s3, subtitleStyle0, f, f1, composer0, v4 >> 6 & 0x3F0);
                composer0.endNode();
            }
            else {
                composer0.startReplaceGroup(-530067135);
            }
            composer0.endReplaceGroup();
            // The gesture callback is remembered once, on first composition, and reused
            // afterwards.
            Object object9 = composer0.rememberedValue();
            if(object9 == emptyValue0) {
                object9 = new ValueDispatcher(function30, 12);
                composer0.updateRememberedValue(object9);
            }
            Modifier modifier7 = GestureModifiers.withGesture(modifier2, ((Callback3)object9)).then(modifier1).then(modifier3);
            MeasurePolicy measurePolicy1 = DrawHelper.boxMeasurePolicy(center, false);
            int v56 = Long.hashCode(RecyclerHelper.currentKeyHash(composer0));
            LocalsMap localValues2 = composer0.compositionLocalMap();
            Modifier modifier8 = CollectionUtils2.materialize(composer0, modifier7);
            composer0.startReusableNode();
            if(composer0.isInserting()) {
                composer0.createNode(nodeFactory0);
            }
            else {
                composer0.useNode();
            }
            ComposerHelpers.set(nodeSetter0, composer0, measurePolicy1);
            ComposerHelpers.set(nodeSetter1, composer0, localValues2);
            ev3.n(v56, composer0, nodeSetter2, composer0);
            ComposerHelpers.set(nodeSetter3, composer0, modifier8);
            // The outline copy is drawn first, underneath, and only when the mode is not "box" and
            // the outline is positive. The fill copy follows inside the same centered box, so the
            // two overlap exactly.
            if(!ErrorMapper.objectsEqual(s, "box") && subtitleStyle0.outline > 0.0) {
                composer0.startReplaceGroup(1194942496);
                TextComposable.annotatedText(annotatedText2, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, booleanHolder1, composer0, 0, 0, 262142);
            }
            else {
                composer0.startReplaceGroup(-1611452729);
            }
            composer0.endReplaceGroup();
            // The fill layer's default color is the inactive color; per-word spans override it
            // where they set their own color.
            TextComposable.annotatedText(annotatedText1, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                    BooleanHolder.copy(booleanHolder0, v59, 0L, null, null, 0L, null, null, 0, 0, 0L, null, 16777214), composer0, 0, 0, 262142);
            composer0.endNode();
            // The caption below the text, for any align other than 2, mirrors the above-text
            // branch node by node.
            if(s3 != null && subtitleStyle0.align != 2) {
                composer0.startReplaceGroup(952746864);
                MeasurePolicy measurePolicy2 = DrawHelper.boxMeasurePolicy(topStart, false);
                int v58 = Long.hashCode(RecyclerHelper.currentKeyHash(composer0));
                LocalsMap localValues3 = composer0.compositionLocalMap();
                Modifier modifier9 = CollectionUtils2.materialize(composer0, modifier1);
                composer0.startReusableNode();
                if(composer0.isInserting()) {
                    composer0.createNode(nodeFactory0);
                }
                else {
                    composer0.useNode();
                }
                ComposerHelpers.set(nodeSetter0, composer0, measurePolicy2);
                ComposerHelpers.set(nodeSetter1, composer0, localValues3);
                ev3.n(v58, composer0, nodeSetter2, composer0);
                ComposerHelpers.set(nodeSetter3, composer0, modifier9);
                TextAnimationsKt.renderCaptionLayer(s3, subtitleStyle0, f, f1, composer0, v4 >> 6 & 0x3F0);
                composer0.endNode();
            }
            else {
                composer0.startReplaceGroup(-529573119);
            }
            composer0.endReplaceGroup();
            composer0.endNode();
        }
        else {
            composer0.skipToGroupEnd();
        }
        // Reached after the full draw or after a skip; this registers the restart lambda with
        // trailing code 2.
        scopeUpdateScope0 = composer0.endRestartGroup();
        if(scopeUpdateScope0 == null) {
            return;
        }
        scopeUpdateScope0.updateScope(new AnimatedLineRestart(list0, listItem0, subtitleStyle0, f, v, function30, v2, v1, lineLayout0, v3, 2));
    }

    /**
     * Draws caption text twice in a top-start box with top padding of size × 0.12 × f: first as a
     * black outlined stroke, then filled with a fixed color, both at alpha f1. Font size is size ×
     * 0.58 × f × 2048 / 3500. For example, size 60 and f 1 give about 20.4. Stroke width is max(1,
     * outline × 0.6) × 2 × f.
     */
    public static final void renderCaptionLayer(String s, SubtitleStyle subtitleStyle0, float f, float f1, Composer composer0, int v) {
        composer0.startRestartGroup(1837688344);
        int v9;
        // Caller bits that are still 0 for a parameter are filled in from the composer's own
        // changed check; nonzero caller bits are kept as given.
        if((v & 6) == 0) {
            v9 = (composer0.changed(s) ? 4 : 2) | v;
        }
        else {
            v9 = v;
        }
        if((v & 0x30) == 0) {
            v9 |= ((v & 0x40) == 0 ? composer0.changed(subtitleStyle0) : composer0.changedInstance(subtitleStyle0)) ? 0x20 : 16;
        }
        if((v & 0x180) == 0) {
            v9 |= (composer0.changed(f) ? 0x100 : 0x80);
        }
        if((v & 0xC00) == 0) {
            v9 |= (composer0.changed(f1) ? 0x800 : 0x400);
        }
        // When all four parameters are unchanged, the flags are 2 | 16 | 0x80 | 0x400 = 0x492, so
        // the body is skipped unless bit 0 is set.
        if(composer0.shouldExecute(v9 & 1, (v9 & 0x493) != 0x492)) {
            FloatContext floatContext0 = (FloatContext)composer0.consume(Locals.density);
            double d = subtitleStyle0.size * 0.58;
            double d1 = f;
            long v1 = ((ev0) floatContext0).u0(((float)(d * d1 * 2048.0 / 3500.0)));
            FontFamily fontHandle0 = new FontFamily(0x7F09000A, null);
            BooleanHolder booleanHolder0 = fb4.b(0L, v1, null, fontHandle0, 0L, 3, 3, 0L, null, 16678877);
            float f2 = floatContext0.toDp(((float)(subtitleStyle0.size * 0.12 * d1)));
            Modifier modifier0 = TextStyles.paddingWithMask(CenterAlignment.empty, 0.0f, f2, 1);
            MeasurePolicy measurePolicy0 = DrawHelper.boxMeasurePolicy(CompositionKeys.topStart, false);
            int v2 = Long.hashCode(composer0.compoundKeyHash);
            LocalsMap localValues0 = composer0.currentLocalMap();
            Modifier modifier1 = CollectionUtils2.materialize(composer0, modifier0);
            composer0.startReusableNode();
            if(composer0.inserting) {
                composer0.createNode(UiNodes.factory);
            }
            else {
                composer0.useNode();
            }
            ComposerHelpers.set(CompositionKeys.setMeasurePolicy, composer0, measurePolicy0);
            ComposerHelpers.set(CompositionKeys.setLocalMap, composer0, localValues0);
            Integer integer0 = v2;
            ComposerHelpers.set(CompositionKeys.setKeyHash, composer0, integer0);
            ComposerHelpers.commitKeyHash(composer0);
            ComposerHelpers.set(CompositionKeys.setModifier, composer0, modifier1);
            BooleanHolder booleanHolder1 = BooleanHolder.copy(booleanHolder0, ColorUtils.withAlpha(f1, ColorUtils.black), 0L, null, null, 0L, null,
                    new DrawSettings(((float)(Math.max(1.0, subtitleStyle0.outline * 0.6) * 2.0 * d1)), 0.0f, 0, 1, null, 22), 0, 0, 0L, null,
                    16760830);
            // Only the caption string's change bits go to the two text calls.
            int v3 = v9 & 14;
            TextComposable.text(s, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, booleanHolder1, composer0, v3, 0, 131070);
            TextComposable.text(s, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    BooleanHolder.copy(booleanHolder0, ColorUtils.withAlpha(f1, TextStyles.colorOf(4293322470L)), 0L, null, null, 0L, null, null, 0, 0, 0L, null, 16777214),
                    composer0, v3, 0, 131070);
            composer0.end(true);
        }
        else {
            composer0.skipToGroupEnd();
        }
        RestartScope scopeUpdateScope0 = composer0.endRestartGroup();
        if(scopeUpdateScope0 != null) {
            // Restart lambda that re-invokes this caption layer with the same arguments on
            // recomposition.
            scopeUpdateScope0.block = new CaptionLayerRestart(s, subtitleStyle0, f, f1, v);
        }
    }
}
