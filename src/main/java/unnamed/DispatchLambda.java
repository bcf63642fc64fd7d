package unnamed;

/**
 * Composable content lambda; every mode renders the same content.
 */
public final class DispatchLambda implements Function2 {
    public final int mode;
    public final ContentModel model;
    public final ContentAction action;

    /**
     * The changed argument is ignored; the flags passed on are always derived from 57.
     */
    public DispatchLambda(ContentModel model, ContentAction action, int changed, int mode) {
        this.mode = mode;
        this.model = model;
        this.action = action;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ContentAction action = this.action;
        ContentModel model = this.model;
        Composer composer = (Composer) o;
        // Both branches are identical, so the mode value never changes what is drawn.
        switch (mode) {
            case 0:
                MiscUtils.renderContent(model, action, composer, ComposeUtils.updateChangedFlags(57));
                return unit;
            default:
                MiscUtils.renderContent(model, action, composer, ComposeUtils.updateChangedFlags(57));
                return unit;
        }
    }
}
