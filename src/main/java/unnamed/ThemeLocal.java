package unnamed;

/** A composition local under the name the showcase cards use: the key it stands for. */
public final class ThemeLocal {
    public final LocalKey key;

    public ThemeLocal(LocalKey key) {
        this.key = key;
    }
}
