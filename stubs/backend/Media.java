/*
 * Part of the stand-in backend in stubs/backend: a replacement of the app's server for the tests
 * and the README's start command, not the real service. This file: the placeholder results it
 * hands out instead of generated media (a plain PNG in a colour taken from the prompt, a short WAV
 * tone whose pitch comes from the text), written with java.util.zip only.
 */
package backend;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/** Placeholder media made from a request's text. */
final class Media {
    private Media() {
    }

    /** Colour words (English and Persian) that pick the colour directly; other text is hashed. */
    private static final String[][] NAMED = {
        {"red", "قرمز", "e53935"}, {"green", "سبز", "43a047"}, {"blue", "آبی", "1e88e5"},
        {"yellow", "زرد", "fdd835"}, {"orange", "نارنجی", "fb8c00"}, {"purple", "بنفش", "8e24aa"},
        {"pink", "صورتی", "d81b60"}, {"black", "سیاه", "212121"}, {"white", "سفید", "fafafa"},
        {"gray", "خاکستری", "9e9e9e"}, {"brown", "قهوه", "6d4c41"},
    };

    /** RGB colour for a text: the first colour word it names, else a colour from its hash. */
    static int colorOf(String text) {
        String t = text == null ? "" : text.toLowerCase(Locale.ROOT);
        int best = -1;
        int rgb = 0;
        for (String[] n : NAMED) {
            for (int k = 0; k < 2; k++) {
                int at = t.indexOf(n[k]);
                if (at >= 0 && (best < 0 || at < best)) { best = at; rgb = Integer.parseInt(n[2], 16); }
            }
        }
        if (best >= 0) return rgb;
        // Each channel is kept between 48 and 239 so the colour is neither black nor white.
        int h = t.hashCode() * 0x9E3779B1;
        int r = 48 + ((h >>> 16) & 0xff) * 3 / 4;
        int g = 48 + ((h >>> 8) & 0xff) * 3 / 4;
        int b = 48 + (h & 0xff) * 3 / 4;
        return r << 16 | g << 8 | b;
    }

    /** Pixel size for an aspect such as "16:9" or "9:16"; the long side is {@code base}. */
    static int[] size(String ratio, int base) {
        try {
            String[] p = ratio.split(":");
            double w = Double.parseDouble(p[0]);
            double h = Double.parseDouble(p[1]);
            return w >= h ? new int[] {base, Math.max(1, (int) Math.round(base * h / w))}
                    : new int[] {Math.max(1, (int) Math.round(base * w / h)), base};
        } catch (RuntimeException e) {
            return new int[] {base, base};
        }
    }

    /** A PNG of one colour (RGB, 8 bits) of the given size. */
    static byte[] png(int rgb, int width, int height) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                byte[] row = new byte[1 + width * 3];
                for (int x = 0; x < width; x++) {
                    row[1 + x * 3] = (byte) (rgb >> 16);
                    row[2 + x * 3] = (byte) (rgb >> 8);
                    row[3 + x * 3] = (byte) rgb;
                }
                for (int y = 0; y < height; y++) z.write(row);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(ihdr);
            d.writeInt(width);
            d.writeInt(height);
            d.write(new byte[] {8, 2, 0, 0, 0});
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }

    /** A mono 16-bit 8 kHz WAV tone of {@code seconds}, its pitch taken from the text. */
    static byte[] wav(String text, int seconds) {
        int rate = 8000;
        int n = rate * Math.max(1, seconds);
        double freq = 220 + ((text == null ? 0 : text.hashCode()) & 0x1ff);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeAscii(out, "RIFF");
        le(out, 36 + n * 2, 4);
        writeAscii(out, "WAVEfmt ");
        le(out, 16, 4);
        le(out, 1, 2);
        le(out, 1, 2);
        le(out, rate, 4);
        le(out, rate * 2, 4);
        le(out, 2, 2);
        le(out, 16, 2);
        writeAscii(out, "data");
        le(out, n * 2, 4);
        for (int k = 0; k < n; k++) le(out, (int) (8000 * Math.sin(2 * Math.PI * freq * k / rate)), 2);
        return out.toByteArray();
    }

    private static void writeAscii(ByteArrayOutputStream out, String s) {
        out.writeBytes(s.getBytes(StandardCharsets.US_ASCII));
    }

    private static void le(ByteArrayOutputStream out, int v, int bytes) {
        for (int k = 0; k < bytes; k++) out.write(v >> (8 * k));
    }
}
