/*
 * Composable drawing code for a lyric display. drawLyricBlock is the entry point. It finds the
 * block, line and active word for the time zoneY and builds one box per word, each with its own
 * alpha, scale, offset, blur, color and effect layers. Along the way it calls drawPillProgress for
 * the bar above the line, drawLyricLine for the player widget or tag, and drawWaveBars for the
 * wave or voice bubble, remapping its own $dirty bits into their $changed. Each of these four
 * records per-parameter bits in $dirty, reuses the object from $composer.P() unless an invalid
 * flag is set, and ends by attaching a restart object that carries its arguments. The static
 * helpers at the end take a DrawContext and pack float coordinates into longs, with x in the high
 * 32 bits and y in the low 32.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import unnamed.player.ShapeSpec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Canvas renderers for lyric lines, progress bars and player widgets.
 */
public abstract class PlayerWidgets {

    /**
     * Fixed colors for the two glitch copies drawn in drawLyricBlock, each used at 0.69 through
     * ud0.c; ot4.i builds them from the packed literals.
     */
    public static final long highlightColor = ot4.i(4294916923L);
    public static final long subtleColor = ot4.i(4282376425L);

    /**
     * Progress bar drawn above the lyric line; the "pill" style also shows the elapsed time.
     */
    public static final void drawPillProgress(String animType,
                                 SubtitleStyle style, float globalScale,
                                 double timeSeconds, double lineDuration,
                                 int canvasWidth, double lineTopY, double cx, long barColor,
                                 vh1 $composer, int $changed) {
        $composer.c0(-1871397050);
        // $dirty starts from $changed, and each parameter owns a three-bit slot shifted left by 3
        // per parameter (6, 0x30, 0x180, ...). A slot already non-zero in $changed is kept;
        // otherwise the composer check writes 4 << 3k when it returns true and 2 << 3k when it
        // returns false.
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.g(animType) ? 4 : 2;
        }
        if (($changed & 0x30) == 0) {
            // For style, the slot's third bit (0x40) in $changed selects $composer.i instead of
            // $composer.g.
            $dirty |= (($changed & 0x40) == 0 ? $composer.g(style) : $composer.i(style)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.d(globalScale) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.c(timeSeconds) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.c(lineDuration) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer.e(canvasWidth) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= $composer.c(lineTopY) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            $dirty |= $composer.c(cx) ? 8388608 : 4194304;
        }
        if (($changed & 100663296) == 0) {
            $dirty |= $composer.f(barColor) ? 67108864 : 33554432;
        }
        // 0x2492493 keeps bit 0 and the low bit of each of the nine slots. 38347922 (0x2492492) is
        // that pattern with every slot at its false value (2, 16, 128, ...) and bit 0 clear, so
        // the second argument is false only in that case, and the else branch then calls
        // $composer.V().
        if ($composer.S($dirty & 1, ($dirty & 0x2492493) != 38347922)) {
            ev0 density = (ev0) $composer.k(cj0.h);
            double u = style.scale;
            // Bar width is 62% of canvasWidth, capped at 760 style units and rounded. For example,
            // canvasWidth 1080 and scale 1 give min(669.6, 760) → 670, and cx 540 puts barX at
            // round(540 − 335) = 205.
            double maxBarW = Math.round(Math.min(canvasWidth * 0.62, 760.0 * u));
            double barX = Math.round(cx - maxBarW / 2.0);
            double maxBarH;
            // Height depends on the ky1.n tests on animType: 26 units for the "pill" test, 30 for
            // "blocks", and otherwise 7 units but never below 4.
            if (ky1.n(animType, "pill")) {
                maxBarH = Math.round(26.0 * u);
            } else if (!ky1.n(animType, "blocks")) {
                maxBarH = Math.max(4.0, Math.round(7.0 * u));
            } else {
                maxBarH = Math.round(30.0 * u);
            }

            // The bar sits above lineTopY by 30% of the text size plus its own height. For
            // example, lineTopY 800, text size 60 and height 26 give cy = round(800 − 18 − 26) =
            // 756.
            double cy = Math.round(lineTopY - style.textSize() * 0.3 - maxBarH);
            // As called from drawLyricBlock, timeSeconds is the current time and lineDuration the
            // total length, so this ratio tracks the whole timeline. drawLyricBlock only calls
            // here when that length is above zero, which keeps the division finite.
            double progress = on1.x(timeSeconds / lineDuration, 0.0, 1.0);
            cj2 canvasModifier = tr3.c;
            // Built with | rather than ||, so every $composer.c call on the right runs on each
            // pass in the same order. The slot tests compare the animType, globalScale,
            // timeSeconds, lineDuration and barColor slots with their true values.
            boolean invalid = ($dirty & 0xe) == 4 | $composer.c(u) | ($dirty & 0x380) == 256 | $composer.c(barX)
                    | $composer.c(cy) | $composer.c(maxBarW) | $composer.c(maxBarH) | ($dirty & 0x1c00) == 2048
                    | (0xe000 & $dirty) == 16384 | ($dirty & 0xe000000) == 67108864 | $composer.c(progress);
            // The object from $composer.P() is reused as the draw callback unless invalid is set
            // or it is EmptyMarker.INSTANCE. In that case a new PillCallback is built from the
            // rounded geometry and handed to $composer.k0.
            Object pi2_onDraw = $composer.P();
            if (invalid || pi2_onDraw == EmptyMarker.INSTANCE) {
                pi2_onDraw = new PillCallback(animType, u, globalScale, barX, cy, maxBarW, maxBarH, timeSeconds,
                        lineDuration, barColor, progress);
                $composer.k0(pi2_onDraw);
            }
            ky1.d(canvasModifier, (wf1) pi2_onDraw, $composer, 6);

            // Only the "pill" test adds the elapsed-time label. Both branches open with b0 under
            // their own key and close with q(false).
            if (ky1.n(animType, "pill")) {
                $composer.b0(-2111994725);
                // Label size is 72% of the bar height, for example round(0.72 × 26) = 19.
                double cy_text = Math.round(0.72 * maxBarH);
                Object[] timeParts = new Object[2];
                // Whole seconds are split into minutes and seconds for %02d:%02d; for example 75.4
                // → 75 → "01:15". Minutes above 99 simply print with more digits.
                int seconds = (int) Math.floor(timeSeconds);
                timeParts[0] = seconds / 60;
                timeParts[1] = seconds % 60;
                String clock = String.format("%02d:%02d", Arrays.copyOf(timeParts, 2));
                ArrayList chars = new ArrayList<>(clock.length());
                for (int pos = 0; pos < clock.length(); pos++) {
                    // Each digit moves up by 1728 code points, for example '1' (49) becomes 1777;
                    // the colon is left as it is.
                    int ch = clock.charAt(pos);
                    if (Character.isDigit((char) ch)) {
                        // shift ASCII digits to Persian digits
                        ch += 1728;
                        ch = (char) ch;
                    }
                    chars.add(Character.valueOf((char) ch));
                }
                // The shifted characters go through nd0.p0 with "" as the second argument to form
                // the label text.
                String pi2_text = nd0.p0(chars, "", null, null, null, 62);
                // The label follows the filled end of the bar, 8 units behind it, but never starts
                // before three label sizes past barX. For example, barX 205, size 19, width 670
                // and progress 0.5 give max(262, 532) = 532.
                double cx_text = Math.max(3.0 * cy_text + barX, maxBarW * progress + barX - 8.0 * u);
                // The font entry comes from the "Vazirmatn" key. Its family and sizeScale are read
                // from two separate rememberFontFamilies calls, the second inside the
                // b0(1178809791)/q(false) pair.
                FontFamily fontFamily = ((FontEntry) qc2.N("Vazirmatn", TextAnimationsKt.rememberFontFamilies((Composer) $composer))).family;
                $composer.b0(1178809791);
                double scale = globalScale;
                // Font size in pixels is label size × globalScale × the font's sizeScale,
                // converted through density.u0.
                long fontPixels = density.u0((float) (cy_text * scale
                        * ((FontEntry) qc2.N("Vazirmatn", TextAnimationsKt.rememberFontFamilies((Composer) $composer))).sizeScale));
                $composer.q(false);
                long white = ud0.c;
                fb4 pi2_txtCfg = fb4.b(white, fontPixels, null, fontFamily, 0L, 0, 0, 0L, null, 16777180);
                // Anchor x is the label position and anchor y is the bar's vertical middle, both
                // multiplied by globalScale.
                ShapeSpec pi2_bgCfg = new ShapeSpec((float) (cx_text * scale), (float) ((maxBarH / 2.0 + cy) * scale), true);
                v94.b(pi2_text, bu.N(EmptyModifier.INSTANCE, pi2_bgCfg), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, pi2_txtCfg,
                        $composer, 0, 0, 131068);
                $composer.q(false);
            } else {
                $composer.b0(-2111378724);
                $composer.q(false);
            }
        } else {
            $composer.V();
        }
        // When $composer.u() returns a scope, its block gets a PillProgressRestart holding every
        // argument and the original $changed, not $dirty.
        RestartScope $composer3 = $composer.u();
        if ($composer3 != null) {
            $composer3.block = new PillProgressRestart(animType, style, globalScale, timeSeconds, lineDuration, canvasWidth,
                    lineTopY, cx, barColor, $changed);
        }
    }

