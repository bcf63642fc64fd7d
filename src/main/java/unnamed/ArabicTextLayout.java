/*
 * Estimates the pixel width of Arabic and Latin text from per-font JSON metrics, and places words
 * on one line around a center point. preloadFonts and registerFont parse metrics with
 * parseFontMetrics into the shared parsedFonts map, and registerFont also fills fontAliases.
 * measureWidth reads those maps under the lock on INSTANCE, picks a font, and sums per-character
 * widths chosen by Arabic joining form, treating a lam-alef ligature as one unit.
 * computeWordBounds calls measureWidth for each word and for a space, and returns left and right
 * edges in input order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Regex;

public final class ArabicTextLayout {
    public static final ArabicTextLayout INSTANCE = new ArabicTextLayout();
    /**
     * Maps the font keys callers pass to asset names; the "Vazirmatn" entry is the fallback for
     * unknown keys and for metrics that are not loaded.
     */
    public static final Map FONT_FILES = MapUtils.mapOf(
        new ValuePair("Vazirmatn", "Vazirmatn-Bold"),
        new ValuePair("Vazirmatn Black", "Vazirmatn-Black"),
        new ValuePair("Lalezar", "Lalezar-Regular")
    );
    /**
     * Maps an asset name to its parsed metrics; it is written and read only while holding the lock
     * on INSTANCE.
     */
    public static final HashMap parsedFonts = new HashMap<>();
    /**
     * Holds extra font keys added by registerFont, which are looked up only when a key is missing
     * from FONT_FILES.
     */
    public static final HashMap fontAliases = new HashMap<>();
    public static final Regex arabicPattern = new Regex("\\p{IsArabic}");
    public static final Regex latinPattern = new Regex("\\p{IsLatin}");

    /**
     * Expects "win" as two integers whose sum is passed on (for example [10, 990] gives 1000),
     * "joins" mapping keys to strings whose first character is kept as the joining type, and
     * "chars" and "lamalef" as integer arrays. Any failure, such as a missing key, an empty joins
     * string or malformed JSON, is rethrown unchanged.
     */
    public static ChunkIndex parseFontMetrics(String jsonStr) {
        try {
            JSONObject json = new JSONObject(jsonStr);
            JSONArray win = json.getJSONArray("win");
            int winStart = win.getInt(0);
            int maxWidth = win.getInt(1) + winStart;

            JSONObject joinsJson = json.getJSONObject("joins");
            Sequence keys = SequencesKt.asSequence(joinsJson.keys());
            LinkedHashMap joins = new LinkedHashMap<>();
            for (Iterator iterator = keys.iterator(); iterator.hasNext();) {
                String key = (String) iterator.next();
                joins.put(key, joinsJson.getString(key).charAt(0));
            }

            JSONObject charsJson = json.getJSONObject("chars");
            LinkedHashMap charWidths = parseIntArrayMap(charsJson);
            JSONObject lamalefJson = json.getJSONObject("lamalef");
            LinkedHashMap ligatures = parseIntArrayMap(lamalefJson);

            return new ChunkIndex(maxWidth, charWidths, joins, ligatures);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Keeps the object's key order; a non-numeric array entry becomes 0 through optInt.
     */
    public static final LinkedHashMap parseIntArrayMap(JSONObject obj) throws JSONException {
        Sequence keys = SequencesKt.asSequence(obj.keys());
        LinkedHashMap destination = new LinkedHashMap<>();
        for (Iterator iterator = keys.iterator(); iterator.hasNext();) {
            String key = (String) iterator.next();
            JSONArray ja = obj.getJSONArray(key);
            int len = ja.length();
            int[] arr = new int[len];
            for (int i = 0; i < len; i++) {
                arr[i] = ja.optInt(i);
            }
            destination.put(key, arr);
        }
        return destination;
    }

    /**
     * Tries FONT_FILES, then fontAliases, then the Vazirmatn asset; if the chosen metrics are not
     * parsed, it uses the parsed Vazirmatn metrics, and with neither available it returns 0.0.
     */
    public static double measureWidth(String text, String fontKey, double fontSizePx, double scaleX) {
        Map fontFiles = ArabicTextLayout.FONT_FILES;
        String fontName = (String) fontFiles.get(fontKey);
        ChunkIndex idx;
        synchronized (INSTANCE) {
        if (fontName == null) {
            fontName = (String) fontAliases.get(fontKey);
            if (fontName == null) {
                fontName = (String) MapUtils.getValue("Vazirmatn", fontFiles);
            }
        }

        idx = (ChunkIndex) parsedFonts.get(fontName);
        if (idx == null) {
            idx = (ChunkIndex) parsedFonts.get(MapUtils.getValue("Vazirmatn", fontFiles));
            if (idx == null) {
                return 0.0;
            }
        }
        }

        Map byKey = idx.byTag;

        // Splits the text by code point, so characters outside the BMP are looked up as one key.
        int[] codePoints = text.codePoints().toArray();
        ArrayList chars = new ArrayList<>(codePoints.length);
        for (int codePoint : codePoints) {
            chars.add(new String(Character.toChars(codePoint)));
        }

        int n = chars.size();
        long total = 0L;
        int j = 0;
        int glyphCount = 0;
        while (j < n) {
            String c = (String) chars.get(j);
            // lam followed by alef may form a single ligature glyph
            if (ErrorMapper.objectsEqual(c, "ل")) {
                int next = j + 1;
                if (next < n && byKey.containsKey(c + chars.get(next))) {
                    // Uses ligature index 1 when a dual-joining letter precedes the lam
                    // (transparent marks skipped) and index 0 otherwise, and consumes both
                    // characters.
                    total += (long) ((int[]) MapUtils.getValue(c + chars.get(next), byKey))[hasDualJoiningBefore(idx, chars, j) ? 1 : 0];
                    glyphCount++;
                    j += 2;
                    continue;
                }
            }
            int[] widths = (int[]) idx.byKey.get(c);
            // A character with no width entry adds nothing to the total.
            if (widths == null) {
                j++;
                continue;
            }
            char type = joiningType(idx, chars, j);
            // Only 'D' and 'R' letters connect backward, and only to a preceding 'D'; characters
            // missing from the joins map count as 'U'.
            boolean joinsPrevious = (type == 'D' || type == 'R') && hasDualJoiningBefore(idx, chars, j);
            boolean joinsNext = false;
            if (type == 'D') {
                int k;
                // Skips transparent marks; a 'D' letter joins forward only when the next non-'T'
                // character is 'D' or 'R'.
                for (k = j + 1; k < n && joiningType(idx, chars, k) == 'T'; k++) {}
                joinsNext = k < n && (joiningType(idx, chars, k) == 'D' || joiningType(idx, chars, k) == 'R');
            }
            // 0: isolated, 1: initial, 2: medial, 3: final
            int variant = 1;
            // For example, three 'D' letters in a row get forms 1, 2 and 3, and a lone 'D' gets 0.
            if (joinsPrevious && joinsNext) {
                variant = 2;
            } else if (joinsPrevious) {
                variant = 3;
            } else if (!joinsNext) {
                variant = 0;
            }
            total += (long) widths[variant];
            if (type != 'T' && widths[0] > 0) {
                glyphCount++;
            }
            j++;
        }

        // Converts metric units to pixels by fontSizePx / idx.size, with scaleX as a percentage: a
        // total of 1200, size 1000, 20 px and scaleX 100 give 24.0.
        return glyphCount * 0.0 + total * fontSizePx / idx.size * scaleX / 100.0;
    }

    public static final char joiningType(ChunkIndex idx, ArrayList word, int i) {
        Character type = (Character) idx.byOffset.get(word.get(i));
        if (type != null) {
            return type;
        }
        return 'U';
    }

    /**
     * Returns true when the nearest earlier non-'T' character is 'D', and false at the start of
     * the text.
     */
    public static final boolean hasDualJoiningBefore(ChunkIndex idx, ArrayList word, int i) {
        int j;
        for (j = i - 1; j >= 0 && joiningType(idx, word, j) == 'T'; j--) {}
        return j >= 0 && joiningType(idx, word, j) == 'D';
    }

    public static ArrayList computeWordBounds(ArrayList words, String fontKey, double fontSizePx, double centerX, boolean rtl) {
        double spaceWidth = measureWidth(" ", fontKey, fontSizePx, 100.0);
        ArrayList measuredWords = new ArrayList<>(CollectionSizes.sizeOrDefault(words));
        for (Object word : words) {
            measuredWords.add(Double.valueOf(measureWidth((String) word, fontKey, fontSizePx, 100.0)));
        }

        double wordsWidth = 0.0;
        for (Object width : measuredWords) {
            wordsWidth += ((Number) width).doubleValue();
        }
        // The max call covers an empty list. For example, widths 40 and 60 with a 10 px space give
        // a total of 110.
        double totalWidth = Math.max(0, words.size() - 1) * spaceWidth + wordsWidth;

        List order = ListConversions.toList(CollectionUtils2.indices(words));
        // Right-to-left lines place runs last to first, and each Latin run keeps its inner order.
        // For example, words A1 A2 L1 L2 A3 form runs [0][1][2,3][4] and are placed as 4, 2, 3, 1,
        // 0.
        if (rtl) {
            // consecutive Latin words stay together in one run; every other word is its own run
            ArrayList runs = new ArrayList<>();
            for (int i = 0; i < words.size(); i++) {
                String word = (String) words.get(i);
                // A word with neither script, such as digits, is not Latin and forms its own
                // single-word run.
                boolean isLatinRun = !arabicPattern.containsMatchIn(word) && latinPattern.containsMatchIn(word);
                ValuePair last = (ValuePair) ListConversions.lastOrNull(runs);
                if (last != null && isLatinRun && (Boolean) last.first) {
                    ((List) last.second).add(Integer.valueOf(i));
                } else {
                    runs.add(new ValuePair(isLatinRun, CollectionUtils2.mutableListOf(new Integer[]{i})));
                }
            }

            List orderedRuns;
            if (runs.size() <= 1) {
                orderedRuns = ListConversions.toList(runs);
            } else {
                orderedRuns = ListConversions.toMutableList(runs);
                Collections.reverse(orderedRuns);
            }

            ArrayList reordered = new ArrayList<>();
            for (Object run : orderedRuns) {
                CollectionUtils.addAll((Iterable) ((ValuePair) run).second, reordered);
            }
            order = reordered;
        }

        int count = words.size();
        ValuePair[] bounds = new ValuePair[count];
        // Starts at the left edge of the centred line. With centerX 200 and a total of 110,
        // left-to-right widths 40 and 60 get (145, 185) and (195, 255).
        double x = centerX - totalWidth / 2.0;
        for (Number number : (List<Number>) order) {
            int wordIndex = number.intValue();
            double width = ((Number) measuredWords.get(wordIndex)).doubleValue();
            // Each pair is stored at the word's original index, so the result stays in input order
            // whatever the placement order.
            bounds[wordIndex] = new yy2(Double.valueOf(x), Double.valueOf(width + x));
            x += width + spaceWidth;
        }

        ArrayList result = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            result.add(Objects.requireNonNull(bounds[i]));
        }
        return result;
    }

    /**
     * Each asset is parsed at most once; names that are already parsed are skipped on later calls.
     */
    public final synchronized void preloadFonts(AssetReader readAssetText) {
        for (String name : (Collection<String>) FONT_FILES.values()) {
            if (!parsedFonts.containsKey(name)) {
                parsedFonts.put(name, parseFontMetrics((String) readAssetText.readText(name)));
            }
        }
    }

    /**
     * measureWidth reaches this font through the alias only when the key is not in FONT_FILES;
     * reusing an asset name replaces its metrics.
     */
    public final synchronized void registerFont(String key, String assetName, String json) {
        parsedFonts.put(assetName, parseFontMetrics(json));
        fontAliases.put(key, assetName);
    }

    /**
     * Throws any Throwable without declaring it; the return type lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
