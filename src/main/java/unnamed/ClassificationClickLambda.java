/*
 * Taps a text classification's suggestion and runs the intent it carries, if there is one.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.textclassifier.TextClassification;
import kotlin.Unit;

/** A text classification's own suggestion tapped: starts what it offers (dial, open the address). */
public final class ClassificationClickLambda implements ActionCallback3 {
    public final Context context;
    public final TextClassification classification;

    public ClassificationClickLambda(int kind, Context context, TextClassification classification) {
        this.context = context;
        this.classification = classification;
    }

    @Override
    public Object invoke() {
        Intent intent = classification.getIntent();
        // A classification without an intent makes the tap do nothing.
        if (intent != null) {
            // The new-task flag lets the context start the activity even when it is not an
            // activity.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        return Unit.INSTANCE;
    }
}
