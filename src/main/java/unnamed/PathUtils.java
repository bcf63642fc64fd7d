package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * The byte-level rules of Path: both '/' and '\\' separate segments, and a path may start with a
 * root: "/", "\\", a UNC "\\\\server", or a volume "C:\\" (a bare "C:" is a volume without root).
 */
public final class PathUtils {
    public static final ByteString SLASH = ascii("/");
    public static final ByteString BACKSLASH = ascii("\\");
    public static final ByteString DOT = ascii(".");
    public static final ByteString DOT_DOT = ascii("..");

    private PathUtils() {
    }

    private static ByteString ascii(String text) {
        return new ByteString(text.getBytes(StandardCharsets.US_ASCII));
    }

    private static boolean isSeparator(byte b) {
        return b == '/' || b == '\\';
    }

    private static boolean isAsciiLetter(byte b) {
        return (b >= 'a' && b <= 'z') || (b >= 'A' && b <= 'Z');
    }

    /** Index of the first '/' or '\\' at or after {@code from}, or -1. */
    private static int indexOfSeparator(ByteString bytes, int from) {
        for (int i = from; i < bytes.size(); i++) {
            if (isSeparator(bytes.getByte(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Length of the path's root, or -1 for a relative path. "/" and a lone "\\" are one byte; a
     * UNC root "\\\\server" runs up to the next backslash; "C:\\" is three bytes.
     */
    public static int rootLength(Path path) {
        ByteString bytes = path.bytes;
        int size = bytes.size();
        if (size == 0) {
            return -1;
        }
        byte first = bytes.getByte(0);
        if (first == '/') {
            return 1;
        }
        if (first == '\\') {
            if (size > 2 && bytes.getByte(1) == '\\') {
                int serverEnd = bytes.indexOf(BACKSLASH, 2);
                return serverEnd == -1 ? size : serverEnd;
            }
            return 1;
        }
        if (size > 2 && bytes.getByte(1) == ':' && bytes.getByte(2) == '\\' && isAsciiLetter(first)) {
            return 3;
        }
        return -1;
    }

    /** The separator the path is written with: '/' if it has any, else '\\' if it has any, else null. */
    public static ByteString separatorOf(Path path) {
        if (ByteString.indexOfDefault(path.bytes, SLASH) != -1) {
            return SLASH;
        }
        if (ByteString.indexOfDefault(path.bytes, BACKSLASH) != -1) {
            return BACKSLASH;
        }
        return null;
    }

    /** The bytes of a directory separator given as text, such as File.separator. */
    public static ByteString toSeparatorBytes(String separator) {
        if (separator.equals("/")) {
            return SLASH;
        }
        if (separator.equals("\\")) {
            return BACKSLASH;
        }
        throw new IllegalArgumentException("not a directory separator: " + separator);
    }

    /**
     * {@code child} taken relative to {@code base}; a child with a root or a volume letter stands
     * for itself. The joint uses base's separator, else child's, else the platform's.
     */
    public static Path commonResolve(Path base, Path child, boolean normalize) {
        if (rootLength(child) != -1 || child.volumeLetter() != null) {
            return child;
        }
        ByteString separator = separatorOf(base);
        if (separator == null) {
            separator = separatorOf(child);
        }
        if (separator == null) {
            separator = toSeparatorBytes(Path.SEPARATOR);
        }
        Buffer2 joined = new Buffer2();
        joined.write(base.bytes);
        if (base.bytes.size() > 0) {
            joined.write(separator);
        }
        joined.write(child.bytes);
        return toPath(joined, normalize);
    }

    /**
     * Reads all of {@code buffer} as a path. Runs of separators collapse to one, "." and empty
     * segments go, and the result uses one separator throughout (the first one met, else the
     * platform's); a ".." just under a root is dropped since nothing lies above a root. With
     * {@code normalize} a ".." also removes the segment before it (not a UNC server name). An
     * empty result is ".".
     */
    public static Path toPath(Buffer2 buffer, boolean normalize) {
        ByteString text = buffer.readByteString();
        int size = text.size();
        int pos = 0;
        ByteString separator = null;
        while (pos < size && isSeparator(text.getByte(pos))) {
            if (separator == null) {
                separator = text.getByte(pos) == '/' ? SLASH : BACKSLASH;
            }
            pos++;
        }
        // Two or more leading backslashes open a UNC root, written back as exactly two.
        boolean unc = pos >= 2 && separator == BACKSLASH;
        Buffer2 result = new Buffer2();
        if (unc) {
            result.write(BACKSLASH);
            result.write(BACKSLASH);
        } else if (pos > 0) {
            result.write(separator);
        } else {
            int firstSeparator = indexOfSeparator(text, 0);
            separator = firstSeparator == -1 ? toSeparatorBytes(Path.SEPARATOR) : (text.getByte(firstSeparator) == '/' ? SLASH : BACKSLASH);
            // Under backslash rules "C:\\" is a volume root and a bare "C:" a volume prefix.
            if (separator == BACKSLASH && size >= 2 && text.getByte(1) == ':' && isAsciiLetter(text.getByte(0))) {
                pos = firstSeparator == 2 ? 3 : 2;
                result.write(text.substring(0, pos));
            }
        }
        boolean absolute = pos > 0 && isSeparator(text.getByte(pos - 1));
        ArrayList<ByteString> parts = new ArrayList<>();
        while (pos < size) {
            int end = indexOfSeparator(text, pos);
            if (end == -1) {
                end = size;
            }
            ByteString part = text.substring(pos, end);
            pos = end + 1;
            if (part.equals(DOT_DOT)) {
                boolean justUnderRoot = absolute && parts.isEmpty();
                if (!justUnderRoot) {
                    if (!normalize || parts.isEmpty() || parts.get(parts.size() - 1).equals(DOT_DOT)) {
                        parts.add(part);
                    } else if (!(unc && parts.size() == 1)) {
                        parts.remove(parts.size() - 1);
                    }
                }
            } else if (part.size() > 0 && !part.equals(DOT)) {
                parts.add(part);
            }
        }
        for (int i = 0; i < parts.size(); i++) {
            if (i > 0) {
                result.write(separator);
            }
            result.write(parts.get(i));
        }
        if (result.size == 0) {
            result.write(DOT);
        }
        return new Path(result.readByteString());
    }
}
