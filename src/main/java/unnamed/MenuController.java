package unnamed;

/** The shown text context menu: whether it is open; a tapped entry closes it. */
public final class MenuController {
    public final MutableState2 open = ComposerHelpers.stateOf(Boolean.FALSE);

    public void close() {
        open.setValue(Boolean.FALSE);
    }
}
