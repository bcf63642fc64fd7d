package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;

/**
 * Classifies a text selection with the system's text classifier and keeps the last answer for
 * the context menu ({@link TextClassificationUtils#applyTextClassification}).
 */
public final class ContextualWidget {
    /** Marks the menu items this widget adds. */
    public final Object tag = new Object();
    /** Held from the moment a fresh answer is stored until the menu reads it. */
    public final RequestLock lock = new RequestLock();
    public final MutableState cachedResult = ComposerHelpers.mutableStateOf(null);
    private final WidgetHost host;
    private final Context context;
    private final WidgetConfig config;
    private final WidgetListener listener;

    public ContextualWidget(WidgetHost host, Context context, WidgetConfig config, WidgetListener listener) {
        this.host = host;
        this.context = context;
        this.config = config;
        this.listener = listener;
    }

    /** Classifies text's range (start in the high word, end in the low) off the main thread. */
    public void classify(CharSequence text, long range) {
        host.executor().execute(() -> {
            TextClassificationManager manager = context.getSystemService(TextClassificationManager.class);
            TextClassifier classifier = manager == null ? TextClassifier.NO_OP : manager.createTextClassificationSession(
                    new TextClassificationContext.Builder(context.getPackageName(), config.widgetType()).build());
            TextClassification classification = classifier.classifyText(
                    new TextClassification.Request.Builder(text, (int) (range >> 32), (int) range).build());
            classifier.destroy();
            ArrayList drawables = new ArrayList();
            for (RemoteAction action : classification.getActions()) {
                drawables.add(action.getIcon().loadDrawable(context));
            }
            cachedResult.setValue(new ClassificationResult(text, range, classification, drawables));
            lock.lock();
            listener.onClassified(this);
        });
    }
}
