package unnamed;

import java.util.List;

/**
 * Takes a new value for one part of an element and hands on the elements with that element
 * replaced: its photos (kind 0), its clip (kind 1) or its voice sample (kind 2; null removes it).
 */
public final class ElementUpdateLambda implements Callback {
    private final MediaElement element;
    private final Callback onChange;
    private final List elements;
    private final int index;
    private final int kind;

    public ElementUpdateLambda(MediaElement element, Callback onChange, List elements, int index, int kind) {
        this.element = element;
        this.onChange = onChange;
        this.elements = elements;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        MediaElement replacement;
        if (kind == 0) {
            replacement = new MediaElement((List) value, element.video, element.voice);
        } else if (kind == 1) {
            replacement = new MediaElement(element.images, (MediaRef) value, element.voice);
        } else {
            replacement = new MediaElement(element.images, element.video, (MediaRef) value);
        }
        MediaElementsKt.ItemCallback(onChange, elements, index, replacement);
        return kotlin.Unit.INSTANCE;
    }
}
