/*
 * Abstract base with an int mode that is set once and a mutable currentState. Subclasses must
 * supply transform and transformChunk. onAttach and onDetach do nothing unless a subclass
 * overrides them.
 */
package unnamed;

import android.view.WindowInsetsAnimation;
import java.util.List;

public abstract class MetadataTransformer {

    public WindowInsetsCompat2 currentState;
    public final int mode;

    public MetadataTransformer(int mode) {
        this.mode = mode;
    }

    public abstract WindowInsetsCompat2 transform(WindowInsetsCompat2 s, List earlierSegments);
    public abstract WindowInsetsAnimation.Bounds transformChunk(WindowInsetsAnimation manager, WindowInsetsAnimation.Bounds input);

    public void onAttach(WindowInsetsAnimation manager) {
    }

    public void onDetach(WindowInsetsAnimation manager) {
    }
}
