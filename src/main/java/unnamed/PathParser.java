package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads SVG-style path data ("M5 12 L10 17 Z") into vector path segments. Understands the move,
 * line, horizontal, vertical, cubic curve, smooth cubic curve, elliptical arc (as cubic curves) and
 * close commands, absolute (upper case) and relative (lower case); relative points are turned into
 * absolute ones. Numbers may be separated by spaces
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
        // The second control point of the last cubic curve, which a smooth curve mirrors.
        float controlX = 0f;
        float controlY = 0f;
        boolean afterCurve = false;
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
            boolean curve = false;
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
                case 'C':
                case 'S': {
                    // A smooth curve's first control point mirrors the last curve's second one.
                    boolean smooth = Character.toUpperCase(command) == 'S';
                    float x1 = smooth ? (afterCurve ? 2 * x - controlX : x) : number() + dx;
                    float y1 = smooth ? (afterCurve ? 2 * y - controlY : y) : number() + dy;
                    float x2 = number() + dx;
                    float y2 = number() + dy;
                    x = number() + dx;
                    y = number() + dy;
                    out.add(new CurveTo(x1, y1, x2, y2, x, y));
                    controlX = x2;
                    controlY = y2;
                    curve = true;
                    break;
                }
                case 'A': {
                    float rx = Math.abs(number());
                    float ry = Math.abs(number());
                    float rotation = number();
                    boolean large = number() != 0f;
                    boolean sweep = number() != 0f;
                    float endX = number() + dx;
                    float endY = number() + dy;
                    arc(out, x, y, rx, ry, rotation, large, sweep, endX, endY);
                    x = endX;
                    y = endY;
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
            afterCurve = curve;
        }
        return out;
    }

    /**
     * Adds the elliptical arc from (x0, y0) to (x, y) as cubic curves of at most a quarter turn
     * each (the SVG arc's endpoint form turned to its centre form); a zero radius is a line.
     */
    private static void arc(List out, float x0, float y0, float rx, float ry, float rotation, boolean large,
            boolean sweep, float x, float y) {
        if (x0 == x && y0 == y) {
            return;
        }
        if (rx == 0f || ry == 0f) {
            out.add(new LineTo(x, y));
            return;
        }
        double phi = Math.toRadians(rotation);
        double cos = Math.cos(phi);
        double sin = Math.sin(phi);
        double hx = (x0 - x) / 2.0;
        double hy = (y0 - y) / 2.0;
        double px = cos * hx + sin * hy;
        double py = -sin * hx + cos * hy;
        double radii = px * px / (rx * rx) + py * py / (ry * ry);
        double a = rx;
        double b = ry;
        if (radii > 1) {
            a *= Math.sqrt(radii);
            b *= Math.sqrt(radii);
        }
        double num = a * a * b * b - a * a * py * py - b * b * px * px;
        double factor = Math.sqrt(Math.max(0, num / (a * a * py * py + b * b * px * px)));
        if (large == sweep) {
            factor = -factor;
        }
        double cpx = factor * a * py / b;
        double cpy = -factor * b * px / a;
        double cx = cos * cpx - sin * cpy + (x0 + x) / 2.0;
        double cy = sin * cpx + cos * cpy + (y0 + y) / 2.0;
        double start = Math.atan2((py - cpy) / b, (px - cpx) / a);
        double extent = Math.atan2((-py - cpy) / b, (-px - cpx) / a) - start;
        if (sweep && extent < 0) {
            extent += 2 * Math.PI;
        } else if (!sweep && extent > 0) {
            extent -= 2 * Math.PI;
        }
        int parts = (int) Math.ceil(Math.abs(extent) / (Math.PI / 2) - 1e-6);
        double step = extent / parts;
        double k = 4.0 / 3.0 * Math.tan(step / 4);
        for (int i = 0; i < parts; i++) {
            double t1 = start + i * step;
            double t2 = t1 + step;
            double ex1 = -a * Math.sin(t1);
            double ey1 = b * Math.cos(t1);
            double ex2 = -a * Math.sin(t2);
            double ey2 = b * Math.cos(t2);
            double x1 = a * Math.cos(t1) + k * ex1;
            double y1 = b * Math.sin(t1) + k * ey1;
            double x2 = a * Math.cos(t2) - k * ex2;
            double y2 = b * Math.sin(t2) - k * ey2;
            double x3 = a * Math.cos(t2);
            double y3 = b * Math.sin(t2);
            out.add(new CurveTo((float) (cx + cos * x1 - sin * y1), (float) (cy + sin * x1 + cos * y1),
                    (float) (cx + cos * x2 - sin * y2), (float) (cy + sin * x2 + cos * y2),
                    (float) (cx + cos * x3 - sin * y3), (float) (cy + sin * x3 + cos * y3)));
        }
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
        // A second point starts the next number ("2.4.45" is 2.4 and .45).
        boolean point = false;
        while (at < data.length() && (Character.isDigit(data.charAt(at)) || data.charAt(at) == '.' && !point)) {
            point |= data.charAt(at) == '.';
            at++;
        }
        if (start == at) {
            throw new IllegalArgumentException("Number expected at " + start + " in " + data);
        }
        return Float.parseFloat(data.substring(start, at));
    }
}