    /**
     * Draws the "wave" bars or the voice-message style bubble behind the lyric line.
     */
    public static final void drawWaveBars(String animType,
                             ListItem zoneObj,
                             ArrayList barData, double time, int canvasWidth,
                             double lineStartSec, double lineEndSec, double contentX,
                             EasingType easing, float globalScale, float wordCount,
                             vh1 $composer, int $changed) {
        // As drawLyricBlock calls it, several names mean something else. time is the line's top y,
        // canvasWidth the text size, lineStartSec the current time, lineEndSec the first word's
        // start and contentX the last word's end. globalScale is the pixel scale and wordCount the
        // fade factor used as alpha.
        EmptyMarker $empty = EmptyMarker.INSTANCE;
        $composer.c0(-1857603941);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.g(animType) ? 4 : 2;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= (($changed & 0x40) == 0 ? $composer.g(zoneObj) : $composer.i(zoneObj)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= (($changed & 0x200) == 0 ? $composer.g(barData) : $composer.i(barData)) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.c(time) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.e(canvasWidth) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer.c(lineStartSec) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= $composer.c(lineEndSec) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            $dirty |= $composer.c(contentX) ? 8388608 : 4194304;
        }
        if (($changed & 100663296) == 0) {
            $dirty |= (($changed & 0x8000000) == 0 ? $composer.g(easing) : $composer.i(easing)) ? 67108864 : 33554432;
        }
        if (($changed & 805306368) == 0) {
            $dirty |= $composer.d(globalScale) ? 536870912 : 268435456;
        }
        // wordCount gets its own $dirty1 word because the ten slots of $dirty already reach bit
        // 29. It is always checked, since no $changed bits can skip it.
        int $dirty1;
        if ($composer.d(wordCount)) {
            $dirty1 = 4;
        } else {
            $dirty1 = 2;
        }
        WaveBarsRestart restart;
        RestartScope $composer3;
        // Same skip test as drawPillProgress over ten slots (0x12492492 is all of them false). It
        // also continues when $dirty1 holds anything other than 2.
        if ($composer.S($dirty & 1, ($dirty & 0x12492493) != 306783378 || ($dirty1 & 3) != 2)) {
            ev0 density = (ev0) $composer.k(cj0.h);
            // t0 is the smallest i and t1_final the largest j over all yy2 pairs in barData, which
            // gives the horizontal extent of the words. With no pairs, i61.h() is called and the
            // method returns here.
            Iterator minIterator = barData.iterator();
            if (!minIterator.hasNext()) {
                i61.h();
                return;
            }
            double t0 = ((Number) ((yy2) minIterator.next()).i).doubleValue();
            while (minIterator.hasNext()) {
                t0 = Math.min(t0, ((Number) ((yy2) minIterator.next()).i).doubleValue());
            }
            Iterator maxIterator = barData.iterator();
            if (!maxIterator.hasNext()) {
                i61.h();
                return;
            }
            double t1_final = ((Number) ((yy2) maxIterator.next()).j).doubleValue();
            while (maxIterator.hasNext()) {
                t1_final = Math.max(t1_final, ((Number) ((yy2) maxIterator.next()).j).doubleValue());
            }
            // unit is the text size in the drawLyricBlock call, and lineY sits one text height
            // below the line's top.
            double unit = canvasWidth;
            double lineY = time + unit;
            // Both colors are parsed at full alpha. The highlight one is then passed through ud0.c
            // with wordCount, which drawLyricBlock supplies as the fade factor.
            long waveColor = ud0.c(wordCount, TextAnimationsKt.parseHexColor(zoneObj.highlight, 1.0F));
            long inactiveClr = TextAnimationsKt.parseHexColor(zoneObj.color, 1.0F);
            if (ky1.n(animType, "wave")) {
                $composer.b0(775057029);
                // This is the elapsed time since the first word, snapped down to 0.1 s steps and
                // made absolute again. For example, first word at 10.0 and now 10.37 give
                // floor(3.7) × 0.1 + 10.0 = 10.3, so the bars change only every tenth of a second.
                double pi2_wstart = Math.floor((lineStartSec - lineEndSec) / 0.1) * 0.1 + lineEndSec;
                // The span is the words' extent but at least 5.5 text units, centered on the
                // words' midpoint. For example, unit 60 and words from 100 to 400 give span
                // max(300, 330) = 330 and start x 250 − 165 = 85.
                double pi2_wspan = Math.max(t1_final - t0, 5.5 * unit);
                double pi2_wstartX = (t0 + t1_final) / 2.0 - pi2_wspan / 2.0;
                // 28 bars share the span. Each is 42% of its step wide, with a maximum height of
                // 0.8 units, centered 0.3 units plus half that height below lineY.
                double pi2_sstep = pi2_wspan / 28.0;
                double pi2_bsw = pi2_sstep * 0.42;
                double pi2_mainH = 0.8 * unit;
                double pi2_cy = pi2_mainH / 2.0 + (unit * 0.3 + lineY);
                gx1 barRange = on1.b0(0, 28);
                ArrayList pi2_shapes = new ArrayList<>(od0.Y(barRange));
                Iterator barIterator = barRange.iterator();
                while (true) {
                    hx1 progression = (hx1) barIterator;
                    if (!progression.k) {
                        break;
                    }
                    // The sample time is the snapped time minus floor(|i − 13.5|) × 0.05 s, so
                    // bars 13 and 14 read the snapped time itself and bars 0 and 27 read it 0.65 s
                    // earlier. A level in 0..1 maps to 12%–100% of mainH; the stroke width is then
                    // taken off, with the max keeping the result from going below zero, and the
                    // rest is halved.
                    double pi2_i = progression.nextInt();
                    // bars further from the middle sample the envelope slightly earlier
                    double pi2_halfH = (Math.max(pi2_bsw,
                            (LyricsData.levelAt(easing, pi2_wstart - (int) Math.floor(Math.abs(pi2_i - 13.5)) * 0.05) * 0.88
                                    + 0.12) * pi2_mainH) - pi2_bsw) / 2.0;
                    // Each entry is {center x, top, bottom}, the same layout batchProc reads; bar
                    // i is centered at (i + 0.5) steps from the start x.
                    pi2_shapes.add(new double[]{(pi2_i + 0.5) * pi2_sstep + pi2_wstartX, pi2_cy - pi2_halfH, pi2_cy + pi2_halfH});
                }
                // pi2_cache is a new WaveShape object on each pass. It goes to $composer.i in the
                // invalid test together with the globalScale slot and waveColor.
                WaveShape pi2_cache = new WaveShape(pi2_bsw, pi2_shapes);
                cj2 canvasModifier = tr3.c;
                boolean invalid = $composer.i(pi2_cache) | ($dirty & 0x70000000) == 536870912 | $composer.f(waveColor);
                Object pi2_onDraw = $composer.P();
                if (invalid || pi2_onDraw == $empty) {
                    pi2_onDraw = new WaveLineCallback(pi2_cache, globalScale, waveColor);
                    $composer.k0(pi2_onDraw);
                }
                ky1.d(canvasModifier, (wf1) pi2_onDraw, $composer, 6);
                $composer.q(false);
                // The wave branch attaches its restart here with last argument 0 and returns, so
                // neither the voice code nor the shared restart at the end runs.
                $composer3 = $composer.u();
                if ($composer3 != null) {
                    restart = new WaveBarsRestart(animType, zoneObj, barData, time, canvasWidth, lineStartSec, lineEndSec,
                            contentX, easing, globalScale, wordCount, $changed, 0);
                    $composer3.block = restart;
                    return;
                }
                return;
            }
            // Voice-bubble branch: the b0/q(false) pair closes at once, and everything below is
            // emitted outside it.
            $composer.b0(775304967);
            $composer.q(false);
            // Bubble height s is 0.95 units. Its width is the words' extent plus 0.8 units, at
            // least 6 units, centered on the words.
            double pi2_sstep = 0.95 * unit;
            double pi2_wspan = Math.max(0.8 * unit + (t1_final - t0), unit * 6.0);
            double pi2_wstartX = (t0 + t1_final) / 2.0 - pi2_wspan / 2.0;
            double pi2_barCenterY = unit * 0.3 + lineY;
            // The bubble's inner layout is in fractions of s. The point in KaraokeShape's second
            // array sits 0.5s in from the left (0.18s + 0.32s), and the bars start at 1s. The
            // label x sits 0.18s in from the right, and the bars stop 2.6 label widths (0.42s
            // each) before it. For example, unit 60 gives s = 57, and span 360 puts the bars
            // between 57 and 287.5 from the start, in 30 steps of about 7.68.
            double pi2_activeWidth = 0.18 * pi2_sstep;
            double pi2_activeCenter = (pi2_sstep - 2.0 * pi2_activeWidth) / 2.0;
            double pi2_activeLeftX = pi2_wstartX + pi2_activeWidth + pi2_activeCenter;
            double pi2_activeCenterY = pi2_sstep / 2.0 + pi2_barCenterY;
            double pi2_centerWidth = 0.42 * pi2_sstep;
            double pi2_centerRightX = pi2_activeLeftX + pi2_activeCenter + pi2_activeWidth;
            double pi2_activeRightX = pi2_wstartX + pi2_wspan - pi2_activeWidth;
            double pi2_vocalRightEdge = pi2_activeRightX - 2.6 * pi2_centerWidth;
            double pi2_vocalStep = (pi2_vocalRightEdge - pi2_centerRightX) / 30.0;
            // Bar stroke is 45% of a step, and peak height is 56% of the bubble height.
            double pi2_barStroke = pi2_vocalStep * 0.45;
            double pi2_vocalPeak = 0.56 * pi2_sstep;
            gx1 barRange = on1.b0(0, 30);
            ArrayList pi2_zoneAny = new ArrayList<>(od0.Y(barRange));
            Iterator barIterator = barRange.iterator();
            while (true) {
                hx1 progression = (hx1) barIterator;
                if (!progression.k) {
                    break;
                }
                // Bar v samples the level at its share of the line, from first word start to last
                // word end: time = start + (end − start) × v / 30, with v = i + 0.5. Bar 0
                // therefore reads 1/60 of the way in. A level in 0..1 maps to 15%–100% of the
                // peak, and each bar is centered on the bubble's middle.
                double pi2_v = progression.nextInt() + 0.5;
                double pi2_vH = (Math.max(pi2_barStroke,
                        (LyricsData.levelAt(easing, (contentX - lineEndSec) * (pi2_v / 30.0) + lineEndSec) * 0.85 + 0.15)
                                * pi2_vocalPeak) - pi2_barStroke) / 2.0;
                pi2_zoneAny.add(new double[]{pi2_v * pi2_vocalStep + pi2_centerRightX, pi2_activeCenterY - pi2_vH,
                        pi2_activeCenterY + pi2_vH});
            }
            // Duration label: x is at the right inset, y is at the bubble's middle, and its size
            // is 0.42 of the bubble height.
            double[] pi2_label = new double[]{pi2_activeRightX, pi2_activeCenterY, pi2_centerWidth};
            KaraokeShape pi2_cache = new KaraokeShape(
                new double[]{pi2_wstartX, pi2_barCenterY, pi2_wspan, pi2_sstep},
                new double[]{pi2_activeLeftX, pi2_activeCenterY, pi2_activeCenter},
                pi2_barStroke, pi2_zoneAny,
                new double[]{pi2_centerRightX, pi2_vocalRightEdge},
                pi2_label);
            // The line runs from the first word's start to the last word's end. progress is the
            // elapsed time over that length, given to on1.x with bounds 0 and 1.
            double pi2_duration = contentX - lineEndSec;
            double progress = on1.x((lineStartSec - lineEndSec) / pi2_duration, 0.0, 1.0);
            cj2 canvasModifier = tr3.c;
            // This mixes slot tests for globalScale, zoneObj and wordCount with composer checks on
            // the new KaraokeShape, both colors and progress. For zoneObj, the 0x40 flag chooses
            // between the slot value and a $composer.i call.
            boolean invalid = ($dirty & 0x70000000) == 536870912 | $composer.i(pi2_cache)
                    | (($dirty & 0x70) == 32 || ($dirty & 0x40) != 0 && $composer.i(zoneObj)) | ($dirty1 & 0xe) == 4
                    | $composer.f(waveColor) | $composer.f(inactiveClr) | $composer.c(progress);
            Object pi2_onDraw = $composer.P();
            if (invalid || pi2_onDraw == $empty) {
                pi2_onDraw = new KaraokeRenderer(pi2_cache, globalScale, zoneObj, wordCount, waveColor, inactiveClr, progress);
                $composer.k0(pi2_onDraw);
            }
            ky1.d(canvasModifier, (wf1) pi2_onDraw, $composer, 6);

            // Duration clock text
            Object[] durationParts = new Object[2];
            // Rounded seconds are shown as %d:%02d, for example 83.6 → 84 → "1:24", then get the
            // same digit shift as the pill label.
            int pi2_durationSecs = (int) Math.round(pi2_duration);
            durationParts[0] = pi2_durationSecs / 60;
            durationParts[1] = pi2_durationSecs % 60;
            String clock = String.format("%d:%02d", Arrays.copyOf(durationParts, 2));
            ArrayList chars = new ArrayList<>(clock.length());
            for (int pos = 0; pos < clock.length(); pos++) {
                int ch = clock.charAt(pos);
                if (Character.isDigit((char) ch)) {
                    // shift ASCII digits to Persian digits
                    ch += 1728;
                    ch = (char) ch;
                }
                chars.add(Character.valueOf((char) ch));
            }
            String pi2_text = nd0.p0(chars, "", null, null, null, 62);
            FontEntry font = (FontEntry) qc2.N("Vazirmatn", TextAnimationsKt.rememberFontFamilies((Composer) $composer));
            FontFamily fontFamily = font.family;
            // Font size is the rounded label size × globalScale × the font's sizeScale. The text
            // color is the inactive color passed through ud0.c with wordCount.
            long fontPixels = density.u0(Math.round(pi2_label[2]) * globalScale * font.sizeScale);
            long textColor = ud0.c(wordCount, inactiveClr);
            fb4 pi2_txtCfg = fb4.b(textColor, fontPixels, null, fontFamily, 0L, 0, 0, 0L, null, 16777180);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            double labelX = pi2_label[0];
            double scale = globalScale;
            float labelY = (float) (pi2_label[1] * scale);
            v94.b(pi2_text, bu.N(modifier, new ShapeSpec((float) (labelX * scale), labelY, true)), 0L, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, pi2_txtCfg, $composer, 0, 0, 131068);
        } else {
            $composer.V();
        }
        // This is reached from the voice branch and from the skipped path, and the restart here
        // uses last argument 1.
        $composer3 = $composer.u();
        if ($composer3 == null) {
            return;
        }
        restart = new WaveBarsRestart(animType, zoneObj, barData, time, canvasWidth, lineStartSec, lineEndSec, contentX,
                easing, globalScale, wordCount, $changed, 1);
        $composer3.block = restart;
    }

