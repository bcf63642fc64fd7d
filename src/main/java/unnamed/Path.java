/*
 * A file-system path kept as raw bytes, with both '/' and '\' treated as separators and
 * drive-letter roots such as "C:" recognised. PathUtils.rootLength finds the root, which segments
 * and relativeTo build on; name and parent search the bytes for the last separator. Ordering,
 * equality and hashing are all bytewise on the stored bytes.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;

public final class Path implements Comparable {
    /**
     * relativeTo uses the platform separator only when neither path contains a separator.
     */
    public static final String SEPARATOR;
    public final ByteString bytes;

    static {
        String str = File.separator;
        SEPARATOR = str;
    }

    public Path(ByteString byteString) {
        this.bytes = byteString;
    }

    /**
     * Splits the part after the root at each '/' (47) or '\' (92). Doubled separators keep an
     * empty segment, and a trailing separator adds none, e.g. "a//b/" gives ["a", "", "b"].
     */
    public final ArrayList segments() {
        ArrayList arrayList = new ArrayList();
        int a = PathUtils.rootLength(this);
        ByteString byteString = this.bytes;
        if (a == -1) {
            a = 0;
        } else if (a < byteString.size() && byteString.getByte(a) == 92) {
            a++;
        }
        int d = byteString.size();
        int i = a;
        while (a < d) {
            if (byteString.getByte(a) == 47 || byteString.getByte(a) == 92) {
                arrayList.add(byteString.substring(i, a));
                i = a + 1;
            }
            a++;
        }
        if (i < byteString.size()) {
            arrayList.add(byteString.substring(i, byteString.size()));
        }
        return arrayList;
    }

    public final String name() {
        ByteString byteString = PathUtils.SLASH;
        ByteString byteString2 = this.bytes;
        // The last '/' is looked for first; a backslash is used only when the path has no slash at
        // all, so in "a\b/c" the name is "c".
        int k = ByteString.lastIndexOfDefault(byteString2, byteString);
        if (k == -1) {
            k = ByteString.lastIndexOfDefault(byteString2, PathUtils.BACKSLASH);
        }
        if (k != -1) {
            byteString2 = ByteString.substringDefault(byteString2, k + 1, 0, 2);
        } else if (volumeLetter() != null && byteString2.size() == 2) {
            byteString2 = ByteString.EMPTY;
        }
        return byteString2.utf8();
    }

    /**
     * Returns null for ".", "/", "\", ".." and paths ending in "/.." or "\..". Otherwise, for
     * example, "a/b" gives "a", "/a" gives "/", "C:\a" gives "C:\", "C:a" gives "C:" and "a" gives
     * ".".
     */
    public final Path parent() {
        ByteString byteString = PathUtils.DOT;
        ByteString byteString2 = this.bytes;
        if (ErrorMapper.objectsEqual(byteString2, byteString) || ErrorMapper.objectsEqual(byteString2, PathUtils.SLASH) || ErrorMapper.objectsEqual(byteString2, PathUtils.BACKSLASH)) {
            return null;
        }
        ByteString dotDot = PathUtils.DOT_DOT;
        int d = byteString2.size();
        byte[] bArr = dotDot.data;
        // Checks whether the last two bytes are ".."; size 2 then means the whole path is "..".
        if (byteString2.rangeEquals(d - bArr.length, dotDot, bArr.length)) {
            if (byteString2.size() == 2 || byteString2.rangeEquals(byteString2.size() - 3, PathUtils.SLASH, 1) || byteString2.rangeEquals(byteString2.size() - 3, PathUtils.BACKSLASH, 1)) {
                return null;
            }
        }
        int k = ByteString.lastIndexOfDefault(byteString2, PathUtils.SLASH);
        if (k == -1) {
            k = ByteString.lastIndexOfDefault(byteString2, PathUtils.BACKSLASH);
        }
        if (k == 2 && volumeLetter() != null) {
            // "C:\" is itself a root and has no parent.
            if (byteString2.size() == 3) {
                return null;
            }
            return new Path(ByteString.substringDefault(byteString2, 0, 3, 1));
        }
        // A last separator at index 1 after a leading backslash, as in a path starting with two
        // backslashes, leaves no parent.
        if (k == 1) {
            ByteString byteString4 = PathUtils.BACKSLASH;
            if (byteString2.rangeEquals(0, byteString4, byteString4.size())) {
                return null;
            }
        }
        if (k != -1 || volumeLetter() == null) {
            return k == -1 ? new Path(byteString) : k == 0 ? new Path(ByteString.substringDefault(byteString2, 0, 1, 1)) : new Path(ByteString.substringDefault(byteString2, 0, k, 1));
        }
        if (byteString2.size() == 2) {
            return null;
        }
        return new Path(ByteString.substringDefault(byteString2, 0, 2, 1));
    }

    @Override
    public final int compareTo(Object obj) {
        Path path = (Path) obj;
        // Bytewise ordering of the stored bytes, the same bytes that equals and hashCode use.
        return this.bytes.compareTo(path.bytes);
    }

    /**
     * Expresses this path relative to the given base; both must have equal roots, and when neither
     * has a root both are null and pass.
     */
    public final Path relativeTo(Path path) {
        ByteString byteString = path.bytes;
        int a = PathUtils.rootLength(this);
        ByteString byteString2 = this.bytes;
        Path path2 = a == -1 ? null : new Path(byteString2.substring(0, a));
        int a2 = PathUtils.rootLength(path);
        if (!ErrorMapper.objectsEqual(path2, a2 != -1 ? new Path(byteString.substring(0, a2)) : null)) {
            throw new IllegalArgumentException(("Paths of different roots cannot be relative to each other: " + this + " and " + path).toString());
        }
        ArrayList segments = segments();
        ArrayList segments2 = path.segments();
        int size = segments.size();
        int size2 = segments2.size();
        // i ends at the length of the common segment prefix.
        int min = Math.min(size, size2);
        int i = 0;
        while (i < min && ErrorMapper.objectsEqual(segments.get(i), segments2.get(i))) {
            i++;
        }
        // Equal prefixes and equal byte lengths mean the paths match, so the result is ".".
        if (i == min && byteString2.size() == byteString.size()) {
            return NoticeHelper.parseFromString(".");
        }
        // A ".." left in the base's unmatched segments cannot be undone by walking upwards, so it
        // is rejected.
        if (segments2.subList(i, segments2.size()).indexOf(PathUtils.DOT_DOT) != -1) {
            throw new IllegalArgumentException(("Impossible relative path to resolve: " + this + " and " + path).toString());
        }
        if (ErrorMapper.objectsEqual(byteString, PathUtils.DOT)) {
            return this;
        }
        Buffer2 buffer2 = new Buffer2();
        // The separator is taken from the base, else from this path, else from the platform.
        ByteString separator = PathUtils.separatorOf(path);
        if (separator == null && (separator = PathUtils.separatorOf(this)) == null) {
            separator = PathUtils.toSeparatorBytes(SEPARATOR);
        }
        int size3 = segments2.size();
        // One ".." and a separator are written per unmatched base segment, then each unmatched
        // segment of this path. For example "a/b/c" against "a/d" writes "../b/c/" before toPath
        // turns the buffer into a path.
        for (int i2 = i; i2 < size3; i2++) {
            buffer2.write(PathUtils.DOT_DOT);
            buffer2.write(separator);
        }
        int size4 = segments.size();
        for (int i3 = i; i3 < size4; i3++) {
            buffer2.write((ByteString) segments.get(i3));
            buffer2.write(separator);
        }
        return PathUtils.toPath(buffer2, false);
    }

    public final Path resolve(String str) {
        Buffer2 buffer2 = new Buffer2();
        buffer2.writeUtf8(str);
        // The string is parsed into a path of its own before being resolved against this one.
        return PathUtils.commonResolve(this, PathUtils.toPath(buffer2, false), false);
    }

    public final boolean equals(Object obj) {
        return (obj instanceof Path) && ErrorMapper.objectsEqual(((Path) obj).bytes, this.bytes);
    }

    public final Character volumeLetter() {
        ByteString byteString = PathUtils.SLASH;
        ByteString byteString2 = this.bytes;
        // A drive letter needs no '/' anywhere, at least two bytes and ':' (58) as the second
        // byte, so "C:\x" gives 'C' while "C:/x" gives null.
        if (ByteString.indexOfDefault(byteString2, byteString) != -1 || byteString2.size() < 2 || byteString2.getByte(1) != 58) {
            return null;
        }
        char i = (char) byteString2.getByte(0);
        // '{' and '[' are the characters right after 'z' and 'Z', so only ASCII letters pass.
        if (('a' > i || i >= '{') && ('A' > i || i >= '[')) {
            return null;
        }
        return Character.valueOf(i);
    }

    public final int hashCode() {
        return this.bytes.hashCode();
    }

    public final File toFile() {
        // The bytes are decoded as UTF-8 for the File.
        return new File(this.bytes.utf8());
    }

    public final String toString() {
        return this.bytes.utf8();
    }
}
