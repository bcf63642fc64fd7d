package unnamed;

import java.util.List;

public abstract class MetadataTransformer {

    public rr4 currentState;
    public final int mode;

    public MetadataTransformer(int mode) {
        this.mode = mode;
    }

    public abstract rr4 transform(rr4 s, List earlierSegments);
    public abstract VoiceSample transformChunk(xq4 manager, VoiceSample input);

    /**
     * The attach and detach hooks do nothing by default. Subclasses override them only as needed.
     */
    public void onAttach(xq4 manager) {
    }

    public void onDetach(xq4 manager) {
    }
}
