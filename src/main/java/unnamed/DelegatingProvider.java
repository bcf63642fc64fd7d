/*
 * Answers a yes/no question about a text binding, chosen by mode. Any mode other than 0 or 1
 * compares the binding's current text with the text inside its latest layout result. Modes 0 and 1
 * build a fresh instance in that comparing mode and return its answer, or false when there is no
 * binding.
 */
package unnamed;

public final class DelegatingProvider implements ActionCallback3 {

    public final int mode;
    public final TextBinding binding;

    public DelegatingProvider(TextBinding binding, int mode) {
        this.mode = mode;
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        boolean z = false;
        TextBinding binding = this.binding;
        switch (mode) {
            case 0:
                if (binding != null) {
                    // Modes 0 and 1 take the same path; the nested instance uses mode 2, which
                    // falls into the default comparison.
                    z = ((Boolean) new DelegatingProvider(binding, 2).invoke()).booleanValue();
                }

                return z;
            case 1:
                if (binding != null) {
                    z = ((Boolean) new DelegatingProvider(binding, 2).invoke()).booleanValue();
                }

                return z;
            default:
                ItemInfo text = binding.text;
                LineMetrics metrics = (LineMetrics) binding.layoutResult.getValue();
                TextLayoutInput input;
                ItemInfo layoutText;
                // With no layout result, or a result without input, the layout text is taken as
                // null before it is compared with the binding's text.
                if (metrics != null && (input = metrics.input) != null) {
                    layoutText = input.text;
                } else {
                    layoutText = null;
                }
                return ErrorMapper.objectsEqual(text, layoutText);
        }
    }
}
