package unnamed;

/** A piece of composable content that a lambda holds and draws with the changed flags and the composer. */
public interface ContentBlock {
    void render(int changed, Composer composer);
}