    /**
     * Draws the "player" widget or the label tag next to the lyric line, centered on cx.
     */
    public static final void drawLyricLine(String preset,
                              ListItem zoneObj,
                              SubtitleStyle style, float globalScale,
                              double timeSeconds, double lineDuration, int canvasWidth,
                              double baseY, double cx, float wordCount,
                              vh1 $composer, int $changed) {
        // As drawLyricBlock calls it, globalScale is the scale, timeSeconds the current time and
        // lineDuration the total length. canvasWidth is drawLyricBlock's index argument, baseY the
        // line's top y, cx style.x and wordCount the zone opacity.
        EmptyMarker $empty = EmptyMarker.INSTANCE;
        $composer.c0(866082245);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.g(preset) ? 4 : 2;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= (($changed & 0x40) == 0 ? $composer.g(zoneObj) : $composer.i(zoneObj)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= (($changed & 0x200) == 0 ? $composer.g(style) : $composer.i(style)) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.d(globalScale) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.c(timeSeconds) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer.c(lineDuration) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= $composer.e(canvasWidth) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            $dirty |= $composer.c(baseY) ? 8388608 : 4194304;
        }
        if (($changed & 100663296) == 0) {
            $dirty |= $composer.c(cx) ? 67108864 : 33554432;
        }
        if (($changed & 805306368) == 0) {
            $dirty |= $composer.d(wordCount) ? 536870912 : 268435456;
        }
        LyricLineRestart restart;
        RestartScope $composer3;
        // Same ten-slot skip test as drawWaveBars, without the extra word.
        if ($composer.S($dirty & 1, ($dirty & 0x12492493) != 306783378)) {
            ev0 density = (ev0) $composer.k(cj0.h);
            // Tag text, icon and placement all come from zoneObj.blocks. The three colors come
            // from highlight, color and active, each passed through ud0.c with wordCount.
            SubBlocks pi2_sp = zoneObj.blocks;
            String pi2_text = pi2_sp.tag;
            int pi2_h = style.textSize();

            long displayColor = ud0.c(wordCount, TextAnimationsKt.parseHexColor(zoneObj.highlight, 1.0F));
            long dimColor = ud0.c(wordCount, TextAnimationsKt.parseHexColor(zoneObj.color, 1.0F));
            long highlightClr = ud0.c(wordCount, TextAnimationsKt.parseHexColor(zoneObj.active, 1.0F));
            if (ky1.n(preset, "player")) {
                $composer.b0(1588085700);
                // Player widget: the track has the same 62% / 760-unit width as the pill bar but
                // is not rounded here. It starts 1.35 text units below baseY and is the larger of
                // 4 px and 9% of a unit high. The button row is centered 0.85 units below the
                // track's bottom.
                double unit = pi2_h;
                double pi2_w2 = Math.min(canvasWidth * 0.62, style.scale * 760.0);
                double pi2_x = cx - pi2_w2 / 2.0;
                double pi2_posY = 0.35 * unit + (baseY + unit);
                double pi2_h2 = Math.max(4.0, unit * 0.09);
                double pi2_occY = 0.85 * unit + (pi2_posY + pi2_h2);
                // Buttons are 42% of a unit, with pause at 90% of that. Each is placed at its
                // fraction of the track width and stored as top-left corner plus size. For
                // example, unit 60, width 670 and left edge 205 put "prev" at 0.1 × 670 + 205 −
                // 12.6 = 259.4.
                double pi2_btnSz = 0.42 * unit;
                yy2[] buttons = new yy2[5];
                Double prevPos = 0.1;
                buttons[0] = new yy2("prev", prevPos);
                Double shufflePos = 0.3;
                buttons[1] = new yy2("shuffle", shufflePos);
                Double pausePos = 0.5;
                buttons[2] = new yy2("pause", pausePos);
                Double repeatPos = 0.7;
                buttons[3] = new yy2("repeat", repeatPos);
                Double nextPos = 0.9;
                buttons[4] = new yy2("next", nextPos);
                Iterable buttonList = sp3.I(buttons);
                int buttonCount = od0.Y(buttonList);
                ArrayList pi2_players = new ArrayList<>(buttonCount);
                for (yy2 button : (Iterable<yy2>) buttonList) {
                    String name = (String) button.i;
                    double position = ((Number) button.j).doubleValue();
                    double buttonSize;
                    if (ky1.n(name, "pause")) {
                        buttonSize = pi2_btnSz * 0.9;
                    } else {
                        buttonSize = pi2_btnSz;
                    }
                    double half = buttonSize / 2.0;
                    pi2_players.add(new ButtonSpec(name, position * pi2_w2 + pi2_x - half, pi2_occY - half, buttonSize));
                }
                Double[] roundedRect = new Double[4];
                double[] pi2_barRect = {pi2_x, pi2_posY, pi2_w2, pi2_h2};
                double[] pi2_knobPos = {cx, pi2_occY, pi2_btnSz};
                // Player gets the track rectangle, 0.14 units as its second argument, the button
                // row's center and size, and the five ButtonSpec entries.
                Player pi2_cacheRef = new Player(pi2_barRect, unit * 0.14, pi2_knobPos, pi2_players);
                // Only the track's x and y are rounded before going to KnobCallback; width and
                // height pass through unchanged.
                roundedRect[0] = (double) Math.round(pi2_barRect[0]);
                roundedRect[1] = (double) Math.round(pi2_barRect[1]);
                roundedRect[2] = pi2_barRect[2];
                roundedRect[3] = pi2_barRect[3];
                List roundedList = sp3.I(roundedRect);
                double pi2_prog_sx = ((Number) roundedList.get(0)).doubleValue();
                double pi2_prog_sy = ((Number) roundedList.get(1)).doubleValue();
                double pi2_prog_sw = ((Number) roundedList.get(2)).doubleValue();
                double pi2_prog_sh = ((Number) roundedList.get(3)).doubleValue();
                // Progress is current time over total length, as in drawPillProgress.
                double progress = on1.x(timeSeconds / lineDuration, 0.0, 1.0);
                cj2 canvasModifier = tr3.c;
                // The slot tests here are for globalScale (0x1c00) and wordCount (0x70000000). The
                // rest are composer checks on the rounded track values, the three colors, progress
                // and the new Player.
                boolean invalid = $composer.c(pi2_prog_sx) | $composer.c(pi2_prog_sy) | $composer.c(pi2_prog_sw)
                        | $composer.c(pi2_prog_sh) | ($dirty & 0x1c00) == 2048 | $composer.f(dimColor)
                        | ($dirty & 0x70000000) == 536870912 | $composer.c(progress) | $composer.f(displayColor)
                        | $composer.i(pi2_cacheRef) | $composer.f(highlightClr);
                Object pi2_onDraw = $composer.P();
                if (invalid || pi2_onDraw == $empty) {
                    pi2_onDraw = new KnobCallback(pi2_prog_sx, pi2_prog_sy, pi2_prog_sw, pi2_prog_sh, globalScale, dimColor,
                            wordCount, progress, pi2_cacheRef, displayColor, highlightClr);
                    $composer.k0(pi2_onDraw);
                }
                ky1.d(canvasModifier, (wf1) pi2_onDraw, $composer, 6);
                $composer.q(false);
                $composer3 = $composer.u();
                if ($composer3 != null) {
                    restart = new LyricLineRestart(preset, zoneObj, style, globalScale, timeSeconds, lineDuration,
                            canvasWidth, baseY, cx, wordCount, $changed, 0);
                    $composer3.block = restart;
                    return;
                }
                return;
            }
            // Tag layout in text units: an icon box of 0.82, label text of 0.46 and padding of
            // 0.32 at each end. There is an icon slot of 0.5 when icon isn't "none", and a 0.2 gap
            // only when there is both an icon and text.
            $composer.b0(1589001533);
            $composer.q(false);
            String pi2_icon = pi2_sp.icon;
            double unit = pi2_h;
            double pi2_posY = baseY + unit;
            String pi2_labelPos = pi2_sp.tagPlace;
            double pi2_iconSz = unit * 0.82;
            double pi2_tsz = 0.46 * unit;
            double pi2_dotSz = 0.32 * unit;
            double pi2_dotGap;
            if (!pi2_icon.equals("none")) {
                pi2_dotGap = 0.5 * unit;
            } else {
                pi2_dotGap = 0.0;
            }
            double pi2_iconGap;
            if (!pi2_icon.equals("none") && pi2_text.length() > 0) {
                pi2_iconGap = 0.2 * unit;
            } else {
                pi2_iconGap = 0.0;
            }
            double pi2_textW;
            if (pi2_text.length() > 0) {
                pi2_textW = ArabicTextLayout.measureWidth(pi2_text, "Vazirmatn", pi2_tsz, 100.0);
            } else {
                pi2_textW = 0.0;
            }
            // For example, unit 60 with an icon and text 100 wide gives 38.4 + 30 + 12 + 100 =
            // 180.4, so with cx 540 the tag starts at 449.8.
            double pi2_totalW = 2.0 * pi2_dotSz + pi2_dotGap + pi2_iconGap + pi2_textW;
            double pi2_startX = cx - pi2_totalW / 2.0;
            double pi2_posYComputed;
            // "below" places the tag 1.3 units under baseY. Any other value places it above, with
            // its bottom 0.25 units over baseY.
            if (pi2_labelPos.equals("below")) {
                pi2_posYComputed = 0.3 * unit + pi2_posY;
            } else {
                pi2_posYComputed = baseY - 0.25 * unit - pi2_iconSz;
            }

            // In right-to-left text the icon goes at the right end and the label starts right
            // after the left padding. Otherwise the icon follows the left padding and the label
            // comes after the icon slot and gap. Continuing the left-to-right example, the label
            // center is 449.8 + 19.2 + 30 + 12 + 50 = 561.
            boolean pi2_isRtl = LyricsData.bidi.isRtl(pi2_text);
            double pi2_curX = pi2_isRtl
                ? pi2_startX + pi2_totalW - pi2_dotSz - pi2_dotGap
                : pi2_startX + pi2_dotSz;
            double pi2_dotsX = pi2_startX + pi2_dotSz;
            double pi2_textAnchor = pi2_textW / 2.0 + (!pi2_isRtl ? pi2_dotsX + pi2_dotGap + pi2_iconGap : pi2_dotsX);
            double[] pi2_box = {pi2_startX, pi2_posYComputed, pi2_totalW, pi2_iconSz};
            double[] pi2_iconRect;
            // The icon rect is {x, top, size}, vertically centered in the 0.82 box; with no icon
            // slot it is null.
            if (pi2_dotGap > 0.0) {
                pi2_iconRect = new double[]{pi2_curX, (pi2_iconSz - pi2_dotGap) / 2.0 + pi2_posYComputed, pi2_dotGap};
            } else {
                pi2_iconRect = null;
            }
            double pi2_textY = pi2_iconSz / 2.0 + pi2_posYComputed;
            double[] pi2_textPos = {pi2_textAnchor, pi2_textY, pi2_tsz};
            LineLayout pi2_cacheRef = new LineLayout(pi2_box, pi2_iconRect, pi2_textPos, pi2_isRtl);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            cj2 canvasModifier = tr3.c;
            boolean invalid = $composer.i(pi2_cacheRef) | ($dirty & 0x1c00) == 2048 | $composer.f(displayColor)
                    | $composer.i(pi2_sp) | $composer.f(highlightClr);
            Object pi2_onDraw = $composer.P();
            if (invalid || pi2_onDraw == $empty) {
                LyricCallback callback = new LyricCallback(pi2_cacheRef, globalScale, displayColor, pi2_sp, highlightClr);
                $composer.k0(callback);
                pi2_onDraw = callback;
            }
            ky1.d(canvasModifier, (wf1) pi2_onDraw, $composer, 6);
            // The tag text is emitted only when non-empty, in highlightClr, at the label center
            // times globalScale. ShapeSpec gets false here, where the clock labels pass true.
            if (pi2_text.length() > 0) {
                $composer.b0(1589370743);
                FontEntry font = (FontEntry) qc2.N("Vazirmatn", TextAnimationsKt.rememberFontFamilies((Composer) $composer));
                String labelText = pi2_sp.tag;
                FontFamily fontFamily = font.family;
                long fontPixels = density.u0(Math.round(pi2_textPos[2]) * globalScale * font.sizeScale);
                fb4 pi2_txtCfg = fb4.b(highlightClr, fontPixels, null, fontFamily, 0L, 0, 3, 0L, null, 16711644);
                double textX = pi2_textPos[0];
                double scale = globalScale;
                float textY = (float) (pi2_textPos[1] * scale);
                v94.b(labelText, bu.N(modifier, new ShapeSpec((float) (textX * scale), textY, false)), 0L, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, pi2_txtCfg, $composer, 0, 0, 131068);
                $composer.q(false);
            } else {
                $composer.b0(1589745533);
                $composer.q(false);
            }
        } else {
            $composer.V();
        }
        // Reached from the tag branch and the skipped path; the restart here uses last argument 1.
        $composer3 = $composer.u();
        if ($composer3 == null) {
            return;
        }
        restart = new LyricLineRestart(preset, zoneObj, style, globalScale, timeSeconds, lineDuration, canvasWidth, baseY,
                cx, wordCount, $changed, 1);
        $composer3.block = restart;
    }

