package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Reads one time of a cue ({@link ChunkTimeline}), the kind saying which: 20 its start, 21 its
 * duration, both in microseconds.
 */
public final class CueField implements Function1<Object, Object> {
    public final int kind;

    public CueField(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object cue) {
        ChunkTimeline timing = (ChunkTimeline) cue;
        switch (kind) {
            case 20:
                return timing.startUs;
            case 21:
                return timing.durationUs;
            default:
                throw new IllegalStateException("CueField kind " + kind + " reads no time");
        }
    }
}
