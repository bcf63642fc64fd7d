package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The karaoke player's further fonts ({@link #fonts}, beyond the three that
 * {@link TextAnimationsKt#rememberFontFamilies} keeps), and the width tables that
 * {@link ArabicTextLayout} measures words with, read from the bundled fonts themselves.
 */
public final class FontRegistry {
    /** The bundled fonts by the names a style gives them. */
    public static final FontRegistry INSTANCE = new FontRegistry();

    public static final Map fonts = new HashMap();

    /** Each width table's font resource, by the name ArabicTextLayout gives it. */
    private static final Map<String, Integer> RESOURCES = new HashMap<>();

    /** The units of the width tables: an em is this wide. */
    private static final float EM = 1000f;

    static {
        fonts.put("IRANYekan", new FontEntry(new FontFamily(0x7f090006, null), 1f));
        fonts.put("IRANYekan Black", new FontEntry(new FontFamily(0x7f090005, null), 1f));
        RESOURCES.put("Vazirmatn-Bold", 0x7f09000a);
        RESOURCES.put("Vazirmatn-Black", 0x7f090009);
        RESOURCES.put("Lalezar-Regular", 0x7f090008);
    }

    private FontRegistry() {
    }

    /**
     * The width table of the named font as {@link ArabicTextLayout#parseFontMetrics} reads it: "win"
     * its ascent and descent, "chars" each letter's isolated, initial, medial and final widths,
     * "joins" how each letter joins (D both sides, R only to the letter before, T a mark), and
     * "lamalef" the lam-alef ligatures' isolated and final widths, all in thousandths of an em.
     */
    public static String metrics(Context context, String name) {
        Integer resource = RESOURCES.get(name);
        Typeface face = resource == null ? Typeface.DEFAULT : context.getResources().getFont(resource);
        Paint paint = new Paint();
        paint.setTypeface(face);
        paint.setTextSize(EM);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        try {
            JSONObject json = new JSONObject();
            json.put("win", new JSONArray().put(Math.round(-metrics.ascent)).put(Math.round(metrics.descent)));
            JSONObject chars = new JSONObject();
            JSONObject joins = new JSONObject();
            String zwj = "\u200d";
            for (char c = 0x20; c < 0x7f; c++) {
                int w = Math.round(paint.measureText(String.valueOf(c)));
                chars.put(String.valueOf(c), new JSONArray().put(w).put(w).put(w).put(w));
            }
            for (char c = 0x0600; c <= 0x06ff; c++) {
                String s = String.valueOf(c);
                char type = joining(c);
                float joiner = paint.measureText(zwj);
                int isolated = Math.round(paint.measureText(s));
                int initial = type == 'D' ? Math.round(paint.measureText(s + zwj) - joiner) : isolated;
                int medial = type == 'D' ? Math.round(paint.measureText(zwj + s + zwj) - 2 * joiner) : isolated;
                int fin = type == 'D' || type == 'R' ? Math.round(paint.measureText(zwj + s) - joiner) : isolated;
                chars.put(s, new JSONArray().put(isolated).put(initial).put(medial).put(fin));
                joins.put(s, String.valueOf(type));
            }
            JSONObject lamalef = new JSONObject();
            for (String alef : new String[] {"\u0627", "\u0622", "\u0623", "\u0625"}) {
                String pair = "\u0644" + alef;
                float joiner = paint.measureText(zwj);
                lamalef.put(pair, new JSONArray().put(Math.round(paint.measureText(pair)))
                        .put(Math.round(paint.measureText(zwj + pair) - joiner)));
            }
            json.put("chars", chars);
            json.put("joins", joins);
            json.put("lamalef", lamalef);
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** How an Arabic-script letter joins: T a mark, R to the letter before only, D both, U none. */
    private static char joining(char c) {
        if (c >= 0x064b && c <= 0x065f || c == 0x0670) {
            return 'T';
        }
        if ("\u0622\u0623\u0624\u0625\u0627\u0629\u062f\u0630\u0631\u0632\u0648\u0698\u0671".indexOf(c) >= 0) {
            return 'R';
        }
        if (c >= 0x0626 && c <= 0x064a && c != 0x0640 || "\u067e\u0686\u06a9\u06af\u06cc\u0628\u06a4".indexOf(c) >= 0) {
            return 'D';
        }
        return 'U';
    }
}