    /**
     * Renders the active lyric line with its per-word animations and effects.
     */
    public static final void drawLyricBlock(double zoneY, double zoneHeight, float wordCount, int index,
                               int $changed, Callback3 onCommitMeasure, vh1 $composer, SubtitleStyle style, EasingType easing,
                               ListItem zoneObj, List zones) {
        // Throughout this method zoneY serves as the current time, zoneHeight as the total length
        // when above zero, and wordCount as the pixel scale. index is forwarded to the widgets as
        // their canvasWidth.
        NodeSetter setModifier = CompositionKeys.SET_MODIFIER;
        NodeSetter setCompositeKeyHash = CompositionKeys.SET_COMPOSITE_KEY_HASH;
        NodeSetter setLocalMap = CompositionKeys.SET_LOCAL_MAP;
        NodeSetter setMeasurePolicy = CompositionKeys.SET_MEASURE_POLICY;
        BoxAlignment topStart = BoxAlignment.TOP_START;
        String fontFamily = style.font;
        $composer.c0(-1833427049);
        int $dirty = $changed;
        // Slot 0 has no parameter, so the first test starts at 0x30, and the skip mask below
        // leaves bits 1–3 out.
        if (($changed & 0x30) == 0) {
            $dirty |= (($changed & 0x40) == 0 ? $composer.g(zones) : $composer.i(zones)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= (($changed & 0x200) == 0 ? $composer.g(zoneObj) : $composer.i(zoneObj)) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= (($changed & 0x1000) == 0 ? $composer.g(style) : $composer.i(style)) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.d(wordCount) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer.c(zoneY) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= $composer.e(index) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            $dirty |= $composer.i(onCommitMeasure) ? 8388608 : 4194304;
        }
        if (($changed & 100663296) == 0) {
            $dirty |= $composer.c(zoneHeight) ? 67108864 : 33554432;
        }
        if (($changed & 805306368) == 0) {
            $dirty |= (($changed & 0x40000000) == 0 ? $composer.g(easing) : $composer.i(easing)) ? 536870912 : 268435456;
        }
        if ($composer.S($dirty & 1, ($dirty & 0x12492491) != 306783376)) {
            Context context = (Context) $composer.k(AndroidCompositionLocals_androidKt.a());
            ev0 density = (ev0) $composer.k(cj0.h);
            // The first composer slot starts as EmptyMarker.INSTANCE. Fonts are preloaded only on
            // that pass, and Boolean.TRUE is stored so later passes skip the preload.
            Object clickState = $composer.P();
            EmptyMarker layoutParams = EmptyMarker.INSTANCE;
            if (clickState == layoutParams) {
                ArabicTextLayout.INSTANCE.preloadFonts(name -> FontRegistry.metrics(context, (String) name));
                clickState = Boolean.TRUE;
                $composer.k0(clickState);
            }

            // Resolve the font: app fonts first, then the bundled registry, then the default
            Map fonts = TextAnimationsKt.rememberFontFamilies((Composer) $composer);
            FontEntry fontSpec = (FontEntry) fonts.get(fontFamily);
            if (fontSpec == null) {
                fontSpec = (FontEntry) FontRegistry.fonts.get(fontFamily);
                if (fontSpec == null) {
                    fontSpec = (FontEntry) qc2.N("Vazirmatn", fonts);
                }
            }

            SubBlocks cls = zoneObj.blocks;
            // An inactiveOpacity below 1 turns on the karaoke path (pi2_isKaraoke). It is also the
            // alpha given to words not yet reached.
            double inactiveOpacity = cls.upcoming;
            double mappedHeight = style.scale;
            double zoneMarginV = style.textSize();
            // bindingMul is the zone's opacity, used as the alpha factor for the bar color, the
            // widgets, the wave fade and each word box.
            float bindingMul = (float) zoneObj.opacity;

            long mappedColorSettled = TextAnimationsKt.parseColor(zoneObj.color);
            long mappedColorWordWhite = TextAnimationsKt.parseColor(zoneObj.highlight);
            long mappedColorSetBlue = TextAnimationsKt.parseColor(zoneObj.active);
            long mappedColorSetRed = TextAnimationsKt.parseColor(zoneObj.box);

            double styleWidthOffset = style.x;

            // Each of the two state values is built with dn1.K only when $composer.P() returns
            // EmptyMarker.INSTANCE, then stored with k0. measuredZoneSize starts at cu2(0L) and
            // measuredZoneHeight at 0.0F.
            Object groupConfig = $composer.P();
            if (groupConfig == layoutParams) {
                groupConfig = dn1.K(new cu2(0L));
                $composer.k0(groupConfig);
            }
            StateValue measuredZoneSize = (StateValue) groupConfig;

            Object blockOffset = $composer.P();
            if (blockOffset == layoutParams) {
                blockOffset = dn1.K(0.0F);
                $composer.k0(blockOffset);
            }
            StateValue measuredZoneHeight = (StateValue) blockOffset;

            EmptyModifier scheme = EmptyModifier.INSTANCE;
            cj2 baseAttrs = tr3.d(scheme);
            // scaleBits is the wordCount slot. The value 16384 means its check returned true, and
            // that forces most of the callbacks below to be rebuilt.
            int scaleBits = $dirty & 0xe000;
            boolean pi2_diff_zone1 = scaleBits == 16384;

            // StateDrawCallback (mode 3) gets wordCount and both state values and is attached
            // through lv2.K. BarDrawCallback, which also gets the height state, is attached next
            // through bu.D.
            Object svgStroke = $composer.P();
            if (pi2_diff_zone1 || svgStroke == layoutParams) {
                svgStroke = new StateDrawCallback(wordCount, measuredZoneSize, measuredZoneHeight, 3);
                $composer.k0(svgStroke);
            }
            cj2 sizeBinding = lv2.K(baseAttrs, (wf1) svgStroke);

            boolean pi2_diff_active2 = (($dirty & 0x1c00) == 2048 || ($dirty & 0x1000) != 0 && $composer.i(style))
                    | $composer.c(styleWidthOffset) | scaleBits == 16384;

            Object svgAssetBounds = $composer.P();
            if (pi2_diff_active2 || svgAssetBounds == layoutParams) {
                svgAssetBounds = new BarDrawCallback(style, styleWidthOffset, wordCount, measuredZoneHeight);
                $composer.k0(svgAssetBounds);
            }
            cj2 interactiveZone = bu.D(sizeBinding, (wf1) svgAssetBounds);
            BoxPolicy layoutPolicy = w00.d(topStart, false);

            // This emits a layout node. A new node is created when ev3.z returns true, otherwise
            // n0 is called; then measure policy, locals, composite key hash and modifier are set
            // in that order. The same sequence repeats for the line box and each word box below,
            // each closed by $composer.s().
            int elementHash = Long.hashCode(jy1.A($composer));
            LocalsMap modChain = $composer.z();
            cj2 styledZone = sp3.K($composer, interactiveZone);
            boolean inserting = ev3.z(LayoutNode.CONSTRUCTOR, $composer);
            NodeFactory nodeFactory = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                $composer.l(nodeFactory);
            } else {
                $composer.n0();
            }
            dn1.V(setMeasurePolicy, $composer, layoutPolicy);
            dn1.V(setLocalMap, $composer, modChain);
            ev3.n(elementHash, $composer, setCompositeKeyHash, $composer);
            dn1.V(setModifier, $composer, styledZone);

            $composer.b0(-1916718391);
            // Only the outer box is built until measuredZoneHeight holds a positive value, and it
            // starts at 0.0F.
            if (!(((Number) measuredZoneHeight.getValue()).floatValue() <= 0.0F)) {
                double zoneHeightPx = ((Number) measuredZoneHeight.getValue()).floatValue();
                // vertical alignment codes: 5 = middle, 8 = top, anything else = bottom
                int verticalAlign = style.align;
                double pi2_contentH;
                // For example, zone height 1920, marginV 40 and text size 60 give bottom 1920 − 40
                // − 60 = 1820, middle floor(960) − 30 = 930, and top 40 with no text-size shift.
                if (verticalAlign != 5) {
                    int margin = style.marginV;
                    if (verticalAlign != 8) {
                        pi2_contentH = zoneHeightPx - margin;
                    } else {
                        pi2_contentH = margin;
                    }
                } else {
                    pi2_contentH = Math.floor(zoneHeightPx / 2.0);
                }
                int textAlign = style.align;
                if (textAlign != 5) {
                    if (textAlign != 8) {
                        pi2_contentH -= zoneMarginV;
                    }
                } else {
                    pi2_contentH -= zoneMarginV / 2.0;
                }
                double valScaleExplicit;
                // Total length is zoneHeight when above zero, else the largest end over zones,
                // else 0 for an empty list. At 0, neither the bar nor the widget is drawn.
                if (zoneHeight > 0.0) {
                    valScaleExplicit = zoneHeight;
                } else {
                    Iterator blockIterator = zones.iterator();
                    Double maxEnd;
                    if (!blockIterator.hasNext()) {
                        maxEnd = null;
                    } else {
                        double end = ((LyricBlock) blockIterator.next()).end;
                        while (blockIterator.hasNext()) {
                            end = Math.max(end, ((LyricBlock) blockIterator.next()).end);
                        }
                        maxEnd = end;
                    }
                    if (maxEnd != null) {
                        valScaleExplicit = maxEnd;
                    } else {
                        valScaleExplicit = 0.0;
                    }
                }
                if (!ky1.n(cls.bar, "none") && valScaleExplicit > 0.0) {
                    $composer.b0(-477466398);
                    // drawPillProgress's $changed is remapped from this $dirty. Shifting right by
                    // 6 moves the style, wordCount and zoneY slots onto its style, globalScale and
                    // timeSeconds slots, and shifting right by 3 moves index onto canvasWidth. Its
                    // other slots stay 0, so drawPillProgress checks those itself.
                    drawPillProgress(cls.bar, style, wordCount, zoneY, valScaleExplicit, index, pi2_contentH,
                            styleWidthOffset, ud0.c(bindingMul, mappedColorWordWhite), $composer,
                            $dirty >> 6 & 0x1ff0 | $dirty >> 3 & 0x70000);
                } else {
                    $composer.b0(-1916478607);
                }
                $composer.t();
                // The widget is emitted when cls.deco passes the "player" or "tag" test and the
                // total length is above zero.
                if (!ky1.n(cls.deco, "player") && !ky1.n(cls.deco, "tag") || !(valScaleExplicit > 0.0)) {
                    $composer.b0(-1916235567);
                    $composer.t();
                } else {
                    $composer.b0(-1916327823);
                    // Shifting right by 3 moves zoneObj, style, wordCount and zoneY onto
                    // drawLyricLine's zoneObj, style, globalScale and timeSeconds slots. Masking
                    // with 0x380000 keeps index in place for canvasWidth.
                    drawLyricLine(cls.deco, zoneObj, style, wordCount, zoneY, valScaleExplicit, index,
                            pi2_contentH, styleWidthOffset, bindingMul, $composer, $dirty >> 3 & 0xfff0 | $dirty & 0x380000);
                    $composer.t();
                }

                // Find the block that contains zoneY
                Iterator blockIterator = zones.iterator();
                // A block matches when start ≤ zoneY < end. The first match wins, and nextElement
                // is null if none matches.
                Object nextElement;
                LyricBlock lineSearchBinding;
                do {
                    if (!blockIterator.hasNext()) {
                        nextElement = null;
                        break;
                    }
                    nextElement = blockIterator.next();
                    lineSearchBinding = (LyricBlock) nextElement;
                } while (!(zoneY >= lineSearchBinding.start) || !(zoneY < lineSearchBinding.end));
                LyricBlock pi2_selectedLine = (LyricBlock) nextElement;

                // Find the line of that block that contains zoneY
                List pi2_words;
                if (pi2_selectedLine != null) {
                    // Each line is a list of WordTiming. The test takes startTime of nd0.k0 of the
                    // list and end of nd0.q0 as the line's range, and the first line whose range
                    // holds zoneY is chosen.
                    Iterator lineIterator = pi2_selectedLine.lines.iterator();
                    while (true) {
                        Object line;
                        if (lineIterator.hasNext()) {
                            line = lineIterator.next();
                            List lineWords = (List) line;
                            if (!(zoneY >= ((WordTiming) nd0.k0(lineWords)).startTime())
                                    || !(zoneY < ((WordTiming) nd0.q0(lineWords)).end)) {
                                continue;
                            }
                        } else {
                            line = null;
                        }
                        pi2_words = (List) line;
                        break;
                    }
                } else {
                    pi2_words = null;
                }

                // With no line at zoneY, the else branch at the end only registers a
                // CommitCallback with onCommitMeasure.
                if (pi2_words != null) {
                    $composer.b0(-1915976655);
                    $composer.t();
                    // Word texts are collected in order. pi2_ww from computeWordBounds is read
                    // with the same index as pi2_words when each word box is placed.
                    int wordTotal = od0.Y(pi2_words);
                    ArrayList pi2_chars = new ArrayList<>(wordTotal);
                    Iterator wordIterator = pi2_words.iterator();
                    while (wordIterator.hasNext()) {
                        pi2_chars.add(((WordTiming) wordIterator.next()).text);
                    }

                    // Does any word contain right-to-left characters?
                    boolean pi2_hasRtl;
                    // This scans every character of every word against U+0590–U+08FF,
                    // U+FB1D–U+FDFF and U+FE70–U+FEFF, which include the Hebrew, Arabic, Syriac
                    // and Thaana blocks and the Hebrew and Arabic presentation forms. One hit
                    // anywhere marks the whole line right-to-left.
                    rtlCheck: {
                        if (!pi2_chars.isEmpty()) {
                            int size = pi2_chars.size();
                            int pos = 0;
                            while (pos < size) {
                                Object elem = pi2_chars.get(pos);
                                pos++;
                                String it = (String) elem;
                                for (int letterIndex = 0; letterIndex < it.length(); letterIndex++) {
                                    char wordLetter = it.charAt(letterIndex);
                                    if ('\u0590' <= wordLetter && wordLetter < '\u0900'
                                            || '\ufb1d' <= wordLetter && wordLetter < '\ufe00'
                                            || '\ufe70' <= wordLetter && wordLetter < '\uff00') {
                                        pi2_hasRtl = true;
                                        break rtlCheck;
                                    }
                                }
                            }
                        }
                        pi2_hasRtl = false;
                    }

                    ArrayList pi2_ww = ArabicTextLayout.computeWordBounds(pi2_chars, style.font, zoneMarginV,
                            styleWidthOffset, pi2_hasRtl);

                    double pi2_playable = ((WordTiming) nd0.k0(pi2_words)).startTime();
                    double pi2_timeL = ((WordTiming) nd0.q0(pi2_words)).end;
                    // This scans backward for the last word whose start is at or before zoneY;
                    // after previous() returns it, nextIndex() is its index. For example, starts
                    // 1.0, 1.5, 2.2 and zoneY 1.8: 2.2 fails, 1.5 passes, giving index 1. No match
                    // yields −1, which then goes through on1.w with 0.
                    ListIterator backIterator = pi2_words.listIterator(pi2_words.size());
                    int lastStarted;
                    while (true) {
                        if (!backIterator.hasPrevious()) {
                            lastStarted = -1;
                            break;
                        }
                        if (((WordTiming) backIterator.previous()).startTime() <= zoneY) {
                            lastStarted = backIterator.nextIndex();
                            break;
                        }
                    }
                    int pi2_activeIdx = on1.w(lastStarted, 0);
                    boolean pi2_isKaraoke = inactiveOpacity < 1.0;
                    double pi2_t2 = zoneY - pi2_playable;

                    // Line alpha: while the last word is active, the line fades out over its final
                    // 0.12 s (for example, 0.06 s left gives 0.06 / 0.12 = 0.5). Outside karaoke
                    // mode with an enter effect, it also fades in over the first 0.18 s, and the
                    // smaller factor is used.
                    float pi2_glowColorMatch;
                    if (pi2_activeIdx == pi2_words.size() - 1) {
                        pi2_glowColorMatch = progressFraction(pi2_timeL - zoneY, 0.12);
                    } else {
                        pi2_glowColorMatch = 1.0F;
                    }
                    float pi2_fadeIn;
                    if (!pi2_isKaraoke && !ky1.n(cls.getEnter(), "none")) {
                        pi2_fadeIn = progressFraction(pi2_t2, 0.18);
                    } else {
                        pi2_fadeIn = 1.0F;
                    }
                    float pi2_scale_b = Math.min(pi2_fadeIn, pi2_glowColorMatch);
                    double pi2_ya;
                    // "rise" uses +0.6 and "drop" −0.6 text heights, easing to 0 over 0.21 s. For
                    // example, text 60 at 0.105 s in gives 0.6 × 60 × (1 − 0.5) = 18.
                    if (!pi2_isKaraoke && (ky1.n(cls.getEnter(), "rise") || ky1.n(cls.getEnter(), "drop"))) {
                        pi2_ya = (ky1.n(cls.getEnter(), "rise") ? 0.6 : -0.6) * zoneMarginV
                                * (1.0F - progressFraction(pi2_t2, 0.21));
                    } else {
                        pi2_ya = 0.0;
                    }
                    float pi2_scaleA;
                    // "pop" scales the line from 0.7 to 1.06 in 0.12 s, then settles to 1.0 over
                    // 0.08 s. For example, 0.06 s in gives 0.7 + 0.5 × 0.36 = 0.88.
                    if (!pi2_isKaraoke && ky1.n(cls.getEnter(), "pop")) {
                        if (pi2_t2 < 0.12) {
                            pi2_scaleA = progressFraction(pi2_t2, 0.12) * 0.36F + 0.7F;
                        } else {
                            pi2_scaleA = 1.06F - progressFraction(pi2_t2 - 0.12, 0.08) * 0.06F;
                        }
                    } else {
                        pi2_scaleA = 1.0F;
                    }
                    float pi2_blurAmountPx;
                    // "blur" starts at 12 px and reaches 0 after 0.3 s; below 0.5 the blur
                    // modifier is left off.
                    if (!pi2_isKaraoke && ky1.n(cls.getEnter(), "blur")) {
                        pi2_blurAmountPx = (1.0F - progressFraction(pi2_t2, 0.3)) * 12.0F;
                    } else {
                        pi2_blurAmountPx = 0.0F;
                    }
                    // This is the time since the active word began; for the first word, the line's
                    // start is used.
                    double pi2_microT = zoneY - (pi2_activeIdx == 0 ? pi2_playable
                            : ((WordTiming) pi2_words.get(pi2_activeIdx)).startTime());

                    // WordCallback gets the bounds, onCommitMeasure, scale, top y, text size and
                    // measuredZoneSize, and ck0.D receives it. The 0x1c00000 test is the
                    // onCommitMeasure slot.
                    boolean measureInvalid = $composer.i(pi2_ww) | ($dirty & 0x1c00000) == 8388608 | scaleBits == 16384
                            | $composer.c(pi2_contentH) | $composer.c(zoneMarginV);
                    Object pi2_char_cfg_symbolRef = $composer.P();
                    if (measureInvalid || pi2_char_cfg_symbolRef == layoutParams) {
                        pi2_char_cfg_symbolRef = new WordCallback(pi2_ww, onCommitMeasure, wordCount, pi2_contentH,
                                zoneMarginV, measuredZoneSize);
                        $composer.k0(pi2_char_cfg_symbolRef);
                    }
                    ck0.D((uf1) pi2_char_cfg_symbolRef, $composer);

                    // Wave bars are drawn for deco "wave" or "voice". rk1.R supplies the fade-in
                    // and fade-out spans: 0.1 / 0.1 s for wave and 0.18 / 0.12 s for voice.
                    if (!ky1.n(cls.deco, "wave") && !ky1.n(cls.deco, "voice")) {
                        $composer.b0(-1913992655);
                        $composer.t();
                    } else {
                        $composer.b0(-1914365523);
                        yy2 letterLeftPoint;
                        if (ky1.n(cls.deco, "wave")) {
                            letterLeftPoint = rk1.R(0.1, 0.1);
                        } else {
                            letterLeftPoint = rk1.R(0.18, 0.12);
                        }
                        double pi2_startSpan = ((Number) letterLeftPoint.a()).doubleValue();
                        double pi2_endSpan = ((Number) letterLeftPoint.b()).doubleValue();
                        // The fade factor is the smaller of the fade-in since line start and the
                        // fade-out before line end, multiplied by the zone opacity.
                        float pi2_waveFactor = Math.min(progressFraction(pi2_t2, pi2_startSpan),
                                progressFraction(pi2_timeL - zoneY, pi2_endSpan)) * bindingMul;
                        String widget = cls.deco;
                        int textSizePx = style.textSize();
                        int shifted = $dirty >> 3;
                        // Shifting right by 3 moves zoneObj and easing onto drawWaveBars's zoneObj
                        // and easing slots. zoneY stays in place for lineStartSec, and shifting
                        // left by 15 moves wordCount onto globalScale. 0x8000000 is always set,
                        // which makes drawWaveBars test easing with $composer.i whenever it checks
                        // that slot.
                        drawWaveBars(widget, zoneObj, pi2_ww, pi2_contentH, textSizePx, zoneY, pi2_playable, pi2_timeL,
                                easing, wordCount, pi2_waveFactor, $composer,
                                shifted & 0xe000000 | (shifted & 0x70 | $dirty & 0x70000 | 0x8000000)
                                        | $dirty << 15 & 0x70000000);
                        $composer.t();
                    }

                    // The line box gets OffsetCallback for the enter offset, then
                    // BarAnimationAction as its draw callback with the per-line values. ky1.d
                    // receives it with 0, where the widgets pass 6.
                    cj2 pi2_modPrefix = tr3.d(scheme);
                    boolean offsetInvalid = $composer.c(pi2_ya) | scaleBits == 16384;
                    Object pi2_char_cfg_symbol2 = $composer.P();
                    if (offsetInvalid || pi2_char_cfg_symbol2 == layoutParams) {
                        pi2_char_cfg_symbol2 = new OffsetCallback(pi2_ya, wordCount);
                        $composer.k0(pi2_char_cfg_symbol2);
                    }
                    cj2 pi2_zoneShortcutPrefix = bu.D(pi2_modPrefix, (wf1) pi2_char_cfg_symbol2);
                    boolean textInvalidPart = scaleBits == 16384
                            | ($composer.i(cls) | $composer.h(pi2_isKaraoke) | $composer.i(pi2_ww) | $composer.e(pi2_activeIdx)
                                    | $composer.c(zoneMarginV) | $composer.c(pi2_contentH) | $composer.c(mappedHeight))
                            | $composer.f(mappedColorSetRed);
                    boolean textInvalid = $composer.d(bindingMul) | textInvalidPart | $composer.d(pi2_scale_b)
                            | ($dirty & 0x70000) == 131072 | $composer.i(pi2_words) | $composer.c(pi2_microT)
                            | $composer.f(mappedColorWordWhite);
                    Object pi2_textDraw = $composer.P();
                    if (textInvalid || pi2_textDraw == layoutParams) {
                        pi2_textDraw = new BarAnimationAction(cls, pi2_isKaraoke, pi2_ww, pi2_activeIdx, zoneMarginV, pi2_contentH,
                                mappedHeight, wordCount, mappedColorSetRed, bindingMul, pi2_scale_b, zoneY, pi2_words,
                                pi2_microT, mappedColorWordWhite);
                        $composer.k0(pi2_textDraw);
                    }
                    ky1.d(pi2_zoneShortcutPrefix, (wf1) pi2_textDraw, $composer, 0);

                    // Text style: font size is text size × scale × the font's sizeScale, and line
                    // height is 1.05 times that, with a j72 built from g72.b. The color is 0L here
                    // because each layer sets its own.
                    FontFamily pi2_fontFamily = fontSpec.family;
                    double scale = wordCount;
                    long fontPixels = density.u0((float) (fontSpec.sizeScale * (zoneMarginV * scale)));
                    long lineHeight = density.u0((float) (1.05 * zoneMarginV * scale * fontSpec.sizeScale));
                    float trim = g72.b;
                    j72 lineHeightStyle = new j72(trim);
                    fb4 pi2_txtCfg = fb4.b(0L, fontPixels, null, pi2_fontFamily, 0L, 0, 3, lineHeight, lineHeightStyle,
                            15531997);
                    // The outline stroke is twice the style's outline width, scaled.
                    float outlineStroke = (float) (style.getOutlineWidth() * 2.0 * scale);
                    cj2 layerBase = tr3.d(scheme);
                    boolean layerInvalid = scaleBits == 16384 | ($composer.d(pi2_scale_b) | $composer.c(pi2_ya))
                            | $composer.d(pi2_scaleA) | $composer.c(styleWidthOffset) | $composer.c(pi2_contentH)
                            | $composer.c(zoneMarginV);
                    // LineTransformCallback carries alpha, enter offset, pop scale, style.x, top y
                    // and text size. The blur modifier is added only above 0.5 px; its radius is
                    // scaled by style scale and wordCount, passed through on1.v with 0.5, then
                    // divided by density.b().
                    Object layerCallback = $composer.P();
                    if (layerInvalid || layerCallback == layoutParams) {
                        layerCallback = new LineTransformCallback(pi2_scale_b, pi2_ya, wordCount, pi2_scaleA,
                                styleWidthOffset, pi2_contentH, zoneMarginV);
                        $composer.k0(layerCallback);
                    }
                    cj2 pi2_zone1 = bu.D(layerBase, (wf1) layerCallback)
                            .d(pi2_blurAmountPx > 0.5F
                                    ? yw1.y(on1.v((float) (pi2_blurAmountPx * mappedHeight * scale), 0.5F) / density.b())
                                    : scheme);
                    BoxPolicy lineMeasurePolicy = w00.d(topStart, false);
                    int lineHash = Long.hashCode(jy1.A($composer));
                    LocalsMap lineLocalMap = $composer.z();
                    cj2 lineModifier = sp3.K($composer, pi2_zone1);
                    if (ev3.z(LayoutNode.CONSTRUCTOR, $composer)) {
                        $composer.l(nodeFactory);
                    } else {
                        $composer.n0();
                    }
                    dn1.V(setMeasurePolicy, $composer, lineMeasurePolicy);
                    dn1.V(setLocalMap, $composer, lineLocalMap);
                    ev3.n(lineHash, $composer, setCompositeKeyHash, $composer);
                    dn1.V(setModifier, $composer, lineModifier);
                    $composer.b0(1395093896);
                    // One box is built per word. The labeled block resolve sets color, blur,
                    // offset and boxed, while alpha and scale go through the pc3 holders that
                    // start at 1.
                    Iterator wordDrawIterator = pi2_words.iterator();
                    int wordIndex = 0;
                    while (wordDrawIterator.hasNext()) {
                        Object wordItem = wordDrawIterator.next();
                        int nextWordIndex = wordIndex + 1;
                        if (wordIndex < 0) {
                            sp3.X();
                            throw null;
                        }
                        WordTiming word = (WordTiming) wordItem;
                        pc3 alphaRef = new pc3();
                        alphaRef.i = 1.0F;
                        pc3 scaleRef = new pc3();
                        scaleRef.i = 1.0F;
                        int boxed;
                        long wordColor;
                        float wordBlur;
                        double wordOffsetY;
                        resolve: {
                            // Past words get the highlight color only when cls.past passes the
                            // "lit" test and cls.lit is not "none". Any other past word falls to
                            // the settled color at the bottom, keeping alpha 1.
                            if (wordIndex < pi2_activeIdx) {
                                if (ky1.n(cls.past, "lit") && !ky1.n(cls.lit, "none")) {
                                    boxed = 0;
                                    wordColor = mappedColorWordWhite;
                                    wordBlur = 0.0F;
                                    wordOffsetY = 0.0;
                                    break resolve;
                                }
                            } else {
                                // At this point wordIndex equals pi2_activeIdx, since smaller
                                // indices took the first branch.
                                if (wordIndex <= pi2_activeIdx) {
                                    entry: {
                                        animated: {
                                            // In karaoke mode the enter effect animates the active
                                            // word starting from baseAlpha. Outside karaoke mode,
                                            // or for an unknown effect, blur and offset are 0 and
                                            // alpha stays 1.
                                            if (pi2_isKaraoke) {
                                                float baseAlpha = (float) inactiveOpacity;
                                                String animation = cls.getEnter();
                                                motion: {
                                                    switch (animation) {
                                                        // "pop": alpha rises over 0.09 s while scale goes
                                                        // 0.5 → 1.12 in 0.11 s and back to 1.0 over 0.08 s.
                                                        // For example, 0.055 s in gives a scale of 0.5 + 0.5
                                                        // × 0.62 = 0.81.
                                                        case "pop":
                                                            {
                                                                alphaRef.i = progressFraction(pi2_microT, 0.09) * (1.0F - baseAlpha)
                                                                        + baseAlpha;
                                                                float popScale;
                                                                if (pi2_microT < 0.11) {
                                                                    popScale = progressFraction(pi2_microT, 0.11) * 0.62F + 0.5F;
                                                                } else {
                                                                    popScale = 1.12F
                                                                            - progressFraction(pi2_microT - 0.11, 0.08) * 0.12F;
                                                                }
                                                                scaleRef.i = popScale;
                                                                break animated;
                                                            }
                                                        // "blur": alpha rises over 0.2 s and blur goes 10 →
                                                        // 0 over 0.26 s with no offset. break motion skips
                                                        // the rise/drop code.
                                                        case "blur":
                                                            alphaRef.i = progressFraction(pi2_microT, 0.2) * (1.0F - baseAlpha)
                                                                    + baseAlpha;
                                                            wordBlur = (1.0F - progressFraction(pi2_microT, 0.26)) * 10.0F;
                                                            wordOffsetY = 0.0;
                                                            break motion;
                                                        // "drop" and "rise" leave the switch for the shared
                                                        // code below. That code fades alpha from 0 (not from
                                                        // baseAlpha) over 0.15 s and eases a ±0.6
                                                        // text-height offset over 0.21 s.
                                                        case "drop":
                                                            break;
                                                        case "fade":
                                                            alphaRef.i = progressFraction(pi2_microT, 0.18) * (1.0F - baseAlpha)
                                                                    + baseAlpha;
                                                            break animated;
                                                        case "rise":
                                                            break;
                                                        default:
                                                            break animated;
                                                    }
                                                    alphaRef.i = progressFraction(pi2_microT, 0.15);
                                                    double travel = (ky1.n(cls.getEnter(), "rise") ? 0.6 : -0.6)
                                                            * zoneMarginV;
                                                    wordOffsetY = (1.0F - progressFraction(pi2_microT, 0.21)) * travel;
                                                    wordBlur = 0.0F;
                                                }
                                                break entry;
                                            }
                                        }
                                        wordBlur = 0.0F;
                                        wordOffsetY = 0.0;
                                    }
                                    // The lit style then applies to the active word. "bounce"
                                    // multiplies scale by 0.6 → 1.22 over 0.09 s, then back down
                                    // to 1.0 over 0.08 s. "pop" and "grow" ramp scale up by 16%
                                    // and 10% over 0.09 s and hold there. "box" and "slide" use
                                    // the active color with boxed = 1, "color" uses the highlight
                                    // color, and anything else keeps the settled color.
                                    String highlight = cls.lit;
                                    switch (highlight) {
                                        case "bounce":
                                            {
                                                float currentScale = scaleRef.i;
                                                float bounceScale;
                                                if (pi2_microT < 0.09) {
                                                    bounceScale = progressFraction(pi2_microT, 0.09) * 0.62F + 0.6F;
                                                } else {
                                                    bounceScale = 1.22F - progressFraction(pi2_microT - 0.09, 0.08) * 0.22F;
                                                }
                                                scaleRef.i = currentScale * bounceScale;
                                                wordColor = mappedColorWordWhite;
                                                break;
                                            }
                                        case "box":
                                            wordColor = mappedColorSetBlue;
                                            boxed = 1;
                                            break resolve;
                                        case "pop":
                                            {
                                                float currentScale = scaleRef.i;
                                                scaleRef.i = (progressFraction(pi2_microT, 0.09) * 0.16F + 1.0F) * currentScale;
                                                wordColor = mappedColorWordWhite;
                                                break;
                                            }
                                        case "grow":
                                            {
                                                float currentScale = scaleRef.i;
                                                scaleRef.i = (progressFraction(pi2_microT, 0.09) * 0.1F + 1.0F) * currentScale;
                                                wordColor = mappedColorWordWhite;
                                                break;
                                            }
                                        case "color":
                                            wordColor = mappedColorWordWhite;
                                            break;
                                        case "slide":
                                            wordColor = mappedColorSetBlue;
                                            boxed = 1;
                                            break resolve;
                                        default:
                                            wordColor = mappedColorSettled;
                                            break;
                                    }
                                    boxed = 0;
                                    break resolve;
                                }
                                // Future words take inactiveOpacity as alpha, then the defaults
                                // below.
                                alphaRef.i = (float) inactiveOpacity;
                            }
                            boxed = 0;
                            wordColor = mappedColorSettled;
                            wordBlur = 0.0F;
                            wordOffsetY = 0.0;
                        }
                        // Words with alpha of 0.004 or less get no node at all.
                        if (!(alphaRef.i <= 0.004F)) {
                            yy2 bounds = (yy2) pi2_ww.get(wordIndex);
                            double left = ((Number) bounds.a()).doubleValue();
                            // The word's center x is the midpoint of its bounds times the scale;
                            // for example, bounds 100 and 160 give 130. Its y is the line's
                            // vertical middle plus the word's enter offset.
                            float wordCenterX = (float) ((((Number) bounds.b()).doubleValue() + left) / 2.0 * scale);
                            // StateDrawCallback (mode 2) gets the alpha and scale holders and the
                            // zone opacity.
                            cj2 wordModifier = bu.D(bu.N(scheme, new ShapeSpec(wordCenterX,
                                            (float) ((zoneMarginV / 2.0 + pi2_contentH + wordOffsetY) * scale), false)),
                                    new StateDrawCallback(alphaRef, bindingMul, scaleRef, 2))
                                    .d(wordBlur > 0.5F ? yw1.y((float) (wordBlur * mappedHeight * scale) / density.b()) : scheme);
                            BoxPolicy wordMeasurePolicy = w00.d(topStart, false);
                            int wordHash = Long.hashCode(jy1.A($composer));
                            LocalsMap wordLocalMap = $composer.z();
                            cj2 wordNodeModifier = sp3.K($composer, wordModifier);
                            if (ev3.z(LayoutNode.CONSTRUCTOR, $composer)) {
                                $composer.l(nodeFactory);
                            } else {
                                $composer.n0();
                            }
                            dn1.V(setMeasurePolicy, $composer, wordMeasurePolicy);
                            dn1.V(setLocalMap, $composer, wordLocalMap);
                            ev3.n(wordHash, $composer, setCompositeKeyHash, $composer);
                            dn1.V(setModifier, $composer, wordNodeModifier);
                            String wordText = word.text;
                            String effect = cls.fx;
                            // Effect layers come first, then the outline, then the fill, each as
                            // its own text child of the word box.
                            int effectHash = effect.hashCode();
                            // hash codes of "double", "glitch" and "glow"
                            if (effectHash != -1325958191) {
                                if (effectHash != -1243181771) {
                                    if (effectHash == 3175821 && effect.equals("glow")) {
                                        $composer.b0(-2075848021);
                                        // Glow: a stroke of (4s + max(3s, outline)) × 2 × scale in
                                        // the highlight color under a 7s blur, where s is
                                        // style.scale.
                                        float glowWidth = (float) ((4.0 * mappedHeight
                                                + Math.max(3.0 * mappedHeight, style.getOutlineWidth())) * 2.0 * scale);
                                        fb4 glowStyle = fb4.a(pi2_txtCfg, mappedColorWordWhite, 0L, null, null, 0L, null,
                                                new ay3(glowWidth, 0.0F, 0, 1, null, 22), 0, 0, 0L, null, 16760830);
                                        v94.b(wordText, yw1.y((float) (7.0 * mappedHeight * scale) / density.b()), 0L, 0L,
                                                null, null, 0L, null, 0L, 0, false, 0, 0, glowStyle, $composer, 0, 0, 131068);
                                        $composer.t();
                                    } else {
                                        $composer.b0(-2074946386);
                                        $composer.t();
                                    }
                                } else if (effect.equals("glitch")) {
                                    $composer.b0(-2075398738);
                                    // Glitch: two copies at 0.69 alpha in highlightColor and
                                    // subtleColor. Each has its own GlitchOffset (0 and 1) of
                                    // max(2, round(4s)) × scale, held through $composer.P() and
                                    // k0.
                                    double glitchOffset = Math.max(2.0, Math.round(4.0 * mappedHeight)) * scale;
                                    fb4 firstStyle = fb4.a(pi2_txtCfg, ud0.c(0.69F, PlayerWidgets.highlightColor), 0L, null,
                                            null, 0L, null, null, 0, 0, 0L, null, 16777214);
                                    boolean firstChanged = $composer.c(glitchOffset);
                                    Object firstOffset = $composer.P();
                                    if (firstChanged || firstOffset == layoutParams) {
                                        firstOffset = new GlitchOffset(glitchOffset, 0);
                                        $composer.k0(firstOffset);
                                    }
                                    v94.b(wordText, bu.D(scheme, (wf1) firstOffset), 0L, 0L, null, null, 0L, null, 0L, 0,
                                            false, 0, 0, firstStyle, $composer, 0, 0, 131068);
                                    fb4 secondStyle = fb4.a(pi2_txtCfg, ud0.c(0.69F, PlayerWidgets.subtleColor), 0L, null,
                                            null, 0L, null, null, 0, 0, 0L, null, 16777214);
                                    boolean secondChanged = $composer.c(glitchOffset);
                                    Object secondOffset = $composer.P();
                                    if (secondChanged || secondOffset == layoutParams) {
                                        secondOffset = new GlitchOffset(glitchOffset, 1);
                                        $composer.k0(secondOffset);
                                    }
                                    v94.b(wordText, bu.D(scheme, (wf1) secondOffset), 0L, 0L, null, null, 0L, null, 0L, 0,
                                            false, 0, 0, secondStyle, $composer, 0, 0, 131068);
                                    $composer.t();
                                } else {
                                    $composer.b0(-2074946386);
                                    $composer.t();
                                }
                            } else if (effect.equals("double")) {
                                $composer.b0(-1729522459);
                                // Double: one thick highlight stroke of (7s + outline) × 2 ×
                                // scale, with no extra modifier.
                                float doubleWidth = (float) ((7.0 * mappedHeight + style.getOutlineWidth()) * 2.0 * scale);
                                v94.b(wordText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                        fb4.a(pi2_txtCfg, mappedColorWordWhite, 0L, null, null, 0L, null,
                                                new ay3(doubleWidth, 0.0F, 0, 1, null, 22), 0, 0, 0L, null, 16760830),
                                        $composer, 0, 0, 131070);
                                $composer.t();
                            } else {
                                $composer.b0(-2074946386);
                                $composer.t();
                            }
                            // The outline is drawn only for unboxed words with a positive outline
                            // width. A shadow is added when shadowDepth is positive, offset by
                            // depth × scale on both axes in black at 0.61, with x packed in the
                            // high 32 bits and y in the low 32.
                            if (boxed == 0 && style.getOutlineWidth() > 0.0) {
                                $composer.b0(-1729499557);
                                long black = ud0.b;
                                ay3 outline = new ay3(outlineStroke, 0.0F, 0, 1, null, 22);
                                lo3 shadow;
                                if (style.getShadowDepth() > 0.0) {
                                    long shadowColor = ud0.c(0.61F, black);
                                    float shadowX = (float) (style.getShadowDepth() * scale);
                                    float shadowY = (float) (style.getShadowDepth() * scale);
                                    long shadowPacked = (long) Float.floatToRawIntBits(shadowX) << 32
                                            | Float.floatToRawIntBits(shadowY) & 0xffffffffL;
                                    shadow = new lo3(4, shadowColor, shadowPacked);
                                } else {
                                    shadow = null;
                                }
                                v94.b(wordText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                        fb4.a(pi2_txtCfg, black, 0L, null, null, 0L, shadow, outline, 0, 0, 0L, null, 16752638),
                                        $composer, 0, 0, 131070);
                                $composer.t();
                            } else {
                                $composer.b0(-2074472210);
                                $composer.t();
                            }
                            // The fill layer in wordColor comes last.
                            v94.b(wordText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    fb4.a(pi2_txtCfg, wordColor, 0L, null, null, 0L, null, null, 0, 0, 0L, null, 16777214),
                                    $composer, 0, 0, 131070);
                            $composer.s();
                        }
                        wordIndex = nextWordIndex;
                    }
                    $composer.t();
                    $composer.s();
                    $composer.t();
                } else {
                    // With no line at zoneY, only a CommitCallback with onCommitMeasure and 5 goes
                    // to ck0.D.
                    $composer.b0(-1916049691);
                    boolean pi2_extLink_sym = ($dirty & 0x1c00000) == 8388608;
                    Object rootViewRef = $composer.P();
                    if (pi2_extLink_sym || rootViewRef == layoutParams) {
                        rootViewRef = new CommitCallback(onCommitMeasure, 5);
                        $composer.k0(rootViewRef);
                    }
                    ck0.D((uf1) rootViewRef, $composer);
                    $composer.t();
                    $composer.t();
                }
            } else {
                $composer.t();
            }
            $composer.s();
        } else {
            $composer.V();
        }
        // The restart is attached through updateScope with a LyricBlockRestart, unlike the block
        // field used by the three widget functions.
        RestartScope $composer3 = $composer.u();
        if ($composer3 != null) {
            $composer3.updateScope(new LyricBlockRestart(zones, zoneObj, style, wordCount, zoneY, index, onCommitMeasure, zoneHeight,
                    easing, $changed));
        }
    }

