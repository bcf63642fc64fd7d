package unnamed;

import java.util.ArrayList;

/** A genjutsu quote as the form reads it: its qualities and the server's default one (from {@link FetchResult}). */
public final class QualityOptions {
    public final ArrayList<QualityOption> options = new ArrayList<>();
    public final String defaultId;

    public QualityOptions(FetchResult result) {
        for (Object item : result.options) {
            options.add(new QualityOption((OptionItem) item));
        }
        defaultId = result.component1();
    }
}
