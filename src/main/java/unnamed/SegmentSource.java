package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

/**
 * Builds a lazily computed view of a {@link SegmentIndex}; {@code kind} picks the view. Kind 0
 * groups the index's chunks by id, keeping list order inside each group and across groups.
 */
public final class SegmentSource implements Function0<Object> {
    public final int kind;
    public final SegmentIndex owner;

    public SegmentSource(int kind, SegmentIndex owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        if (kind != 0) {
            throw new IllegalStateException("SegmentSource kind " + kind + " has no view");
        }
        ArrayList chunks = owner.chunks;
        LinkedHashMap<Integer, ArrayList<Chunk>> byId = new LinkedHashMap<>();
        for (int i = 0; i < chunks.size(); i++) {
            Chunk chunk = (Chunk) chunks.get(i);
            byId.computeIfAbsent(chunk.id, id -> new ArrayList<>()).add(chunk);
        }
        return byId;
    }
}
