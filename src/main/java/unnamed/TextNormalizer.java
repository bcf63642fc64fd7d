package unnamed;

/** Reads a sign-in code out of pasted text (ActionTask3 case 9: the clipboard's text). */
public final class TextNormalizer {
    private TextNormalizer() {
    }

    /**
     * The digits of text, Persian and Arabic digits as Latin ones, when it holds a code of 4 to 8
     * digits and nothing else but spaces and dashes; null otherwise (and for null).
     */
    public static String normalize(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder digits = new StringBuilder();
        for (char c : text.trim().toCharArray()) {
            if (c >= '0' && c <= '9') {
                digits.append(c);
            } else if (c >= '\u06f0' && c <= '\u06f9') {
                digits.append((char) ('0' + (c - '\u06f0')));
            } else if (c >= '\u0660' && c <= '\u0669') {
                digits.append((char) ('0' + (c - '\u0660')));
            } else if (c != ' ' && c != '-') {
                return null;
            }
        }
        return digits.length() >= 4 && digits.length() <= 8 ? digits.toString() : null;
    }
}
