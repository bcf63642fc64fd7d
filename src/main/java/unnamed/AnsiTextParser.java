/*
 * Builds styled text one line at a time: characters go into a current line, setStyles and
 * setColors open and close italic, underline, foreground and background spans at the current
 * length, and a newline freezes the line through buildLine into a SpannableString kept in a
 * bounded list. A span still open at a newline restarts at offset 0 of the next line, so styling
 * carries across line breaks. The constructor runs reset, so every span start begins at -1,
 * meaning no open span. The static block builds the preset tables from toColor.
 */
package unnamed;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;

public final class AnsiTextParser {
    public static final int DEFAULT_BACKGROUND;
    public static final int DEFAULT_FOREGROUND;
    public static final int[] PRESET_PEN_OFFSETS;
    public static final int[] PRESET_ALIGNMENTS;
    public static final int[] PRESET_PRINT_DIRECTIONS;
    public static final int[] PRESET_SCROLL_DIRECTIONS;
    public static final int[] PRESET_WINDOW_COLORS;
    public static final boolean[] PRESET_WORD_WRAPS;
    public static final int[] PRESET_PEN_SIZES;
    public static final int[] PRESET_BACKGROUND_COLORS;
    /**
     * Completed lines, oldest first, trimmed in append.
     */
    public final ArrayList lines;
    public final SpannableStringBuilder currentLine;
    public int maxLines;
    public boolean blink;
    public boolean concealed;
    public int defaultColor;
    /**
     * Start offset in currentLine of the open italic span (StyleSpan style 2), or -1 when none is
     * open; underlineStart, colorStart and backgroundStart follow the same rule.
     */
    public int boldStart;
    public int backgroundStart;
    public int backgroundValue;
    public int backgroundIndex;
    public int cursorColumn;
    public int cursorRow;
    public int savedColumn;
    public int savedRow;
    public boolean italic;
    public int fontIndex;
    public int foregroundIndex;
    public int lineCount;
    public int underlineStart;
    public int colorStart;
    public int colorValue;

    public AnsiTextParser() {
        this.lines = new ArrayList<>();
        this.currentLine = new SpannableStringBuilder();
        this.reset();
    }

    /**
     * Maps four levels per channel onto ARGB: a colour level above 1 gives 255, and 0 or 1 gives
     * 0; opacity 0 or 1 gives alpha 255, 2 gives 127 and 3 gives 0. Each argument first goes
     * through ListUtil.checkIndex with bound 4. For example, toColor(2, 2, 2, 0) is opaque white
     * and toColor(0, 0, 0, 3) is fully transparent black.
     */
    public static final int toColor(int red, int green, int blue, int opacity) {
        ListUtil.checkIndex(red, 4);
        ListUtil.checkIndex(green, 4);
        ListUtil.checkIndex(blue, 4);
        ListUtil.checkIndex(opacity, 4);
        int alpha;
        if (opacity != 0 && opacity != 1) {
            if (opacity == 2) {
                alpha = 127;
            } else if (opacity == 3) {
                alpha = 0;
            } else {
                alpha = 255;
            }
        } else {
            alpha = 255;
        }

        int redValue = 0;
        if (red > 1) {
            redValue = 255;
        }

        int greenValue = 0;
        if (green > 1) {
            greenValue = 255;
        }

        int blueValue = 0;
        if (blue > 1) {
            blueValue = 255;
        }

        return Color.argb(alpha, redValue, greenValue, blueValue);
    }

    /**
     * Any character other than a newline, control characters included, is appended as is.
     */
    public final void append(char c) {
        SpannableStringBuilder builder = this.currentLine;
        if (c == '\n') {
            ArrayList lines = this.lines;
            lines.add(this.buildLine());
            this.currentLine.clear();
            // Open spans move to offset 0 rather than closing, so the next buildLine covers the
            // new line from its start.
            if (this.boldStart != -1) {
                this.boldStart = 0;
            }

            if (this.underlineStart != -1) {
                this.underlineStart = 0;
            }

            if (this.colorStart != -1) {
                this.colorStart = 0;
            }

            if (this.backgroundStart != -1) {
                this.backgroundStart = 0;
            }

            // Drops the oldest lines until fewer than both maxLines and 15 remain, counting the
            // line just added; with maxLines 15, adding a 15th line removes the first and leaves
            // 14.
            while (lines.size() >= this.maxLines || lines.size() >= 15) {
                this.lines.remove(0);
            }

            this.lineCount = this.lines.size();
        } else {
            builder.append(c);
        }

    }

