package unnamed;

/**
 * How switched content changes over: the enter transition of the new content with the exit
 * transition of the old, as a transition spec of {@link LayoutKit#animatedContent} returns them.
 */
public final class PairHolder {
    public final EnterTransitionSpec enter;
    public final ExitTransitionSpec exit;

    public PairHolder(EnterTransitionSpec enter, ExitTransitionSpec exit) {
        this.enter = enter;
        this.exit = exit;
    }
}
