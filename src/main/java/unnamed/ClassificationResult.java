package unnamed;

import android.view.textclassifier.TextClassification;

import java.util.ArrayList;

/** A classification of one text and selection, with one icon drawable per action. */
public final class ClassificationResult {
    public final CharSequence text;
    public final long packedSize;
    public final TextClassification classification;
    public final ArrayList drawables;

    public ClassificationResult(CharSequence text, long packedSize, TextClassification classification, ArrayList drawables) {
        this.text = text;
        this.packedSize = packedSize;
        this.classification = classification;
        this.drawables = drawables;
    }
}
