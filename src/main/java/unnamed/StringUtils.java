/*
 * Static string helpers: prefix and suffix tests with optional case folding, repeat, character and
 * substring replacement, and integer parsing that returns null instead of throwing. Most methods
 * call getClass() on the receiver first, so a null string fails at once with a
 * NullPointerException. Both parsers check each step against a sign-dependent limit before
 * multiplying, so overflow yields null rather than a wrapped value.
 */
package unnamed;

public abstract class StringUtils extends StringChecksKt {
    public static boolean endsWithOption(String string, String suffix, boolean ignoreCase) {
        string.getClass();
        if (!ignoreCase) {
            return string.endsWith(suffix);
        }
        // The case-insensitive path compares the last suffix.length() characters. A suffix longer
        // than the string gives a negative offset, for which regionMatches returns false.
        return string.regionMatches(true, string.length() - suffix.length(), suffix, 0, suffix.length());
    }

    public static boolean equalsIgnoreCaseNullSafe(String string, String anotherString) {
        // Two nulls count as equal. A null against a non-null is unequal either way, because
        // equalsIgnoreCase returns false for null.
        if (string == null) {
            return anotherString == null;
        }
        return string.equalsIgnoreCase(anotherString);
    }

    public static String repeat(String string, int n) {
        string.getClass();
        // A negative count is passed with the message to Logger2.error, and the method then
        // returns null.
        if (n < 0) {
            Logger2.error(n, 46, "Count 'n' must be non-negative, but was ");
            return null;
        } else if (n == 0) {
            return "";
        } else {
            if (n == 1) {
                return string.toString();
            }
            int length = string.length();
            if (length == 0) {
                return "";
            }
            // A single-character string fills a char array directly; for example, "a" with n 3
            // gives "aaa".
            if (length == 1) {
                char charAt = string.charAt(0);
                char[] result = new char[n];
                for (int i = 0; i < n; i++) {
                    result[i] = charAt;
                }
                return new String(result);
            }
            // The builder is sized to length times n up front, and the loop appends exactly n
            // copies.
            StringBuilder sb = new StringBuilder(string.length() * n);
            int count = 1;
            if (1 <= n) {
                while (true) {
                    sb.append((CharSequence) string);
                    if (count == n) {
                        break;
                    }
                    count++;
                }
            }
            return sb.toString();
        }
    }

    public static String replaceChars(String string, char oldChar, char newChar) {
        string.getClass();
        String replace = string.replace(oldChar, newChar);
        replace.getClass();
        return replace;
    }

    public static String replaceAll(String string, String oldValue, String newValue) {
        string.getClass();
        oldValue.getClass();
        // When oldValue does not occur, the original string is returned unchanged.
        int index = StringChecksKt.indexOf(string, oldValue, 0, false);
        if (index < 0) {
            return string;
        }
        int length = oldValue.length();
        // step is at least 1, so each search moves forward. For example, "aXbX" with "X" replaced
        // by "--" appends "a--", then "b--", then the empty tail, giving "a--b--".
        int step = length >= 1 ? length : 1;
        int baseLength = string.length() - length;
        // The capacity guess is the string with one occurrence swapped for newValue; if that int
        // sum overflows to negative, an OutOfMemoryError is thrown.
        int capacity = newValue.length() + baseLength;
        if (capacity < 0) {
            throw new OutOfMemoryError();
        }
        StringBuilder sb = new StringBuilder(capacity);
        int start = 0;
        do {
            sb = sb.append(string, start, index).append(newValue);
            start = index + length;
            if (index >= string.length()) {
                break;
            }
            index = StringChecksKt.indexOf(string, oldValue, index + step, false);
        } while (index > 0);
        return sb.append(string, start, string.length()).toString();
    }

    public static boolean startsWithAt(int index, String string, String prefix, boolean ignoreCase) {
        string.getClass();
        if (!ignoreCase) {
            return string.startsWith(prefix, index);
        }
        int length = prefix.length();
        if (!ignoreCase) {
            return string.regionMatches(index, prefix, 0, length);
        }
        // regionMatches returns false when the offset is negative or the prefix runs past the end
        // of the string.
        return string.regionMatches(ignoreCase, index, prefix, 0, length);
    }

