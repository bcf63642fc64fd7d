package unnamed;

import java.io.File;
import java.util.Comparator;

/**
 * Orderings of entries, selected by kind. Kinds 20 and 21 order the files of the share cache
 * oldest first (by last-modified time), so taking the head of the sorted list picks the files
 * that were shared longest ago. Kind 22 orders cipher suite names regardless of their TLS_ or
 * SSL_ prefix.
 */
public final class EntryFilter implements Comparator<Object> {
    public final int kind;

    public EntryFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (this.kind) {
            case 20:
            case 21:
                return Long.compare(((File) first).lastModified(), ((File) second).lastModified());
            case 22:
                return compareSuiteNames((String) first, (String) second);
            default:
                throw new IllegalStateException("EntryFilter kind " + this.kind + " is no ordering");
        }
    }

    /**
     * Cipher suite names compared from their fifth character on, so "TLS_X" and "SSL_X" are equal;
     * a name that is a prefix of the other sorts first.
     */
    private static int compareSuiteNames(String a, String b) {
        int end = Math.min(a.length(), b.length());
        for (int i = 4; i < end; i++) {
            char x = a.charAt(i);
            char y = b.charAt(i);
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return Integer.compare(a.length(), b.length());
    }
}
