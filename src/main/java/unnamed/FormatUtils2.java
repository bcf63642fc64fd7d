package unnamed;

/** Texts joined from parts, as the subtitle screens build their labels. */
public final class FormatUtils2 {
    private FormatUtils2() {
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat5(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