    public static boolean startsWithOption(String string, String prefix, boolean ignoreCase) {
        string.getClass();
        prefix.getClass();
        if (!ignoreCase) {
            return string.startsWith(prefix);
        }
        int length = prefix.length();
        if (!ignoreCase) {
            return string.regionMatches(0, prefix, 0, length);
        }
        return string.regionMatches(ignoreCase, 0, prefix, 0, length);
    }

    public static boolean startsWithPrefix(String string, String prefix) {
        return startsWithOption(string, prefix, false);
    }

    public static Integer parseIntOrNull(String string) {
        string.getClass();
        Radix.check(10);
        int length = string.length();
        if (length == 0) {
            return null;
        } else {
            int index = 0;
            int result = 0;
            boolean negative = false;
            char charAt = string.charAt(0);
            int limitForMaxRadix = -59652323;
            // limit is -Integer.MAX_VALUE for unsigned or '+' input and Integer.MIN_VALUE after
            // '-', so "-2147483648" parses but "2147483648" does not.
            int limit = -2147483647;
            // A first character below '0' must be '+' or '-' followed by at least one more
            // character, so "+" or "-" alone, and any other symbol, give null.
            if (charAt < '0') {
                index = 1;
                if (length == 1) {
                    return null;
                }
                if (charAt != '+') {
                    if (charAt != '-') {
                        return null;
                    }
                    limit = Integer.MIN_VALUE;
                    negative = true;
                }
            }
            // digits are accumulated as a negative value to cover Integer.MIN_VALUE
            while (index < length) {
                int digit = Character.digit((int) string.charAt(index), 10);
                if (digit < 0) {
                    return null;
                }
                // limitForMaxRadix starts at a fixed bound. The first time result drops below it,
                // it becomes limit / 10 and is tested again. Any later drop below it returns null,
                // because the next multiply would overflow.
                if (result < limitForMaxRadix) {
                    if (limitForMaxRadix == -59652323) {
                        limitForMaxRadix = limit / 10;
                        if (result < limitForMaxRadix) {
                            return null;
                        }
                    } else {
                        return null;
                    }
                }
                int scaled = result * 10;
                // For "2147483648", result -214748364 scales to -2147483640; subtracting 8 would
                // pass limit -2147483647, so the method returns null.
                if (scaled < limit + digit) {
                    return null;
                }
                result = scaled - digit;
                index++;
            }
            // For '-' input the accumulated value is returned as is; otherwise it is negated.
            if (negative) {
                return result;
            }
            return -result;
        }
    }

    /**
     * Uses the same scheme as parseIntOrNull, but with long bounds and a caller-chosen radix
     * validated by Radix.check. So "-9223372036854775808" parses in radix 10, while a value one
     * past Long.MAX_VALUE gives null.
     */
    public static Long parseLongOrNull(String string, int radix) {
        string.getClass();
        Radix.check(radix);
        int length = string.length();
        if (length == 0) {
            return null;
        } else {
            int index = 0;
            boolean negative = false;
            char charAt = string.charAt(0);
            long limitForMaxRadix = -256204778801521550L;
            long limit = -9223372036854775807L;
            long result = 0;
            if (charAt < '0') {
                index = 1;
                if (length == 1) {
                    return null;
                }
                if (charAt != '+') {
                    if (charAt != '-') {
                        return null;
                    }
                    limit = Long.MIN_VALUE;
                    negative = true;
                }
            }
            // digits are accumulated as a negative value to cover Long.MIN_VALUE
            while (index < length) {
                int digit = Character.digit((int) string.charAt(index), radix);
                if (digit < 0) {
                    return null;
                }
                if (result < limitForMaxRadix) {
                    if (limitForMaxRadix == -256204778801521550L) {
                        limitForMaxRadix = limit / ((long) radix);
                        if (result < limitForMaxRadix) {
                            return null;
                        }
                    } else {
                        return null;
                    }
                }
                long scaled = result * ((long) radix);
                long digitValue = (long) digit;
                if (scaled < limit + digitValue) {
                    return null;
                }
                result = scaled - digitValue;
                index++;
            }
            if (negative) {
                return result;
            }
            return -result;
        }
    }

    /** Whether the text is empty or only whitespace. */
    public static boolean isBlankString(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
    /** The text without its leading and trailing whitespace. */
    public static CharSequence trimString(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
