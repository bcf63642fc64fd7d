package unnamed;

import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

/**
 * A text classification's suggestion in the text context menu (a phone number to call, an address
 * to open): the classification itself when actionIndex is negative, else its action at that index.
 */
public final class ClassificationEntry implements MenuEntry {
    public final TextClassification classification;
    public final int actionIndex;
    public final Drawable icon;

    public ClassificationEntry(TextClassification classification, int actionIndex, Drawable icon) {
        this.classification = classification;
        this.actionIndex = actionIndex;
        this.icon = icon;
    }
}
