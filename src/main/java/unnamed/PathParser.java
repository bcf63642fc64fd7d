package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads SVG-style path data ("M5 12 L10 17 Z") into vector path segments. Understands the move,
 * line, horizontal, vertical, cubic curve and close commands, absolute (upper case) and relative
 * (lower case); relative points are turned into absolute ones. Numbers may be separated by spaces
 * or commas, and a command letter may be left out when it repeats.
 */
public final class PathParser {
    private final String data;
    private int at;

    private PathParser(String data) {
        this.data = data;
    }

    /** The segments of the path data, in order. */
    public static List parse(String data) {
        return new PathParser(data).segments();
    }

    private List segments() {
        List out = new ArrayList();
        float x = 0f;
        float y = 0f;
        float startX = 0f;
        float startY = 0f;
        char command = 0;
        while (skipSeparators()) {
            char c = data.charAt(at);
            if (Character.isLetter(c)) {
                command = c;
                at++;
            } else if (command == 0) {
                throw new IllegalArgumentException("Path data must start with a command: " + data);
            }
            boolean relative = Character.isLowerCase(command);
            float dx = relative ? x : 0f;
            float dy = relative ? y : 0f;
            switch (Character.toUpperCase(command)) {
                case 'M':
                    x = number() + dx;
                    y = number() + dy;
                    startX = x;
                    startY = y;
                    out.add(new MoveTo(x, y));
                    // Further pairs after a move are lines.
                    command = relative ? 'l' : 'L';
                    break;
                case 'L':
                    x = number() + dx;
                    y = number() + dy;
                    out.add(new LineTo(x, y));
                    break;
                case 'H':
                    x = number() + dx;
                    out.add(new HorizontalTo(x));
                    break;
                case 'V':
                    y = number() + dy;
                    out.add(new LineTo(x, y));
                    break;
                case 'C': {
                    float x1 = number() + dx;
                    float y1 = number() + dy;
                    float x2 = number() + dx;
                    float y2 = number() + dy;
                    x = number() + dx;
                    y = number() + dy;
                    out.add(new CurveTo(x1, y1, x2, y2, x, y));
                    break;
                }
                case 'Z':
                    x = startX;
                    y = startY;
                    out.add(ClosePath.INSTANCE);
                    command = 0;
                    break;
                default:
                    throw new IllegalArgumentException("Unknown path command " + command + " in " + data);
            }
        }
        return out;
    }

    /** Moves past spaces and commas; false at the end of the data. */
    private boolean skipSeparators() {
        while (at < data.length() && (data.charAt(at) == ' ' || data.charAt(at) == ',')) {
            at++;
        }
        return at < data.length();
    }

    private float number() {
        skipSeparators();
        int start = at;
        if (at < data.length() && (data.charAt(at) == '-' || data.charAt(at) == '+')) {
            at++;
        }
        while (at < data.length() && (Character.isDigit(data.charAt(at)) || data.charAt(at) == '.')) {
            at++;
        }
        if (start == at) {
            throw new IllegalArgumentException("Number expected at " + start + " in " + data);
        }
        return Float.parseFloat(data.substring(start, at));
    }
}