    /**
     * Works on a copy, so spans closed at the line's end leave currentLine and the open starts
     * untouched; flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. An empty line gets no spans.
     */
    public final SpannableString buildLine() {
        SpannableStringBuilder builder = new SpannableStringBuilder(this.currentLine);
        int length = builder.length();
        if (length > 0) {
            int start = this.boldStart;
            if (start != -1) {
                builder.setSpan(new StyleSpan(2), start, length, 33);
            }

            start = this.underlineStart;
            if (start != -1) {
                builder.setSpan(new UnderlineSpan(), start, length, 33);
            }

            start = this.colorStart;
            if (start != -1) {
                builder.setSpan(new ForegroundColorSpan(this.colorValue), start, length, 33);
            }

            start = this.backgroundStart;
            if (start != -1) {
                builder.setSpan(new BackgroundColorSpan(this.backgroundValue), start, length, 33);
            }
        }

        return new SpannableString(builder);
    }

    public final void reset() {
        this.lines.clear();
        this.currentLine.clear();
        this.boldStart = -1;
        this.underlineStart = -1;
        this.colorStart = -1;
        this.backgroundStart = -1;
        this.lineCount = 0;
        this.italic = false;
        this.blink = false;
        this.fontIndex = 4;
        this.concealed = false;
        this.foregroundIndex = 0;
        this.backgroundIndex = 0;
        this.cursorColumn = 0;
        this.maxLines = 15;
        this.cursorRow = 0;
        this.savedRow = 0;
        this.savedColumn = 0;
        this.defaultColor = DEFAULT_BACKGROUND;
        this.colorValue = DEFAULT_FOREGROUND;
        this.backgroundValue = this.defaultColor;
    }

    /**
     * Turning a style off closes its span from the stored start to the current length and clears
     * the start to -1; turning it on records the current length; repeating the current state
     * changes nothing.
     */
    public final void setStyles(boolean styled, boolean underlined) {
        SpannableStringBuilder builder = this.currentLine;
        if (this.boldStart != -1) {
            if (!styled) {
                builder.setSpan(new StyleSpan(2), this.boldStart, builder.length(), 33);
                this.boldStart = -1;
            }
        } else if (styled) {
            this.boldStart = builder.length();
        }

        if (this.underlineStart != -1) {
            if (!underlined) {
                builder.setSpan(new UnderlineSpan(), this.underlineStart, builder.length(), 33);
                this.underlineStart = -1;
            }
        } else if (underlined) {
            this.underlineStart = builder.length();
        }
    }

    /**
     * A changed colour closes the open span at the current length, and a new span starts only for
     * a non-default colour. With red open from offset 2 and five characters written,
     * setColors(green, DEFAULT_BACKGROUND) sets red over 2 to 5 and opens green at 5.
     */
    public final void setColors(int foreground, int background) {
        SpannableStringBuilder builder = this.currentLine;
        if (this.colorStart != -1 && this.colorValue != foreground) {
            builder.setSpan(new ForegroundColorSpan(this.colorValue), this.colorStart, builder.length(), 33);
        }

        if (foreground != DEFAULT_FOREGROUND) {
            this.colorStart = builder.length();
            this.colorValue = foreground;
        }

        if (this.backgroundStart != -1 && this.backgroundValue != background) {
            builder.setSpan(new BackgroundColorSpan(this.backgroundValue), this.backgroundStart, builder.length(), 33);
        }

        if (background != DEFAULT_BACKGROUND) {
            this.backgroundStart = builder.length();
            this.backgroundValue = background;
        }

    }

    static {
        // The seven-entry arrays below are parallel: one index selects an entry in each.
        int foreground = toColor(2, 2, 2, 0);
        DEFAULT_FOREGROUND = foreground;
        int background = toColor(0, 0, 0, 0);
        DEFAULT_BACKGROUND = background;
        int transparent = toColor(0, 0, 0, 3);
        int[] values = new int[]{0, 0, 0, 0, 0, 2, 0};
        PRESET_ALIGNMENTS = values;
        values = new int[]{0, 0, 0, 0, 0, 0, 2};
        PRESET_PRINT_DIRECTIONS = values;
        values = new int[]{3, 3, 3, 3, 3, 3, 1};
        PRESET_SCROLL_DIRECTIONS = values;
        boolean[] wraps = new boolean[]{false, false, false, true, true, true, false};
        PRESET_WORD_WRAPS = wraps;
        values = new int[]{background, transparent, background, background, transparent, background, background};
        PRESET_WINDOW_COLORS = values;
        int[] sizes = new int[]{0, 1, 2, 3, 4, 3, 4};
        PRESET_PEN_SIZES = sizes;
        int[] offsets = new int[]{0, 0, 0, 0, 0, 3, 3};
        PRESET_PEN_OFFSETS = offsets;
        values = new int[]{background, background, background, background, background, transparent, transparent};
        PRESET_BACKGROUND_COLORS = values;
    }
}