    /**
     * Pads bar idx2 by 16% of startTime on each side and rounds, returning yy2(x, width). For
     * example, left 100, right 200 and startTime 60 give pad 9.6, x = round(90.4) = 90 and width =
     * round(119.2) = 119. An idx2 outside bars throws from ArrayList.get.
     */
    public static final yy2 computeBounds(ArrayList bars, double startTime, int idx2) {
        yy2 pi2_bar = (yy2) bars.get(idx2);
        double left = ((Number) pi2_bar.i).doubleValue();
        double right = ((Number) pi2_bar.j).doubleValue();
        double pi2_pw = startTime * 0.16;
        Double x = (double) Math.round(left - pi2_pw);
        Double width = (double) Math.round(2.0 * pi2_pw + (right - left));
        return new yy2(x, width);
    }

    /**
     * Draws each {x, top, bottom} entry as a vertical line from (x, top) to (x, bottom) in
     * inactiveCol. Every coordinate and the stroke width bW are multiplied by lineElX. Points are
     * packed with x's float bits in the high 32 and y's in the low 32, and 1 and 480 are passed
     * through to DrawContext.drawLine.
     */
    public static final void batchProc(DrawContext drawScope, ArrayList catPolys, double bW, float lineElX, long inactiveCol) {
        int size = catPolys.size();
        int pos = 0;
        while (pos < size) {
            Object item = catPolys.get(pos);
            pos++;
            double[] popS = (double[]) item;
            double x = popS[0];
            double scale = lineElX;
            float top = (float) (popS[1] * scale);
            long start = (long) Float.floatToRawIntBits((float) (x * scale)) << 32
                    | Float.floatToRawIntBits(top) & 0xffffffffL;
            float endX = (float) (popS[0] * scale);
            float bottom = (float) (popS[2] * scale);
            DrawContext.drawLine(drawScope, inactiveCol, start,
                    (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL,
                    (float) (scale * bW), 1, 480);
        }
    }

    /**
     * Builds a path from the icon string stored under wpName and fills it with color; an unknown
     * name draws nothing. Tokens "m", "l" and "b" switch the current verb, and every other token
     * that parses as a number is collected. Before each verb change, and once at the end,
     * LyricsData.flushSegment gets the pending numbers, the current verb (starting as 'm'), tx, ty
     * and svgS, and adds PathCommand entries.
     */
    public static final void drawSvgPath(
        DrawContext coreDrawScope,
        String wpName,
        double svgS,
        double tx,
        double ty,
        float barWidth,
        long color
    ) {
        String paramVals = (String) LyricsData.svgIcons.get(wpName);
        if (paramVals == null) {
            return;
        }
        zb pi2_path = cc.a();
        ArrayList pi2_parsed_cmds = new ArrayList<>();
        nc3 pi2_pen_state = new nc3();
        pi2_pen_state.i = 'm';
        ArrayList pi2_svg_coords = new ArrayList<>();

        String trimmed = sx3.w0(paramVals).toString();
        // With no whitespace match, sp3.H wraps the whole string as the only token. Otherwise the
        // pieces between matches are collected, including the one after the last match.
        Pattern pattern = Pattern.compile("\\s+");
        Matcher matcher = pattern.matcher(trimmed);
        List collected_tokens;
        if (!matcher.find()) {
            collected_tokens = sp3.H(trimmed.toString());
        } else {
            ArrayList parts = new ArrayList<>(10);
            int start = 0;
            do {
                parts.add(trimmed.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            parts.add(trimmed.subSequence(start, trimmed.length()).toString());
            collected_tokens = parts;
        }
        for (String pi2_tk : (List<String>) collected_tokens) {
            // A one-character String's hashCode is its char code, so 98, 108 and 109 preselect
            // "b", "l" and "m" before equals confirms the match.
            int hashCode = pi2_tk.hashCode();
            // "b", "l" and "m" are path commands, everything else is a coordinate
            if (hashCode != 98 ? hashCode != 108 ? hashCode != 109 || !pi2_tk.equals("m") : !pi2_tk.equals("l")
                    : !pi2_tk.equals("b")) {
                Number pi2_vn;
                // Tokens rejected by yx3.M or by parseDouble are dropped without error.
                try {
                    if (yx3.M(pi2_tk)) {
                        pi2_vn = Double.parseDouble(pi2_tk);
                    } else {
                        pi2_vn = null;
                    }
                } catch (NumberFormatException ignored) {
                    pi2_vn = null;
                }
                if (pi2_vn != null) {
                    pi2_svg_coords.add(Double.valueOf(pi2_vn.doubleValue()));
                }
                continue;
            }
            // For example, "m 0 0 l 10 0" flushes 'm' with no numbers at "m", 'm' with [0, 0] at
            // "l", and 'l' with [10, 0] after the loop.
            LyricsData.flushSegment(pi2_pen_state, pi2_svg_coords, pi2_parsed_cmds, ty, svgS, tx);
            pi2_pen_state.i = pi2_tk.charAt(0);
        }

        LyricsData.flushSegment(pi2_pen_state, pi2_svg_coords, pi2_parsed_cmds, ty, svgS, tx);

        // 'm' becomes moveTo with two coordinates, 'l' goes through pi2_path.d with two, and 'b'
        // becomes cubicTo with six; any other verb is skipped. Every coordinate is multiplied by
        // barWidth here.
        int size = pi2_parsed_cmds.size();
        int pos = 0;
        while (pos < size) {
            Object item = pi2_parsed_cmds.get(pos);
            pos++;
            PathCommand pi2_cmd_it = (PathCommand) item;
            double[] pi2_ks = pi2_cmd_it.coords;
            char pi2_verb = pi2_cmd_it.verb;
            if (pi2_verb != 'b') {
                if (pi2_verb != 'l') {
                    if (pi2_verb != 'm') {
                        continue;
                    }
                    double x = pi2_ks[0];
                    double scale = barWidth;
                    float y = (float) (pi2_ks[1] * scale);
                    pi2_path.a.moveTo((float) (x * scale), y);
                    continue;
                }
                double x = pi2_ks[0];
                double scale = barWidth;
                pi2_path.d((float) (x * scale), (float) (pi2_ks[1] * scale));
                continue;
            }
            double x1 = pi2_ks[0];
            double scale = barWidth;
            float y1 = (float) (pi2_ks[1] * scale);
            float x2 = (float) (pi2_ks[2] * scale);
            float y2 = (float) (pi2_ks[3] * scale);
            double x3 = pi2_ks[4];
            double y3 = pi2_ks[5];
            pi2_path.a.cubicTo((float) (x1 * scale), y1, x2, y2, (float) (x3 * scale), (float) (y3 * scale));
        }
        DrawContext.drawPath(coreDrawScope, pi2_path.a, color, 0.0F, null, 60);
    }

    /**
     * Returns the fraction of dur that val has covered, passed to on1.x with bounds 0 and 1. A dur
     * of zero or less returns 1, so a zero-length span counts as finished. For example, val 0.06
     * over dur 0.12 passes 0.5.
     */
    public static final float progressFraction(double val, double dur) {
        if (dur <= 0.0) {
            return 1.0F;
        }
        return (float) on1.x(val / dur, 0.0, 1.0);
    }

    /**
     * The corner radius is textW limited to half the smaller side and never below 0; for example,
     * a 100 × 30 rect with textW 20 gets min(20, 15) = 15. Position, size and radius are
     * multiplied by barWidth and packed two floats per long, with x or width in the high half and
     * the radius in both halves.
     */
    public static final void drawRoundedRect(DrawContext coreDrawScope, double xVal, double yVal, double wDim, double hDim,
            double textW, float barWidth, long col) {
        double rCorner = Math.max(0.0, Math.min(textW, Math.min(wDim / 2.0, hDim / 2.0)));
        double scale = barWidth;
        long xBits = Float.floatToRawIntBits((float) (xVal * scale));
        long textComp = Float.floatToRawIntBits((float) (yVal * scale)) & 0xffffffffL | xBits << 32;
        long wBits = Float.floatToRawIntBits((float) (wDim * scale));
        long rectComp = Float.floatToRawIntBits((float) (hDim * scale)) & 0xffffffffL | wBits << 32;
        float radius = (float) (rCorner * scale);
        DrawContext.drawRoundRect(coreDrawScope, col, textComp, rectComp,
                (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, null, 240);
    }

}
