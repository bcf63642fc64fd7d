package unnamed;

/** A composition local under its short name: the key it stands for. */
public final class dx3 {
    public final LocalKey key;

    public dx3(LocalKey key) {
        this.key = key;
    }
}
