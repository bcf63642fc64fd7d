/*
 * Builds annotated text: characters go into text, and spans records every annotation range with
 * positions in that text. pushStyle and pushLink open a range at the current end and push it on
 * openSpans, and popTo closes every open range from a given stack index upward. Appending an
 * ItemInfo copies its text and shifts its ranges by the length before the append.
 * toAnnotatedString converts every recorded range and pairs the list with the text.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SpannedBuilder implements Appendable {
    public final StringBuilder text;
    public final ArrayList openSpans;
    public final ArrayList spans;

    @Override // java.lang.Appendable
    public final Appendable append(CharSequence charSequence, int i, int i2) {
        // An ItemInfo keeps its annotations that fall in [i, i2); any other sequence adds plain
        // characters only.
        if (charSequence instanceof ItemInfo) {
            appendAnnotatedRange((ItemInfo) charSequence, i, i2);
        } else {
            this.text.append(charSequence, i, i2);
        }
        return this;
    }

    @Override // java.lang.Appendable
    public final Appendable append(CharSequence charSequence) {
        if (charSequence instanceof ItemInfo) {
            appendAnnotated((ItemInfo) charSequence);
        } else {
            this.text.append(charSequence);
        }
        return this;
    }

    @Override // java.lang.Appendable
    public final Appendable append(char c) {
        // A single character adds no span.
        this.text.append(c);
        return this;
    }

    public SpannedBuilder(ItemInfo annotatedString) {
        this();
        appendAnnotated(annotatedString);
    }

    public SpannedBuilder() {
        this.text = new StringBuilder(16);
        this.openSpans = new ArrayList();
        this.spans = new ArrayList();
        new ArrayList();
    }

    public final void appendText(String str) {
        this.text.append(str);
    }

    /**
     * The index must be below the stack size. Entries are popped from the top down to and
     * including it, each taking the current length as its end. Example: with 3 open, popTo(1)
     * closes entries 2 and 1.
     */
    public final void popTo(int i) {
        ArrayList arrayList = this.openSpans;
        if (i >= arrayList.size()) {
            Preconditions.failState(i + " should be less than " + arrayList.size());
        }
        while (arrayList.size() - 1 >= i) {
            if (arrayList.isEmpty()) {
                Preconditions.failState("Nothing to pop.");
            }
            MutableRange mutableRange = (MutableRange) arrayList.remove(arrayList.size() - 1);
            mutableRange.end = this.text.length();
        }
    }

    public final int pushStyle(ClickableLinkAnnotation style) {
        // The same range object goes into both lists, so closing it on the stack also updates the
        // recorded span.
        MutableRange item = new MutableRange(style, this.text.length(), 0, 12);
        ArrayList arrayList = this.openSpans;
        arrayList.add(item);
        this.spans.add(item);
        // The returned stack index is the value to pass to popTo.
        return arrayList.size() - 1;
    }

    public final int pushLink(LinkAnnotation link) {
        MutableRange item = new MutableRange(link, this.text.length(), 0, 12);
        ArrayList arrayList = this.openSpans;
        arrayList.add(item);
        this.spans.add(item);
        return arrayList.size() - 1;
    }

    public final ItemInfo toAnnotatedString() {
        StringBuilder sb = this.text;
        String text = sb.toString();
        ArrayList spans = this.spans;
        ArrayList ranges = new ArrayList(spans.size());
        int size = spans.size();
        for (int i = 0; i < size; i++) {
            // Each recorded range, open or closed, is converted with the current text length
            // passed in.
            ranges.add(((MutableRange) spans.get(i)).toRange(sb.length()));
        }
        return new ItemInfo(text, (List) ranges);
    }

    public final void appendAnnotated(ItemInfo annotatedString) {
        StringBuilder sb = this.text;
        int length = sb.length();
        sb.append(annotatedString.text);
        List annotations = annotatedString.annotations;
        if (annotations == null) {
            return;
        }
        int size = annotations.size();
        for (int i = 0; i < size; i++) {
            Range2 range = (Range2) annotations.get(i);
            Object annotation = range.item;
            // Ranges are shifted by the length before the append. Example: with "ab" present, a
            // range [0,3) is stored as [2,5).
            int start = range.start + length;
            int end = range.end + length;
            String tag = range.tag;
            MutableRange mutableRange = new MutableRange(annotation, start, end, tag);
            this.spans.add(mutableRange);
        }
    }

    public final void appendAnnotatedRange(ItemInfo annotatedString, int i, int i2) {
        StringBuilder sb = this.text;
        int length = sb.length();
        sb.append(annotatedString.text, i, i2);
        // Annotations.slice picks the annotations for [i, i2); each returned range is then shifted
        // by the length before this append.
        List annotations = Annotations.slice(annotatedString, i, i2, null);
        if (annotations != null) {
            int size = annotations.size();
            for (int index = 0; index < size; index++) {
                Range2 range = (Range2) annotations.get(index);
                Object annotation = range.item;
                int start = range.start + length;
                int end = range.end + length;
                String tag = range.tag;
                MutableRange mutableRange = new MutableRange(annotation, start, end, tag);
                this.spans.add(mutableRange);
            }
        }
    }

    /** Opens a word's style span at the current end (closed by {@link #popTo}); its stack index. */
    public final int pushStyle(WordSpanStyle style) {
        MutableRange item = new MutableRange(style, this.text.length(), 0, 12);
        this.openSpans.add(item);
        this.spans.add(item);
        return this.openSpans.size() - 1;
    }
}
