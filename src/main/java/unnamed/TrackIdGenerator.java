package unnamed;

/** Hands out track ids: firstId, then each further id increment higher. */
public final class TrackIdGenerator {
    public final int increment;
    public int nextId;

    public TrackIdGenerator(int firstId, int increment) {
        this.nextId = firstId;
        this.increment = increment;
    }

    public int generateNewId() {
        int id = nextId;
        nextId += increment;
        return id;
    }
}
